/*
 * Collects an applicant's details and up to three life photos on one form, then uploads the photos
 * and submits the application. Photos come back through onActivityResult, either as a list of
 * paths (request 0x11) or a single path (request 0x12), are compressed to 720x1280 and kept as
 * local paths in lifePictures; the photo viewer (request 1) can replace the whole set. On submit,
 * validateFormimg checks the fields, submitimg sends one upload request per filled slot, and
 * onNetworkSuccess collects the returned server paths and posts the application once the count
 * matches calcuCount(). lifePicturesServer and mPhotoIndex are shared between uploads and are
 * reset by onNetworkError.
 */
package com.quavalio.c;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.PhotoType;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BasePhotoActivity;
import com.quavalio.c.ui.dialog.LoadingDialog;
import com.quavalio.c.ui.dialog.PickPhotoDialog;
import com.quavalio.c.ui.dialog.PromptDialog;
import com.quavalio.c.util.FileUtil;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.ImageUtil;
import com.quavalio.c.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wgd.gdcp.gdcplibrary.GDCompressC;
import com.wgd.gdcp.gdcplibrary.GDCompressImageListener;
import com.wgd.gdcp.gdcplibrary.GDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ApplyBeeActivity extends BasePhotoActivity implements MvpView {

    @BindView(R.id.category_society)
    RadioButton categorySociety;
    @BindView(R.id.school)
    EditText school;
    @BindView(R.id.gr_category)
    RadioGroup grCategory;
    @BindView(R.id.school_line)
    ImageView lineSchool;
    @BindView(R.id.real_name)
    EditText realName;
    @BindView(R.id.id_number)
    EditText idNumber;
    @BindView(R.id.stature)
    EditText stature;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.introduce_oneself)
    EditText introduceOneself;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.alipay_account)
    EditText alipayCccount;
    @BindView(R.id.AgreementString)
    TextView AgreementString;
    @BindView(R.id.category_student)
    RadioButton categoryStudent;
    @BindView(R.id.alipay)
    TextView alipay;
    @BindView(R.id.ETcoordinate)
    EditText ETcoordinate;
    @BindView(R.id.ScrollViewID)
    ScrollView ScrollViewID;
    @BindView(R.id.master_school)
    LinearLayout masterSchool;
    @BindView(R.id.life_picture_1)
    RoundedImageView lifePicture1;
    @BindView(R.id.life_picture_2)
    RoundedImageView lifePicture2;
    @BindView(R.id.life_picture_3)
    RoundedImageView lifePicture3;


    /**
     * Filled by the Dagger members injector during onCreate; every upload and the final
     * application go through it.
     */
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Number of upload responses received so far; it is both the write index into
     * lifePicturesServer and the counter compared against calcuCount().
     */
    private int mPhotoIndex = 0;
    /**
     * Three fixed slots, expected to fill from index 0 upward; a blank or null entry means the
     * slot is empty and shows the add icon.
     */
    private String[] lifePictures = new String[3]; //本地路径
    private String[] lifePicturesServer = new String[3];//服务器路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_bee);
        super.onCreate(savedInstanceState);
        // Injection has to finish before submit is tapped, because submitimg calls clientPresenter
        // directly.
        DaggerUserComponent.builder()
                .userModule(new UserModule(this))
                .build()
                .inject(this);

        setTitle("申请小海绵");
        setActionBarLeftGone();
        // Skipping leaves this screen without validating or uploading anything.
        addActionButton("跳过", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.class);
            }
        });
        // Keeps the focused field visible above the soft keyboard by scrolling ScrollViewID.
        controlKeyboardLayout(ScrollViewID, this);


    }

    @Override
    protected void initDatas() {
        super.initDatas();

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The school row is shown only for students, which matches validateFormimg requiring a
        // school only when categoryStudent is checked.
        grCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.category_student:

                        masterSchool.setVisibility(View.VISIBLE);
                        lineSchool.setVisibility(View.VISIBLE);
                        break;
                    case R.id.category_society:
                        masterSchool.setVisibility(View.GONE);
                        lineSchool.setVisibility(View.GONE);
                        break;


                }
            }
        });
    }

    @OnClick({R.id.AgreementString, R.id.life_picture_1, R.id.life_picture_2, R.id.life_picture_3, R.id.alipay, R.id.school, R.id.submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.AgreementString://小海绵服务协议
                // The url is relative; WebPageActivity receives it together with the page title as
                // extras.
                intent.setClass(context, WebPageActivity.class);
                intent.putExtra("url", "bssp-c//protocols/service_protocol.html");
                intent.putExtra("title", "小海绵服务协议");
                startActivity(intent);
                break;
            case R.id.alipay://支付宝实名验证
                startActivity(AlipayAuthActivity.class);
                break;
            case R.id.school:
                // Request code 2 is handled in onActivityResult, which copies the returned "name"
                // extra into the school field.
                startActivityForResult(SchoolChooseActivity.class, 2);
                break;
            case R.id.life_picture_1:
                // Without storage permission the request is made with code 1 and the method
                // returns, so the slot opens only on a later tap once permission is granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                seePhotoInfo(0);
                break;
            case R.id.life_picture_2:
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                seePhotoInfo(1);
                break;
            case R.id.life_picture_3:
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                seePhotoInfo(2);
                break;
            case R.id.submit://提交

                // The dialog stays up through validation; validateFormimg closes it on failure,
                // and on success it stays until the application response closes it.
                LoadingDialog.getInstance(context).show();
                validateFormimg();

                break;

        }
    }


    /**
     * Sends one request per non-blank slot, and these responses are handled one by one in
     * onNetworkSuccess. The slot number goes out as imgIndex, but onNetworkSuccess stores each
     * returned path at the running mPhotoIndex.
     */
    private void submitimg() {
        for (int i = 0; i < lifePictures.length; i++) {
            if (StringUtil.isNotBlank(lifePictures[i])) {
                JSONObject jsonObject = new JSONObject();
                String imgSuffix = ImageUtil.getImageSuffix(lifePictures[i]);//获取图片后缀名
                RequestInfo requestInfo = RequestInfo.getInstance();
                jsonObject.put("imgType", PhotoType.LIFE.getType());
                jsonObject.put("imgFormat", imgSuffix);//图片后缀名
                jsonObject.put("base64Code", ImageUtil.getImgBase64(lifePictures[i]));//图片Base64编码
                jsonObject.put("imgIndex", i);//图片序号
                requestInfo.setReqBody(jsonObject);
                clientPresenter.postData("/api/common/uploadImg", requestInfo);


            }
        }
    }

    //计算图片数量
    private int calcuCount() {
        // Returns the highest filled slot plus one, not the number of filled slots: {a, b, null}
        // gives 2, {a, null, c} gives 3, and all blank gives 0. Callers use this both as the next
        // free slot and as the expected number of uploads.
        int count = 0;
        if (StringUtil.isNotBlank(lifePictures[2])) {
            count = 3;
        } else if (StringUtil.isNotBlank(lifePictures[1])) {
            count = 2;
        } else if (StringUtil.isNotBlank(lifePictures[0])) {
            count = 1;
        }
        return count;
    }


    /**
     * Ends the compression wait by closing the loading dialog, then redraws all three thumbnails
     * from lifePictures, loading a filled slot through GlideUtil and resetting an empty one to the
     * add icon.
     */
    private void setLifePictures() {
        LoadingDialog.getInstance(context).dismiss();
        if (StringUtil.isNotBlank(lifePictures[2])) {
            GlideUtil.diskCacheStrategy(lifePictures[2], context, lifePicture3);
        } else {
            lifePicture3.setImageResource(R.drawable.ic_apply_bee_add_icon);
        }

        if (StringUtil.isNotBlank(lifePictures[1])) {
            GlideUtil.diskCacheStrategy(lifePictures[1], context, lifePicture2);

        } else {
            lifePicture2.setImageResource(R.drawable.ic_apply_bee_add_icon);
        }

        if (StringUtil.isNotBlank(lifePictures[0])) {
            GlideUtil.diskCacheStrategy(lifePictures[0], context, lifePicture1);

        } else {
            lifePicture1.setImageResource(R.drawable.ic_apply_bee_add_icon);
        }

    }

    private void seePhotoInfo(int pagerIndex) {
        // An empty slot opens the picker, limited to the remaining room. With one photo the limit
        // is 3 - 1 = 2. If slot 2 is already filled the limit is 0 and nothing opens.
        if (StringUtil.isBlank(lifePictures[pagerIndex])) {
            int maxSize = 3 - calcuCount();
            if (maxSize > 0) {
                PickPhotoDialog.getInstance(context).setMaxAlbumSize(maxSize).show();
            }
        } else {
            // A filled slot opens the viewer at that index with all three paths; the result comes
            // back under request code 1.
            Intent intent = new Intent(context, PhotoInfoActivity.class);
            ArrayList<String> strings = new ArrayList<>();
            // Null slots are copied too, so the list always has three entries and positions match
            // slot indices.
            Collections.addAll(strings, lifePictures);
            intent.putExtra("pagerIndex", pagerIndex);
            intent.putStringArrayListExtra("images", strings);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: //查看图片情况切换
                // Returning from the viewer without a result intent keeps the slots as they are.
                if (data == null) {
                    break;
                }
                // Rebuilds the slots from the viewer's list, keeping positions: a returned list of
                // {a, "", c} leaves slot 1 empty. setLifePictures then closes the dialog shown
                // here.
                LoadingDialog.getInstance(context).setPromotText("照片正在压缩，请稍后...").show();
                List<String> images = data.getStringArrayListExtra("images");
                lifePictures = new String[3];
                for (int i = 0; i < images.size(); i++) {
                    String imageUrl = images.get(i);
                    if (StringUtil.isNotBlank(imageUrl)) {
                        lifePictures[i] = imageUrl;
                    }
                }
                setLifePictures();
                break;
            // The list of picked paths is compressed one file at a time with a shared listener.
            case 0x11:
                LoadingDialog.getInstance(context).setPromotText("照片正在压缩，请稍后...").show();
                if (resultCode == RESULT_OK && data != null) {
                    List<String> pathList = data.getStringArrayListExtra("result");
                    // Captured before compressing so new photos go after the highest filled slot:
                    // with one existing photo and two picked, they land in slots 1 and 2.
                    int photoSize = calcuCount();
                    final GDCompressC gdcpPictureCompressor = new GDCompressC(ApplyBeeActivity.this, new GDCompressImageListener() {
                        @Override
                        public void OnSuccess(String outputPath) {
                            // Each success callback gets one outputPath and scans every input,
                            // storing the original input path (not outputPath) in the slot whose
                            // input passes FileUtil.fileNameEquase against it. The thumbnails are
                            // redrawn on the last pass, once per callback.
                            for (int i = 0; i < pathList.size(); i++) {
                                String input = pathList.get(i);
                                ImageUtil.imageHandle(outputPath);//生成压缩图片
                                if (StringUtil.isNotBlank(input) && FileUtil.fileNameEquase(input, outputPath)) {
                                    lifePictures[photoSize + i] = input;
                                }
                                if (i == (pathList.size() - 1)) {
                                    setLifePictures();
                                }
                            }
                        }

                        @Override
                        public void OnError(int errorConde, String errorMsg) {
                            // A compression error is logged and the loading dialog closed.
                            Log.d("RequestParams", "OnError: ===批量=====图片压缩=====btn_img_c2==========" + errorMsg);
                            LoadingDialog.getInstance(context).dismiss();
                        }
                    });
                    // Each output goes into the photo directory under the input's file name, with
                    // a target size of 720x1280 and setChangeWH(true).
                    for (int i = 0; i < pathList.size(); i++) {
                        String input = pathList.get(i);
                        GDConfig gdcpParameters = new GDConfig();
                        gdcpParameters.setmPath(input);
                        String outputPath = GlobVariable.getPhotoAbsolutePath(FileUtil.getFileName(input));
                        gdcpParameters.setSavePath(outputPath);
                        gdcpParameters.setChangeWH(true);
                        gdcpParameters.setWidth(720);
                        gdcpParameters.setHeight(1280);
                        gdcpPictureCompressor.start(gdcpParameters);
                    }
                } else {
                    LoadingDialog.getInstance(context).dismiss();
                }
                break;
            // A single returned path is processed and compressed on a new thread.
            case 0x12:
                LoadingDialog.getInstance(context).setPromotText("照片正在压缩，请稍后...").show();
                if (resultCode == RESULT_OK && data != null) {
                    final String pathCamera = data.getStringExtra("result");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ImageUtil.imageHandle(pathCamera);

                            GDCompressC gdcpPictureCompressor = new GDCompressC(ApplyBeeActivity.this, new GDCompressImageListener() {
                                @Override
                                public void OnSuccess(String outputPath) {
                                    // The compressed output path goes into the next free slot:
                                    // with two photos already in slots 0 and 1, calcuCount() is 2
                                    // and the photo lands in slot 2.
                                    lifePictures[calcuCount()] = outputPath;
                                    setLifePictures();
                                }

                                @Override
                                public void OnError(int errorConde, String errorMsg) {
                                    Log.d("RequestParams", "OnError: ===批量=====图片压缩=====btn_img_c2==========" + errorMsg);
                                    LoadingDialog.getInstance(context).dismiss();
                                }
                            });
                            GDConfig gdcpParameters = new GDConfig();
                            gdcpParameters.setmPath(pathCamera);
                            String outputPath = GlobVariable.getPhotoAbsolutePath(FileUtil.getFileName(pathCamera));
                            gdcpParameters.setSavePath(outputPath);
                            gdcpParameters.setChangeWH(true);
                            gdcpParameters.setWidth(720);
                            gdcpParameters.setHeight(1280);
                            gdcpPictureCompressor.start(gdcpParameters);

                        }
                    }).start();

                } else {
                    LoadingDialog.getInstance(context).dismiss();
                }
                break;
            // School chosen in SchoolChooseActivity; a null result leaves the field unchanged.
            case 2:
                if (data == null) {
                    break;
                }
                String name = data.getStringExtra("name");
                school.setText(name);
                LoadingDialog.getInstance(context).dismiss();
                break;
            default:
                // Any other request code only closes the loading dialog.
                LoadingDialog.getInstance(context).dismiss();
                break;
        }
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        // Responses are told apart by the request url they came from.
        String url = responseInfo.getUrl();
        switch (url) {
            case "/api/common/uploadImg":
                //逐个提交图片
                lifePicturesServer[mPhotoIndex] = responseInfo.getData().getString("relativelyPath");
                JSONArray jsonArray = new JSONArray();
                JSONObject img1 = new JSONObject();
                img1.put("path", lifePicturesServer[0]);
                JSONObject img2 = new JSONObject();
                img2.put("path", lifePicturesServer[1]);
                JSONObject img3 = new JSONObject();
                img3.put("path", lifePicturesServer[2]);
                jsonArray.add(img1);
                jsonArray.add(img2);
                jsonArray.add(img3);
                mPhotoIndex++;
                // The application is posted once as many responses have arrived as calcuCount()
                // expects. With two photos, the first response makes the count 1 (no post) and the
                // second makes it 2, which matches, so the application is sent.
                if (calcuCount() == (mPhotoIndex)) {

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("feature", categoryStudent.isChecked() ? "0" : "1");//0-在校学生 1-社会兼职
                    jsonObject.put("realName", realName.getText().toString());//姓名
                    jsonObject.put("alipayAccount", alipayCccount.getText().toString());//支付宝账号
                    jsonObject.put("height", stature.getText().toString());//身高
                    jsonObject.put("weight", weight.getText().toString());//体重
                    jsonObject.put("cardNumber", idNumber.getText().toString());//身份证号
                    jsonObject.put("selfIntrod", introduceOneself.getText().toString());//个人介绍
                    jsonObject.put("invitor", ETcoordinate.getText().toString()); //邀请人手机号
                    jsonObject.put("imgList", jsonArray);//图片集合
                    jsonObject.put("schoolName", school.getText().toString()); //学校名称
                    // The district code comes from the global area code, not from a form field.
                    jsonObject.put("districtCode", GlobVariable.AREA_CODE); //地区编码
                    RequestInfo requestInfo = RequestInfo.getInstance();
                    requestInfo.setReqBody(jsonObject);
                    clientPresenter.post("/api/littlebee/applylittleBee", requestInfo);

                }
                break;

            case "/api/littlebee/applylittleBee":
                // The server's message is shown, and confirming it opens MainActivity and finishes
                // this screen so Back does not return to the form.
                LoadingDialog.getInstance(context).dismiss();
                PromptDialog.getInstance(context, responseInfo.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
                    @Override
                    public void callBack() {
                        startActivity(MainActivity.class);
                        finish();
                    }
                }).show();
                break;
        }


    }

    /**
     * Checks the fields in order and keeps only the first failure message. An empty message means
     * every check passed, and the photos are then uploaded.
     */
    private void validateFormimg() {
        String errorMsg = "";
        if (StringUtil.isBlank(realName.getText().toString())) {
            errorMsg = "真实姓名不能为空";
        } else if (StringUtil.isBlank(alipayCccount.getText().toString()) && alipayCccount.getText().length() < 50) {
            errorMsg = "请正确填写支付宝号";
        } else if (StringUtil.isBlank(idNumber.getText().toString())) {
            errorMsg = "身份证号不能为空";
        } else if (StringUtil.isBlank(stature.getText().toString())) {
            errorMsg = "身高不能为空";
        } else if (StringUtil.isBlank(weight.getText().toString())) {
            errorMsg = "体重不能为空";

        } else if (categoryStudent.isChecked() && StringUtil.isBlank(school.getText().toString())) {
            errorMsg = "学校不能为空";
        } else if (isLifePhotoEmpty()) {
            errorMsg = "至少上传一张生活照";
        } else if (ETcoordinate.getText().length() == 11 || ETcoordinate.getText().length() <= 0) {

        } else {
            errorMsg = "请正确输入推荐人手机号";
        }
        if (!StringUtil.isBlank(errorMsg)) {
            LoadingDialog.getInstance(context).dismiss();
            validateFail(errorMsg);
        } else {
            submitimg();
        }
    }


    /**
     * Only slot 0 is checked, because slots fill from index 0.
     */
    private boolean isLifePhotoEmpty() {
        if (StringUtil.isBlank(lifePictures[0])) {
            return true;
        }
        return false;
    }


    @Override
    public void onNetworkError(String errorMsg) {
        super.onNetworkError(errorMsg);
        // Clearing the collected server paths and the counter means the next submit uploads every
        // photo again from index 0.
        lifePicturesServer = new String[3];
        mPhotoIndex = 0;
    }


    /**
     * 利用全局布局监听器解决布局适应问题
     * <p>
     * 聚焦到底部时rootView上滑
     */
    private void controlKeyboardLayout(final ScrollView root, final Activity context) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(rect);
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                //若不可视区域高度大于100，则键盘显示
                if (rootInvisibleHeight > 100) {
                    // Worked case: with a root height of 1920 and a visible bottom of 1100, the
                    // hidden height is 820, which is over 100, so the keyboard is taken as open. A
                    // focused field ending at 1300 gives hidden = 200, and scrollTo sets the
                    // absolute offset to 200.
                    int[] location = new int[2];
                    //获取当前界面可以获取焦点的View
                    View focusView = context.getCurrentFocus();
                    //将focusView的左上角坐标转换为窗口坐标，存入location
                    if (focusView != null) {
                        focusView.getLocationInWindow(location);
                        //计算出focusView底部超出可视区域底部的高度，被键盘遮挡时为正值
                        int hidden = location[1] + focusView.getHeight() - rect.bottom;
                        //若focusView被键盘挡住
                        if (rect.bottom < location[1] + focusView.getHeight()) {
                            //使scrollView在垂直方向上移动不被遮挡的位置
                            root.scrollTo(0, hidden);
                        }
                    }
                } else {
                    // When the keyboard is judged closed, every layout pass returns the scroll to
                    // the top, which also undoes any manual scrolling.
                    root.scrollTo(0, 0);
                }
            }
        });

    }
}
