/*
 * A Fragment with no code besides a callback interface that takes an android.os.Message.
 */
package com.quavalio.c;

import android.os.Message;
import android.support.v4.app.Fragment;

/**
 * 论坛页（旧）：没有页面再创建它，只留下 MainActivity 实现的回调接口
 */
public class BbsFragment extends Fragment {
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Message msg);
    }
}
