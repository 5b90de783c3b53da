package com.quavalio.c.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class MatcherUtil {

    /**
     * 金额输入：数字，最多两位小数。Unfinished input such as "12." or "." passes so that typing can
     * go on; an empty string does not.
     */
    public static boolean isMoney(String str) {
        return str.length() > 0 && Pattern.matches("\\d*\\.?\\d{0,2}", str);
    }
}
