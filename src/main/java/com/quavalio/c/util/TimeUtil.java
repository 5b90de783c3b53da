/*
 * Formats today's date with a chosen separator and parses yyyy-MM-dd strings into a Date. Each
 * call builds its own SimpleDateFormat, which uses the default time zone.
 */
package com.quavalio.c.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class TimeUtil {

    /**
     * 当前日期，年月日之间用separator分隔，例如 getDateStr("-") 返回 2019-05-20
     */
    public static String getDateStr(String separator) {
        return new SimpleDateFormat("yyyy" + separator + "MM" + separator + "dd", Locale.CHINA).format(new Date());
    }

    /**
     * 解析 yyyy-MM-dd 格式的日期；格式不符时返回null
     */
    public static Date toDate(String dateStr) {
        try {
            // The format is lenient by default, so 2019-13-01 rolls over to January 2020 instead
            // of failing. Text after the date is ignored.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers must handle the null that a failed parse returns.
            return null;
        }
    }
}
