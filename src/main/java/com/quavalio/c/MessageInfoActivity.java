/*
 * Reads the type extra, sets the matching title, and loads all Message rows of that kind newest
 * first by Id into MessageInfoAdapter. Right after the adapter is set, every loaded row is given
 * is_readed 1 and the list is written back, so MessageFragment shows zero unread on return.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.widget.ListView;

import com.quavalio.c.application.JobApplication;
import com.quavalio.c.greendao.MessageDao;
import com.quavalio.c.model.Message;
import com.quavalio.c.ui.adapter.MessageInfoAdapter;
import com.quavalio.c.ui.base.BaseActivity;

import java.util.List;

/**
 * 某一类消息的列表，新的在前；打开即把这些消息记为已读。
 * extra "type" 为 system / order / wallet，对应库中的 b_system / b_order / b_wallet。
 */
public class MessageInfoActivity extends BaseActivity {

    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_info);
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        // The extra must be present, since a switch on a null String throws. An unknown value
        // leaves the title unset and still queries b_ plus that value.
        switch (type) {
            case "system":
                setTitle("系统消息");
                break;
            case "order":
                setTitle("订单消息");
                break;
            case "wallet":
                setTitle("钱包消息");
                break;
        }
        MessageDao messageDao = JobApplication.getDaoInstant().getMessageDao();
        List<Message> list = messageDao.queryBuilder().where(MessageDao.Properties.Type.eq("b_" + type))
                .orderDesc(MessageDao.Properties.Id).list();
        listview = findViewById(R.id.listview);
        listview.setAdapter(new MessageInfoAdapter(context, list));
        //标记为已读
        for (Message message : list) {
            message.setIs_readed(1);
        }
        // updateInTx writes all changed rows in one transaction.
        messageDao.updateInTx(list);
    }
}
