/*
 * Stand-in for the Alipay SDK: the pay call. No Alipay app or service is reachable here, so every
 * payment ends unpaid, as the user cancelling it: resultStatus "6001". Only test code may set
 * paidForTest, after which a payment ends paid: resultStatus "9000" with a result shaped as the
 * real SDK's (alipay_trade_app_pay_response carrying the order's out_trade_no and total_amount).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set only by test code: true makes payV2 answer paid. */
    public static volatile boolean paidForTest = false;

    public PayTask(Activity activity) {
    }

    public String getVersion() {
        return "15.8.12";
    }

    /** orderInfo is the signed order string, "key=urlencoded value" pairs joined by '&'. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paidForTest) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
            return result;
        }
        try {
            JSONObject biz = new JSONObject();
            for (String pair : orderInfo.split("&")) {
                if (pair.startsWith("biz_content=")) {
                    biz = new JSONObject(URLDecoder.decode(pair.substring("biz_content=".length()), "UTF-8"));
                }
            }
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("out_trade_no", biz.optString("out_trade_no"));
            response.put("total_amount", biz.optString("total_amount"));
            result.put("resultStatus", "9000");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
            result.put("memo", "");
        } catch (JSONException | UnsupportedEncodingException e) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "订单信息错误");
        }
        return result;
    }
}
