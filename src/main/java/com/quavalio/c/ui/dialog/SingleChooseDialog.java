/*
 * Shows a bottom sheet that lists strings with one row checked, and returns the checked string to
 * a listener when the positive button is pressed. The checked position is kept in mChecedIndex and
 * copied into SingleChooseAdapter on each change, whether it comes from a row tap or from
 * setCheckedIndex. getInstance builds a new dialog on every call. Callers then chain setTitle and
 * setOnPositiveClick before calling show.
 */
package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.c.R;
import com.quavalio.c.ui.adapter.SingleChooseAdapter;

import java.util.List;

public class SingleChooseDialog extends Dialog implements AdapterView.OnItemClickListener{

    private SingleChooseAdapter adapter;
    private ListView listView;
    private Context context;
    private Button positive;
    private Button negative;
    private OnPostiveListener listener;
    /**
     * Position in mList returned on confirm. It must be a valid index when positive is pressed, or
     * mList.get throws; an empty list always throws.
     */
    private int mChecedIndex = 0;
    private List<String> mList ; // 传输数据源
    private TextView title;
    private static SingleChooseDialog mDialog;
    public SingleChooseDialog(@NonNull Context context, List<String> list, int checkedIndex) {
        super(context, R.style.DatePickerDialogStyle);
        setContentView(R.layout.dialog_single_choose);
        this.context = context;
        mList = list;
        mChecedIndex = checkedIndex;
        listView = findViewById(R.id.listview);
        positive = findViewById(R.id.positive);
        negative = findViewById(R.id.negative);
        title = findViewById(R.id.title);
        // The adapter gets the starting index so that row is checked before any tap.
        adapter = new SingleChooseAdapter(context,list,mChecedIndex);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set with setOnPositiveClick before this button is pressed,
                // because it is called without a check.
                listener.callBack(mList.get(mChecedIndex));
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the sheet no longer dismiss it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Creates a new dialog on every call, so no title, listener or selection carries over from an
     * earlier call. The static mDialog only holds the latest one.
     */
    public static SingleChooseDialog getInstance(Context context,List<String> list,int checkedIndex){
        mDialog = new  SingleChooseDialog(context,list,checkedIndex);
        return mDialog;
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are applied after the base show, so every display docks the sheet to
        // the bottom at full width with no decor padding.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wl);
    }

    /**
     * 设置当前item
     */
    public void setCheckedIndex(int index){
        // The adapter's checked row follows the dialog's index.
        this.mChecedIndex = index;
        adapter.setCheckedIndex(mChecedIndex);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置标题
     */
    public SingleChooseDialog setTitle(String t){
        title.setText(t);
        return this;
    }

    /**
     * 设置确定回调监听
     */
    public SingleChooseDialog setOnPositiveClick(OnPostiveListener listener){
        this.listener = listener;
        return this;
    }

    /***
     * item选择回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap only moves the check mark. Nothing is returned until the positive button is
        // pressed.
        mChecedIndex = position;
        adapter.setCheckedIndex(mChecedIndex);
        adapter.notifyDataSetChanged();
    }

    public interface OnPostiveListener{
        void callBack(String msg);
    }
}
