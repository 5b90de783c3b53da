/*
 * Lets the user edit their profile: loading the screen posts a base-info request, and a successful
 * response fills the avatar, nickname and school. Taps on the avatar, the three life-picture slots
 * and the school text either show the pick-photo dialog, open a photo viewer, or open a school
 * chooser. Every result comes back through onActivityResult and is routed by request code: 1 for
 * the viewer, 2 for the chooser, and 0x11 or 0x12 for picked photos. The lifePictures array and
 * the isPickIcon flag carry state between a tap and its result, and setLifePictures redraws the
 * three slots from the array.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BasePhotoActivity;
import com.quavalio.c.ui.dialog.PickPhotoDialog;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserInfoEditActivity extends BasePhotoActivity implements MvpView {

    /**
     * Package-private so the generated members injector can assign it during the Dagger inject
     * call in onCreate.
     */
    ClientPresenter clientPresenter;
    @BindView(R.id.btn_left)
    ImageButton btnLeft;
    @BindView(R.id.actionbar)
    RelativeLayout actionbar;
    @BindView(R.id.icon)
    RoundedImageView icon;
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.category_society)
    RadioButton categorySociety;
    @BindView(R.id.category_student)
    RadioButton categoryStudent;
    @BindView(R.id.gr_category)
    RadioGroup grCategory;
    @BindView(R.id.school_text)
    TextView school;
    @BindView(R.id.master_school)
    LinearLayout masterSchool;
    @BindView(R.id.stature)
    EditText stature;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.life_picture_1)
    RoundedImageView lifePicture1;
    @BindView(R.id.life_picture_2)
    RoundedImageView lifePicture2;
    @BindView(R.id.life_picture_3)
    RoundedImageView lifePicture3;
    @BindView(R.id.line_school)
    ImageView lineSchool;

    /**
     * Set in onViewClicked before a pick starts, and read in onActivityResult to decide whether
     * returned paths go to the avatar or to lifePictures.
     */
    private boolean isPickIcon = false;
    /**
     * Three slot paths, where null or blank means the slot is empty; the pick path fills slots in
     * index order, and the viewer result may replace the whole array.
     */
    private String[] lifePictures = new String
            [3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and clientPresenter is injected before super.onCreate, so both are
        // ready for any setup the base class runs there.
        setContentView(R.layout.activity_user_info_edit);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("编辑资料");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Choosing "society" hides the school row and its divider, and choosing "student" shows
        // them; any other id leaves them as they are, and nothing runs until the checked button
        // changes.
        grCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.category_society) {
                    masterSchool.setVisibility(View.GONE);
                    lineSchool.setVisibility(View.GONE);
                } else if (checkedId == R.id.category_student) {
                    masterSchool.setVisibility(View.VISIBLE);
                    lineSchool.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Loads the base info that onNetworkSuccess uses to fill the avatar, nickname and school.
        request("/api/littlebee/findLittlebeeBaseInfo");
    }

    /**
     * The avatar tap starts a single-photo pick aimed at the avatar; each picture tap passes its
     * slot index (0 to 2) to seePhotoInfo; the school tap opens the chooser with request code 2.
     */
    @OnClick({R.id.icon, R.id.life_picture_1, R.id.life_picture_2, R.id.life_picture_3, R.id.school_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon:
                isPickIcon = true;
                pickPhoto(1, true);
                break;
            case R.id.life_picture_1:
                isPickIcon = false;
                seePhotoInfo(0);
                break;
            case R.id.life_picture_2:
                isPickIcon = false;
                seePhotoInfo(1);
                break;
            case R.id.life_picture_3:
                isPickIcon = false;
                seePhotoInfo(2);
                break;
            case R.id.school_text:
                startActivityForResult(SchoolChooseActivity.class, 2);
                break;
        }
    }

    /**
     * Each slot shows its stored image through GlideUtil, or the add placeholder when its entry is
     * blank, so an emptied slot reverts to the add icon.
     */
    private void setLifePictures() {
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

    /**
     * An empty slot opens the picker for the remaining capacity, 3 - calcuCount(): for slots [a,
     * null, null] that is 3 - 1 = 2. For [a, null, c], tapping slot 1 gives 3 - 3 = 0, so nothing
     * opens. A filled slot opens the viewer at that index with request code 1.
     */
    private void seePhotoInfo(int pagerIndex) {
        if (StringUtil.isBlank(lifePictures[pagerIndex])) {
            int count = 3 - calcuCount();
            if (count > 0) {
                pickPhoto(count, false);
            }
        } else {
            Intent intent = new Intent(context, PhotoInfoActivity.class);
            List<String> list = new ArrayList<String>();
            // All three entries are copied, nulls included, so the list always has three items and
            // pagerIndex lines up with slot positions.
            Collections.addAll(list, lifePictures);
            intent.putExtra("pagerIndex", pagerIndex);
            intent.putStringArrayListExtra("images", (ArrayList<String>) list);
            startActivityForResult(intent, 1);
        }
    }

    private void pickPhoto(int count, boolean follow) {
        // Shows the pick-photo dialog instance obtained for this context.
        PickPhotoDialog.getInstance(context).show();
    }

    /**
     * Returns one plus the index of the highest filled slot, or 0 when all are empty; for [a, b,
     * null] that is 2. When slots are filled from the front, this is both the count and the next
     * free index.
     */
    private int calcuCount() {
        if (StringUtil.isNotBlank(lifePictures[2])) {
            return 3;
        } else if (StringUtil.isNotBlank(lifePictures[1])) {
            return 2;
        } else if (StringUtil.isNotBlank(lifePictures[0])) {
            return 1;
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the viewer or school chooser with no result leaves everything as it was.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The viewer's list rebuilds the slots from scratch: each non-blank entry keeps
                // its position, and blank entries leave their slot null.
                List<String> stringList = data.getStringArrayListExtra("images");
                lifePictures = new String[3];
                for (int i = 0; i < stringList.size(); i++) {
                    String s = stringList.get(i);
                    if (StringUtil.isNotBlank(s)) {
                        lifePictures[i] = s;
                    }
                }
                setLifePictures();
                break;
            case 2:
                // The chooser's "name" extra replaces the school text.
                String name = data.getStringExtra("name");
                school.setText(name);
                break;
            case 0x11:
            case 0x12:
                // Only RESULT_OK is handled; 0x11 returns a list under "result", and 0x12 returns
                // one string, which is wrapped in a one-element list so both cases share the code
                // below.
                if (resultCode == RESULT_OK && data != null) {
                    List<String> paths = requestCode == 0x11 ? data.getStringArrayListExtra("result")
                            : Collections.singletonList(data.getStringExtra("result"));
                    if (isPickIcon) {
                        // The avatar uses only the first returned path.
                        GlideUtil.diskCacheStrategy(paths.get(0), context, icon);
                    } else {
                        // calcuCount() is recomputed on each pass, so each path goes into the next
                        // free slot, and the loop stops once slot 2 is filled. For [a, null, null]
                        // and three paths, slots 1 and 2 are written and the third path is
                        // dropped.
                        for (int i = 0; i < paths.size() && calcuCount() < 3; i++) {
                            lifePictures[calcuCount()] = paths.get(i);
                        }
                        setLifePictures();
                    }
                }
                break;

        }
    }

    @Override
    protected void request(String path) {
        super.request(path);
        JSONObject jsonObject = new JSONObject();
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        // The posted path is fixed, with an empty body, and the response is matched against the
        // same string in onNetworkSuccess.
        clientPresenter.post("/api/littlebee/findLittlebeeBaseInfo", requestInfo);

    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        JSONObject data = responseInfo.getData();
        String url = responseInfo.getUrl();
        // Only the base-info response is handled; responses from any other url are ignored.
        switch (url) {
            case "/api/littlebee/findLittlebeeBaseInfo":
                GlideUtil.diskCacheStrategy(data.getString("headPortrait"), context, icon);
                nickName.setText(data.getString("nickname"));
                school.setText(data.getString("schoolName"));
                break;
        }
    }
}
