/*
 * Receives push notifications and turns each one's title, summary and extra fields into a Message
 * row saved through the app's DAO. It then trims the stored messages to the 100 with the highest
 * Ids and triggers a UI refresh. As an MvpView, it shows loading and prompt dialogs on whatever
 * activity AppManager reports as current.
 */
package com.quavalio.c.receiver;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.quavalio.c.application.JobApplication;
import com.quavalio.c.core.AppManager;
import com.quavalio.c.core.RefreshUIMonitor;
import com.quavalio.c.greendao.MessageDao;
import com.quavalio.c.model.Message;
import com.quavalio.c.model.MsgType;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.dialog.LoadingDialog;
import com.quavalio.c.ui.dialog.PromptDialog;

import java.util.List;
import java.util.Map;

public class MyMessageReceiver extends MessageReceiver implements MvpView {
    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";

    private ClientPresenter clientPresenter;

    /**
     * 推送通知的回调方法
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // A fresh presenter is built for every notification, bound to this receiver as its view.
        clientPresenter = new ClientPresenter(this);
        Message message = new Message();
        // Each extra field is read by key. A key missing from extraMap leaves that Message field
        // null, and a null extraMap itself would throw here.
        message.setPhotoPath(extraMap.get("photoPath"));
        message.setTime(extraMap.get("time"));
        message.setOrderCode(extraMap.get("orderCode"));
        message.setSmall_type(extraMap.get("small_type"));
        message.setType(extraMap.get("type"));
        message.setTitle(title);
        message.setSummary(summary);
        // The insert comes before the trim below, so the new message counts among the kept rows.
        JobApplication.getDaoInstant().getMessageDao().insert(message);

        String small_type = MsgType.SHOP_AUTH_FAIL.getStatus();
        small_type.equals(extraMap.get("small_type"));

        //删除第100条之后的消息（每次最多100条）
        List<Message> message_list_delete = JobApplication.getDaoInstant().getMessageDao().queryBuilder().orderDesc(MessageDao.Properties.Id).offset(100).limit(100).list();
        JobApplication.getDaoInstant().getMessageDao().deleteInTx(message_list_delete);

        // Runs last, so the refresh happens after the row is stored and the list trimmed.
        RefreshUIMonitor.getInstance().onRefresh();
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(this.getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.getInstance(this.getContext()).dismiss();
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {

    }

    @Override
    public void onNetworkError(String message) {
        PromptDialog.getInstance(this.getContext(), message).show();
    }

    @Override
    public void onNetworkFailure(String message) {
        PromptDialog.getInstance(this.getContext(), message).show();
    }

    @Override
    public void onNetworkClose() {
        PromptDialog.getInstance(this.getContext(), "网络无法连接，请确保您的网络可以正常使用").show();
    }

    /**
     * Every dialog above is anchored to this current activity rather than to the receiver's own
     * context.
     */
    @Override
    public Context getContext() {
        //获取当前activity
        return AppManager.currentActivity();
    }

    /**
     * 消息启动 里面可做页面跳转
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    /**
     * 消息推送 收到消息并接受成功后回调
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
    }
}
