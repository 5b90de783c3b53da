package com.quavalio.c.util;

import java.math.BigDecimal;

/**
 * 精确的浮点数运算
 */
public class DoubleUtil {

    /**
     * 减法：v1 - v2。Goes through BigDecimal of the decimal strings, so 50 - 32.1 gives 17.9 and
     * not 17.899999999999999.
     */
    public static Double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
