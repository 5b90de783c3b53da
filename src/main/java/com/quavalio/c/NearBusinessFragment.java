/*
 * A Fragment with no code besides a callback interface that receives an android.os.Message.
 */
package com.quavalio.c;

import android.os.Message;
import android.support.v4.app.Fragment;

/**
 * 附近商家页（旧）：没有页面再创建它，只留下 MainActivity 实现的回调接口和 UserComponent 的注入
 */
public class NearBusinessFragment extends Fragment {
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Message msg);
    }
}
