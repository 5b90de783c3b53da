/*
 * Shows a panel anchored to the top of the window that lets the user follow or unfollow a shop, or
 * block it, and sends each change to the server through the ClientPresenter it is given. The flag
 * strings isAttention and isShield, where "1" means set, decide the row labels when the dialog is
 * built. A row click reads the current label, stores the requested value in mIsAttention or
 * mIsShield, records the operation in operMode and posts the request. Replies come back through
 * the MvpView callbacks, and setTextStaut uses operMode to refresh the labels. Both success paths
 * pass the current flags to the listener from setListener.
 */
package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.R;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.util.ScreenUtil;

public class ShopFollowDialog extends Dialog implements MvpView{

    private TextView follow;
    private TextView blacklist;
    private LinearLayout masterFollow;
    private LinearLayout masterBlackList;
    private Window window = null;
    /**
     * Follow state sent as isAttention, where "1" means followed. It is set to the requested value
     * before the request is posted, so it can differ from the label until setTextStaut runs.
     */
    private String mIsAttention;
    /**
     * Block state sent as isShield, where "1" means blocked. This class only ever sets it to "1",
     * because a blocked shop sends the user to settings.
     */
    private String mIsShield;
    private String shopId = "";
    private Context context;
    private OnPostiveListener listener;
    /**
     * Last operation posted: 1 for follow, 2 for block. setTextStaut branches on it, and any other
     * value updates no label.
     */
    private int operMode = 1;
    ClientPresenter clientPresenter;
    public ShopFollowDialog(@NonNull final Context context, String isAttention , String isShield, String shopId,
                            ClientPresenter mClientPresenter) {
        super(context, R.style.custom_dialog_alpha);
        setContentView(R.layout.dialog_follow);
        follow = findViewById(R.id.follow);
        blacklist = findViewById(R.id.blacklist);
        masterFollow = findViewById(R.id.master_follow);
        masterBlackList = findViewById(R.id.master_blacklist);
        this.mIsAttention = isAttention;
        this.mIsShield = isShield;
        this.clientPresenter = mClientPresenter;
        this.context = context;
        this.shopId = shopId;
        // Any value other than "1" shows the not-followed label. isAttention here and isShield
        // below must be non-null, or equals throws.
        if(isAttention.equals("1")){
            follow.setText("取消关注");
        }else{
            follow.setText("关注");
        }
        masterFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blocked shop cannot be followed from this dialog, so the user is pointed to
                // settings instead.
                if(blacklist.getText().equals("已屏蔽")){
                    PromptDialog.getInstance(context,"请到设置中取消屏蔽商家！").show();
                }else{
                    operMode = 1;
                    // The next state comes from the label, not from mIsAttention: 关注 requests "1"
                    // and any other label requests "0". For example, isAttention "0" shows 关注, so
                    // a click posts isAttention "1".
                    if(follow.getText().equals("关注")){
                        mIsAttention = "1";
                    }else{
                        mIsAttention = "0";
                    }
                    follow();
                }
            }
        });
        if(isShield.equals("1")){
            blacklist.setText("已屏蔽");
        }else{
            blacklist.setText("屏蔽");
        }
        masterBlackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(blacklist.getText().equals("已屏蔽")){
                    PromptDialog.getInstance(context,"请到设置中取消屏蔽商家！").show();
                }else{
                    // Blocking asks for confirmation first. Only the positive button sets operMode
                    // to 2 and posts the request.
                    final OperateDialog operateDialog = OperateDialog.getInstance();
                    operateDialog.setNegative("取消", new OperateDialog.OnNevigationListener() {
                        @Override
                        public void callBack() {
                            operateDialog.dismiss();
                        }
                    }).setPostive("屏蔽商家", new OperateDialog.OnPostiveListener() {
                        @Override
                        public void callBack() {
                            operMode = 2;
                            mIsShield = "1";
                            blacklist();
                        }
                    }).setText("").setTitle("确定要屏蔽商家").show();
                }
            }
        });
        // Passes the full screen width as x and 0 as y.
        windowDeploy(ScreenUtil.getScreenWidth(context),0);
    }
    /**
     * Sets the window background to the trans color, anchors the window with Gravity.TOP and
     * copies x and y into its layout parameters.
     */
    public void windowDeploy(int x, int y) {
        window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.trans); // 设置窗口背景
        android.view.WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = x; // 设置窗口初始位置 坐标
        wl.y = y;
        wl.gravity = Gravity.TOP;
        window.setAttributes(wl);
    }

    /**
     * Posts isAttention and merchantId to the merchant appraisal endpoint. The reply arrives
     * through onNetworkSuccess or one of the error callbacks.
     */
    private void follow(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isAttention",mIsAttention);
        jsonObject.put("merchantId",shopId);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        clientPresenter.post("/api/littlebee/merchant/merchantAppraisal",requestInfo);
    }

    /**
     * Posts isShield and merchantId to the shield endpoint, with the same reply path as follow().
     */
    private void blacklist(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isShield",mIsShield);
        jsonObject.put("merchantId",shopId);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        clientPresenter.post("/api/littlebee/merchant/shieldMerchant",requestInfo);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        PromptDialog.getInstance(context,responseInfo.getMessage()).show();
        listener.callBack(mIsAttention,mIsShield);
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(context).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.getInstance(context).dismiss();
    }

    @Override
    public void onNetworkError(String msg) {
        PromptDialog.getInstance(context,msg).show();
    }

    @Override
    public void onNetworkFailure(String msg) {
        PromptDialog.getInstance(context,msg).show();
    }

    @Override
    public void onNetworkClose() {
        PromptDialog.getInstance(context,"网络连接异常").show();
    }

    public ShopFollowDialog setListener(OnPostiveListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Refreshes the labels from the stored flags for the last operation, then shows msg and
     * notifies the listener through setMsg. With operMode 2 and mIsShield "1", mIsAttention is
     * reset to "0", so the listener receives ("0", "1") and the follow row shows 关注.
     */
    public void setTextStaut(String msg){
        if(operMode == 1){
            if(mIsAttention.equals("1")){
                follow.setText("取消关注");
                setMsg(msg);
            }else{
                follow.setText("关注");
                setMsg(msg);
            }
        }else if(operMode == 2){
            if(mIsShield.equals("1")){
                mIsAttention = "0";
                follow.setText("关注");
                blacklist.setText("已屏蔽");
                setMsg(msg);
            }else{
                blacklist.setText("屏蔽");
                follow.setText("关注");
                setMsg(msg);
            }
        }
    }

    /**
     * Shared ending of setTextStaut. The listener must already be set with setListener, because it
     * is called without a check.
     */
    private void setMsg(String msg){
        PromptDialog.getInstance(context,msg).show();
        listener.callBack(mIsAttention,mIsShield);
    }

    public interface OnPostiveListener{
        void callBack(String isAttention,String isShield);
    }
}
