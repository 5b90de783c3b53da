package com.quavalio.c;

/** Wallet tests start from the seeded bee logged in, on the mine tab once the first location fix came. */
public abstract class WalletCase extends AppCase {

    protected void mine() throws Exception {
        login("13800138000");
        device.click("positive", 1);
        device.waitForAppThreads();
        device.click("guide_mine", 1);
    }

    /** Lets the Alipay stand-in's pay thread answer, then runs what its answer starts. */
    protected void paid() throws Exception {
        Thread.sleep(500);
        device.settle();
    }
}
