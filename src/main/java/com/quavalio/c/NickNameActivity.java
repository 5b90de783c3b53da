/*
 * Lets a new user set a nickname and avatar, then moves on to ApplyBeeActivity. Tapping the camera
 * view opens a one-photo picker. onActivityResult compresses the chosen or captured image on a
 * background thread, stores the result in avatarPath and previews it. Next step validates that
 * both an avatar and a nickname exist, then runs a two-request chain: submit uploads the image,
 * and onNetworkSuccess posts the returned path with the nickname before leaving. Skip goes
 * straight to MainActivity without saving anything.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.List;

/**
 * 昵称设置以及头像上传
 */
public class NickNameActivity extends BasePhotoActivity implements MvpView {

    @BindView(R.id.camera)
    RoundedImageView camera;
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.next_step)
    Button nextStep;
    @BindView(R.id.skip)
    TextView skip;

    /**
     * Injected in onCreate through the Dagger component; submit and onNetworkSuccess post through
     * it.
     */
    ClientPresenter clientPresenter;

    /**
     * Null until a compression callback succeeds; validateForm refuses to submit while it is
     * blank.
     */
    private String avatarPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's onCreate already runs with
        // this content view.
        setContentView(R.layout.activity_nick_name);
        super.onCreate(savedInstanceState);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }


    @OnClick({R.id.camera, R.id.next_step, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera:
                // The album selection is capped at one image, so a single path normally comes back
                // under request code 17.
                PickPhotoDialog.getInstance(context).setMaxAlbumSize(1).show();
                break;
            case R.id.next_step:
                validateForm();
                break;
            case R.id.skip:
                startActivity(MainActivity.class);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void validateForm() {
        super.validateForm();
        // Both fields are required; blank means empty or whitespace per StringUtil.isBlank, and
        // then only the prompt dialog is shown.
        if (StringUtil.isBlank(avatarPath) || StringUtil.isBlank(nickName.getText().toString())) {
            //请填写昵称和选择图像
            PromptDialog.getInstance(context, "请填写昵称和选择图像").show();
            // Closes any loading dialog that may still be showing, so only the prompt remains on
            // screen.
            LoadingDialog.getInstance(context).dismiss();
            return;
        }
        submit();
    }

    @Override
    protected void submit() {
        super.submit();
        JSONObject params =new JSONObject();
        // The file suffix of the compressed image is sent as imgFormat alongside the base64 body.
        String format = ImageUtil.getImageSuffix(avatarPath);
        RequestInfo requestInfo = RequestInfo.getInstance();
        params.put("imgType",PhotoType.AVATAR.getType());
        params.put("imgFormat", format);
        // The whole image file is read and base64-encoded on the calling thread before the request
        // is posted.
        params.put("base64Code", ImageUtil.getImgBase64(avatarPath));
        requestInfo.setReqBody(params);
        // Only the upload is sent here; the nickname goes out in a second request once this one
        // succeeds.
        clientPresenter.post("/api/common/uploadImg",requestInfo);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        String url = responseInfo.getUrl();
        switch (url){
            case "/api/common/uploadImg":
                //上传头像成功后提交昵称
                String avatar = responseInfo.getData().getString("relativelyPath");
                JSONObject param = new JSONObject();
                param.put("avatar", avatar);
                // The nickname is read from the field again at reply time, so any edit made during
                // the upload is what gets sent.
                param.put("nickname",nickName.getText().toString());
                RequestInfo requestInfo = RequestInfo.getInstance();
                requestInfo.setReqBody(param);
                clientPresenter.post("/api/littlebee/setAvatarAndNickname",requestInfo);
                break;
            case "/api/littlebee/setAvatarAndNickname":
                // Reached only after both requests succeed; finish removes this screen from the
                // back stack.
                startActivity(ApplyBeeActivity.class);
                finish();
                break;
        }
    }

    /**
     * 处理相册或拍照返回的照片
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the same "result" extra: code 17 as a list of album paths, code
        // 18 as a single camera path.
        switch (requestCode) {
            case 17://相册
                if (resultCode == RESULT_OK && data != null) {
                    //图片压缩
                    LoadingDialog.getInstance(context).setPromotText("照片正在压缩，请稍后...").show();
                    // Compression runs off the main thread; the loading dialog shown just above is
                    // closed in OnSuccess or OnError.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //获取所有相册照片路径
                            List<String> paths = data.getStringArrayListExtra("result");
                            GDCompressC mCompressor = new GDCompressC(NickNameActivity.this, new GDCompressImageListener() {
                                @Override
                                public void OnSuccess(String filename) {
                                    // On success the compressed file becomes avatarPath and is
                                    // previewed in the camera view, replacing any earlier choice.
                                    ImageUtil.imageHandle(filename);
                                    avatarPath = filename;
                                    GlideUtil.diskCacheStrategy(filename, context, camera);
                                    LoadingDialog.getInstance(context).dismiss();
                                }

                                @Override
                                public void OnError(int throwable, String imgPath) {
                                    // A failure is logged; avatarPath keeps its previous value
                                    // and the loading dialog is closed.
                                    Log.d("RequestParams", "OnError: ===批量=====图片压缩=====btn_img_c2==========" + imgPath);
                                    LoadingDialog.getInstance(context).dismiss();
                                }
                            });
                            // Each selected path is compressed with the same callback, so if
                            // several were returned, the last OnSuccess to run sets avatarPath.
                            for (int i = 0; i < paths.size(); i++) {
                                String targetPath = paths.get(i);
                                // The destination file name reuses the source file's name under
                                // the GlobVariable photo path.
                                GDConfig config = new GDConfig()
                                        .setmPath(targetPath)
                                        .setSavePath(GlobVariable.getPhotoAbsolutePath(FileUtil.getFileName(targetPath)))
                                        .setChangeWH(true)
                                        .setWidth(3024)
                                        .setHeight(4032);
                                mCompressor.start(config);
                            }
                        }
                    }).start();
                }
                break;
            case 18://拍照
                if (resultCode == RESULT_OK && data != null) {
                    //图片压缩
                    LoadingDialog.getInstance(context).setPromotText("照片正在压缩，请稍后...").show();
                    // The path is read on the main thread and held in a final local so the worker
                    // thread can capture it.
                    final String pathCamera = data.getStringExtra("result");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            GDCompressC mCompressor = new GDCompressC(NickNameActivity.this, new GDCompressImageListener() {
                                @Override
                                public void OnSuccess(String filename) {
                                    ImageUtil.imageHandle(filename);
                                    avatarPath = filename;
                                    GlideUtil.diskCacheStrategy(avatarPath, context, camera);
                                    LoadingDialog.getInstance(context).dismiss();
                                }
                                @Override
                                public void OnError(int throwable, String imgPath) {
                                    Log.d("RequestParams", "OnError: ===批量=====图片压缩=====btn_img_c2==========" + imgPath);
                                    LoadingDialog.getInstance(context).dismiss();
                                }
                            });
                            GDConfig config = new GDConfig()
                                    .setmPath(pathCamera)
                                    .setSavePath(GlobVariable.getPhotoAbsolutePath(FileUtil.getFileName(pathCamera)))
                                    .setChangeWH(true)
                                    .setWidth(3024)
                                    .setHeight(4032);
                            mCompressor.start(config);
                        }
                    }).start();
                }
                break;
            default:
                break;
        }
    }


}
