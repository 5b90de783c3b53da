/*
 * Stand-in for the Alipay SDK: the account-authorisation call. No Alipay app or service is
 * reachable here, so authorisation always ends not authorised, as the user cancelling it:
 * resultStatus "6001" with an empty result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
