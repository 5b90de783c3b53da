/*
 * Fills the three message kinds' rows from the local greenDAO Message table. For types b_system,
 * b_order and b_wallet it counts the unread rows and shows the newest row. refresh runs on every
 * onResume and can also be called from outside through RefreshUI, so it first checks that the
 * views are bound. Tapping a row opens MessageInfoActivity with the type name without its b_
 * prefix; that screen adds the prefix back and marks the kind read.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalio.c.application.JobApplication;
import com.quavalio.c.core.RefreshUI;
import com.quavalio.c.greendao.MessageDao;
import com.quavalio.c.model.Message;
import com.quavalio.c.ui.base.BaseFragment;

/**
 * 消息页（首页的消息标签）：系统、订单、钱包三类本地消息，各显示未读数和最新一条；
 * 点某一类进入该类的消息列表。收到推送时由 RefreshUIMonitor 刷新。
 */
public class MessageFragment extends BaseFragment implements RefreshUI {
    @BindView(R.id.msg_count_sys)
    TextView msgCountSys;
    @BindView(R.id.msg_count_order)
    TextView msgCountOrder;
    @BindView(R.id.msg_count_wallet)
    TextView msgCountWallet;
    @BindView(R.id.sys_last_date)
    TextView sysLastDate;
    @BindView(R.id.sys_last_content)
    TextView sysLastContent;
    @BindView(R.id.order_last_date)
    TextView orderLastDate;
    @BindView(R.id.order_last_content)
    TextView orderLastContent;
    @BindView(R.id.wallet_last_date)
    TextView walletLastDate;
    @BindView(R.id.wallet_last_content)
    TextView walletLastContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up the read flags MessageInfoActivity wrote while it was on
        // top.
        refresh();
    }

    @OnClick({R.id.master_msg_sys, R.id.master_msg_order, R.id.master_msg_wallet})
    public void onViewClicked(View view) {
        // Each case passes the type without the b_ prefix; MessageInfoActivity adds it back.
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
     * Reads the store again; does nothing before the views are bound.
     */
    @Override
    public void refresh() {
        // msgCountSys stands for all nine views, since the binding sets and clears them together.
        if (msgCountSys == null) {
            return;
        }
        showType("b_system", msgCountSys, sysLastDate, sysLastContent);
        showType("b_order", msgCountOrder, orderLastDate, orderLastContent);
        showType("b_wallet", msgCountWallet, walletLastDate, walletLastContent);
    }

    /**
     * 显示一类消息的未读数和最新一条
     */
    private void showType(String type, TextView count, TextView lastDate, TextView lastContent) {
        MessageDao messageDao = JobApplication.getDaoInstant().getMessageDao();
        // Unread means Is_readed equals 0; any other value counts as read.
        long unread = messageDao.queryBuilder().where(MessageDao.Properties.Is_readed.eq(0),
                MessageDao.Properties.Type.eq(type)).count();
        count.setText(String.valueOf(unread));
        // The badge is hidden when the count is zero.
        count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // The newest row is the one with the highest Id, not the latest time text. With limit 1,
        // unique() returns null when the kind has no rows.
        Message last = messageDao.queryBuilder().where(MessageDao.Properties.Type.eq(type))
                .orderDesc(MessageDao.Properties.Id).limit(1).unique();
        if (last != null) {
            lastDate.setText(last.getTime());
            lastContent.setText(last.getSummary());
        } else {
            // A kind with no rows shows an empty date and the placeholder text.
            lastDate.setText("");
            lastContent.setText("暂无消息");
        }
    }
}
