/*
 * A Fragment with two Butter Knife-annotated fields, a pullable list and its pull-to-refresh
 * container, and a callback interface. It has no lifecycle code, so nothing here binds them.
 */
package com.quavalio.c;

import android.os.Message;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableListView;

/**
 * 短期抢单列表（旧）：没有页面再创建它，只留下绑定的视图和 MainActivity 实现的回调接口
 */
public class ShortGrabOrderFragment extends Fragment {
    @BindView(R.id.listview)
    PullableListView listview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout ptrl;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Message msg);
    }
}
