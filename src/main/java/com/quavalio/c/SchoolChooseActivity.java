/*
 * Shows a list of school names and, when one is tapped, returns it to the caller as the "name"
 * extra and closes.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.quavalio.c.ui.adapter.SchoolChooseAdapter;
import com.quavalio.c.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolChooseActivity extends  BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.listview)
    ListView listview;
    List<String> list = new ArrayList<>();
    private SchoolChooseAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_choose);
        super.onCreate(savedInstanceState);
        setTitle("选择学校");

        // Eight identical entries fill the list. onItemClick reads the tapped entry back from this
        // same list, so row positions match only while the adapter shows the entries in this
        // order.
        list.add("外婆家");
        list.add("外婆家");
        list.add("外婆家");
        list.add("外婆家");
        list.add("外婆家");
        list.add("外婆家");
        list.add("外婆家");
        list.add("外婆家");
        adapter = new SchoolChooseAdapter(context, list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position comes from the ListView: tapping the third row gives 2, and list.get(2) is sent
        // back.
        intent.putExtra("name", list.get(position));
        setResult(0, intent);
        finish();


    }
}
