/*
 * Shows the message hub with three categories, order, wallet and system, each with an unread badge
 * and its newest message's time and summary. refresh reads these from the local greenDAO Message
 * table through JobApplication's DAO session. It runs on every onResume, so badges and previews
 * update after the user comes back from a category screen. Tapping a row opens MessageInfoActivity
 * with a "type" extra of "system", "order" or "wallet". These values differ from the stored type
 * values "b_system", "b_order" and "b_wallet".
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalio.c.application.JobApplication;
import com.quavalio.c.core.RefreshUI;
import com.quavalio.c.greendao.MessageDao;
import com.quavalio.c.model.Message;
import com.quavalio.c.ui.base.BaseActivity;

import java.util.List;

public class MessageActivity extends BaseActivity implements RefreshUI {
    @BindView(R.id.icon_msg_sys)
    FrameLayout iconMsgSys;
    @BindView(R.id.master_msg_sys)
    RelativeLayout masterMsgSys;
    @BindView(R.id.icon_msg_order)
    FrameLayout iconMsgOrder;
    @BindView(R.id.master_msg_order)
    RelativeLayout masterMsgOrder;
    @BindView(R.id.icon_msg_wallet)
    FrameLayout iconMsgWallet;
    @BindView(R.id.master_msg_wallet)
    RelativeLayout masterMsgWallet;
    @BindView(R.id.msg_count_order)
    ImageView msgCountOrder;
    @BindView(R.id.msg_count_sys)
    ImageView msgCountSys;
    @BindView(R.id.msg_count_wallet)
    ImageView msgCountWallet;
    /**
     * The preview TextViews keep whatever text they had when refresh finds no message of their
     * type.
     */
    @BindView(R.id.order_last_date)
    TextView orderLastDate;
    @BindView(R.id.order_last_content)
    TextView orderLastContent;
    @BindView(R.id.wallet_last_date)
    TextView wallletLastDate;
    @BindView(R.id.wallet_last_content)
    TextView walletLastContent;
    @BindView(R.id.sys_last_date)
    TextView sysLastDate;
    @BindView(R.id.sys_last_content)
    TextView sysLastContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
        super.onCreate(savedInstanceState);
        setTitle("消息");
    }

    /**
     * refresh runs on every return to this screen, because messages may have been read or received
     * meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Each category row opens MessageInfoActivity with its type word passed under the "type"
     * extra.
     */
    @OnClick({R.id.master_msg_sys, R.id.master_msg_order, R.id.master_msg_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.master_msg_sys:
                startActivity(MessageInfoActivity.class, "type", "system");
                break;
            case R.id.master_msg_order:
                startActivity(MessageInfoActivity.class, "type", "order");
                break;
            case R.id.master_msg_wallet:
                startActivity(MessageInfoActivity.class, "type", "wallet");
                break;
        }
    }


    /**
     * Shows a badge when at least one message of that type has Is_readed equal to 0. A null list
     * leaves the badge as it was.
     */
    @Override
    public void refresh() {
        List<Message> ordermsgList = JobApplication.getDaoInstant().getMessageDao().queryBuilder().where(MessageDao.Properties.Is_readed.eq(0),
                MessageDao.Properties.Type.eq("b_order")).list();
        // For example, two unread "b_order" rows give size 2 and show the badge; zero rows hide
        // it.
        if (ordermsgList != null) {
            if (ordermsgList.size() > 0) {
                msgCountOrder.setVisibility(View.VISIBLE);
            } else {
                msgCountOrder.setVisibility(View.GONE);
            }
        }
        List<Message> walletmsgList = JobApplication.getDaoInstant().getMessageDao().queryBuilder().where(MessageDao.Properties.Is_readed.eq(0),
                MessageDao.Properties.Type.eq("b_wallet")).list();
        if (walletmsgList != null) {
            if (walletmsgList.size() > 0) {
                msgCountWallet.setVisibility(View.VISIBLE);
            } else {
                msgCountWallet.setVisibility(View.GONE);
            }
        }
        List<Message> sysmsgList = JobApplication.getDaoInstant().getMessageDao().queryBuilder().where(MessageDao.Properties.Is_readed.eq(0),
                MessageDao.Properties.Type.eq("b_system")).list();
        if (sysmsgList != null) {
            if (sysmsgList.size() > 0) {
                msgCountSys.setVisibility(View.VISIBLE);
            } else {
                msgCountSys.setVisibility(View.GONE);
            }
        }

        // Sorting by Id descending and keeping one row picks the highest Id. Because of limit(1),
        // unique() sees at most one row, and it returns null when the type has no messages.
        Message lastOrderMsg = JobApplication.getDaoInstant().getMessageDao().queryBuilder().where(MessageDao.Properties.
                Type.eq("b_order")).orderDesc(MessageDao.Properties.Id).offset(0).limit(1).unique();
        Message lastWalletMsg = JobApplication.getDaoInstant().getMessageDao().queryBuilder().where(MessageDao.Properties.
                Type.eq("b_wallet")).orderDesc(MessageDao.Properties.Id).offset(0).limit(1).unique();
        Message lastSysMsg = JobApplication.getDaoInstant().getMessageDao().queryBuilder().where(MessageDao.Properties.
                Type.eq("b_system")).orderDesc(MessageDao.Properties.Id).offset(0).limit(1).unique();
        // Time and summary are copied only when a message exists. Otherwise the earlier preview
        // stays on screen.
        if (lastOrderMsg != null) {
            orderLastDate.setText(lastOrderMsg.getTime());
            orderLastContent.setText(lastOrderMsg.getSummary());
        }
        if (lastWalletMsg != null) {
            wallletLastDate.setText(lastWalletMsg.getTime());
            walletLastContent.setText(lastWalletMsg.getSummary());
        }
        if (lastSysMsg != null) {
            sysLastDate.setText(lastSysMsg.getTime());
            sysLastContent.setText(lastSysMsg.getSummary());
        }
    }
}
