/*
 * Logs in through the shared helper and checks that the app records the login and keeps the number
 * used as the current mobile.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavalio.c.core.GlobVariable;

import org.junit.Test;

public class LoginActivityTest extends AppCase {

    @Test
    public void logsInWithTheSmsCode() {
        login("13800138000");
        assertTrue(GlobVariable.isLogin());
        assertEquals("13800138000", GlobVariable.BEE_MOBILE);
    }
}
