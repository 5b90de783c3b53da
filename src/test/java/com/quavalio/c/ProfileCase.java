package com.quavalio.c;

/** The profile screens' tests: a new number logs in. */
public abstract class ProfileCase extends AppCase {

    protected void newUser(String phone) throws Exception {
        login(phone);
        device.click("positive", 1);
    }
}
