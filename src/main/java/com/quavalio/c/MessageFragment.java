package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalio.c.application.JobApplication;
import com.quavalio.c.core.RefreshUI;
import com.quavalio.c.greendao.MessageDao;
import com.quavalio.c.model.Message;

/**
 * 消息页（首页的消息标签）：系统、订单、钱包三类本地消息，各显示未读数和最新一条；
 * 点某一类进入该类的消息列表。收到推送时由 RefreshUIMonitor 刷新。
 */
public class MessageFragment extends Fragment implements RefreshUI, View.OnClickListener {

    private TextView msgCountSys;
    private TextView msgCountOrder;
    private TextView msgCountWallet;
    private TextView sysLastDate;
    private TextView sysLastContent;
    private TextView orderLastDate;
    private TextView orderLastContent;
    private TextView walletLastDate;
    private TextView walletLastContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        msgCountSys = view.findViewById(R.id.msg_count_sys);
        msgCountOrder = view.findViewById(R.id.msg_count_order);
        msgCountWallet = view.findViewById(R.id.msg_count_wallet);
        sysLastDate = view.findViewById(R.id.sys_last_date);
        sysLastContent = view.findViewById(R.id.sys_last_content);
        orderLastDate = view.findViewById(R.id.order_last_date);
        orderLastContent = view.findViewById(R.id.order_last_content);
        walletLastDate = view.findViewById(R.id.wallet_last_date);
        walletLastContent = view.findViewById(R.id.wallet_last_content);
        view.findViewById(R.id.master_msg_sys).setOnClickListener(this);
        view.findViewById(R.id.master_msg_order).setOnClickListener(this);
        view.findViewById(R.id.master_msg_wallet).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), MessageInfoActivity.class);
        switch (view.getId()) {
            case R.id.master_msg_sys:
                intent.putExtra("type", "system");
                break;
            case R.id.master_msg_order:
                intent.putExtra("type", "order");
                break;
            case R.id.master_msg_wallet:
                intent.putExtra("type", "wallet");
                break;
        }
        startActivity(intent);
    }

    /**
     * Reads the store again; does nothing before the view exists.
     */
    @Override
    public void refresh() {
        if (getView() == null) {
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
        long unread = messageDao.queryBuilder().where(MessageDao.Properties.Is_readed.eq(0),
                MessageDao.Properties.Type.eq(type)).count();
        count.setText(String.valueOf(unread));
        count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        Message last = messageDao.queryBuilder().where(MessageDao.Properties.Type.eq(type))
                .orderDesc(MessageDao.Properties.Id).limit(1).unique();
        if (last != null) {
            lastDate.setText(last.getTime());
            lastContent.setText(last.getSummary());
        } else {
            lastDate.setText("");
            lastContent.setText("暂无消息");
        }
    }
}
