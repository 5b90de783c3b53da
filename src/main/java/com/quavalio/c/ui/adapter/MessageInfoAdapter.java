/*
 * Shows a list of Message objects, each row holding an icon loaded through GlideUtil plus the
 * message time, title and summary. Views are created once per row and reused through a ViewHold
 * tag, and the list is read by reference on every call.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalio.c.R;
import com.quavalio.c.model.Message;
import com.quavalio.c.util.GlideUtil;

import java.util.List;

/**
 * @Description 消息信息列表适配器
 */
public class MessageInfoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list kept as passed in; it must be non-null because getCount calls size() on it.
     */
    private List<Message> list;

    public MessageInfoAdapter(Context context, List<Message> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the four row views so a reused row skips findViewById; icon receives the image at the
     * message's photo path.
     */
    static class ViewHold {
        //time：时间 title:标题  content:内容
        TextView time;
        TextView title;
        TextView content;
        ImageView icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This one message supplies every field bound below.
        final Message message = list.get(position);
        ViewHold holder;
        if (convertView == null) {
            holder = new ViewHold();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.listitem_message_info, null);
            holder.time = convertView.findViewById(R.id.msg_time);
            holder.title = convertView.findViewById(R.id.msg_title);
            holder.content = convertView
                    .findViewById(R.id.msg_content);
            //消息模块logo
            holder.icon = convertView
                    .findViewById(R.id.msg_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        // The icon load uses the GlideUtil overload without a placeholder array, unlike the image
        // loads in the instant order list.
        GlideUtil.diskCacheStrategy(message.getPhotoPath(), context, holder.icon);
        holder.time.setText(message.getTime());
        // The content view gets the message summary, not a full body.
        holder.content.setText(message.getSummary());
        holder.title.setText(message.getTitle());

        return convertView;
    }

}
