/*
 * Wraps the map returned by an Alipay auth call. It copies resultStatus and memo, then splits the
 * result string on & into key=value pairs and keeps result_code, auth_code and alipay_open_id. The
 * getters expose the status and the code, and toString lists all five fields for the result
 * dialog.
 */
package com.quavalio.c.util.alipay;

import java.util.Map;

/**
 * 支付宝授权结果：authV2返回的Map（resultStatus、result、memo），result 形如
 * success="true"&auth_code="..."&result_code="200"&alipay_open_id="..."&user_id="..."
 */
public class AuthResult {

    private String resultStatus;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets true时去掉各值两端的双引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
        String result = rawResult.get("result");
        // Without a result string, the three parsed fields stay null.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // The split is only at the first =, so a value may itself contain =. A pair with no =
            // is skipped.
            int i = pair.indexOf('=');
            if (i < 0) {
                continue;
            }
            String value = pair.substring(i + 1);
            // Strips exactly one pair of surrounding quotes: auth_code="ab" gives ab. A lone quote
            // (length 1) or a value quoted on one side only is kept as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys, such as success or user_id, are read and ignored. A key that repeats
            // keeps its last value.
            switch (pair.substring(0, i)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 9000为调用成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 200为授权成功
     */
    public String getResultCode() {
        return resultCode;
    }

    /**
     * Shown after the auth prompt in the result dialog.
     */
    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};resultCode={" + resultCode
                + "};authCode={" + authCode + "};alipayOpenId={" + alipayOpenId + "}";
    }
}
