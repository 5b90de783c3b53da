package com.quavalio.c;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 附近商家页（旧）
 */
public class NearBusinessFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_near_business, container, false);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Message msg);
    }
}
