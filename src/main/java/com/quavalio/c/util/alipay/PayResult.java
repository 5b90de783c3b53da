/*
 * Holds the status and result strings of an Alipay pay call, copied once from the returned map. A
 * key missing from the map leaves its field null.
 */
package com.quavalio.c.util.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：payV2返回的Map中的resultStatus和result
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * 9000为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 支付结果数据，原样交给服务端校验
     */
    public String getResult() {
        return result;
    }
}
