/*
 * String helpers: blank checks that treat null as blank, and an MD5 digest of the UTF-8 bytes
 * written as lowercase hex.
 */
package com.quavalio.c.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null、空串或只有空白字符时为true
     */
    public static boolean isBlank(String str) {
        // trim removes all leading and trailing characters up to U+0020, so a string made only of
        // spaces, tabs or newlines counts as blank.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * MD5摘要（UTF-8），32位小写十六进制
     */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255, so -1 prints as ff. %02x pads 0x0a
                // to 0a, which keeps the result at 32 characters for the 16 digest bytes.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support and MD5 is a standard digest, so
            // this unchecked rethrow is not expected to run.
            throw new RuntimeException(e);
        }
    }
}
