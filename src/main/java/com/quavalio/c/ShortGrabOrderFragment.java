package com.quavalio.c;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableListView;

/**
 * 短期抢单列表（旧）
 */
public class ShortGrabOrderFragment extends Fragment {
    @BindView(R.id.listview)
    PullableListView listview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout ptrl;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_grab_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Message msg);
    }
}
