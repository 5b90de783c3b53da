package com.quavalio.c;

import com.quavalio.c.core.GlobVariable;

/** Wallet tests start from the seeded bee logged in, on the mine tab once the first location fix came. */
public abstract class WalletCase extends AppCase {

    protected void mine() throws Exception {
        login("13800138000");
        device.click("positive", 1);
        for (int s = 0; s < 60 && !(GlobVariable.isLocation() && device.dialog() == null); s++) {
            device.waitSeconds(1);
            Thread.sleep(300);
        }
        device.click("guide_mine", 1);
    }

    /** Lets the Alipay stand-in's pay thread answer, then runs what its answer starts. */
    protected void paid() throws Exception {
        Thread.sleep(500);
        device.settle();
    }
}
