package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.KeyboardView;

import com.quavalio.c.core.GlobVariable;

import org.junit.Test;

public class ChangeTelValidateActivityTest extends BeeCase {

    private void openSetting() throws Exception {
        mineTab("13800138000");
        device.click("setting", 1);
    }

    /** Presses the pay-password keypad's keys; '#' is its delete key. */
    private void press(String keys) throws Exception {
        // The keypad's listener getter is not public, so it is reached by reflection and then
        // called directly.
        java.lang.reflect.Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        KeyboardView.OnKeyboardActionListener keyboard =
                (KeyboardView.OnKeyboardActionListener) listener.invoke(device.view("view_keyboard", 1));
        for (char c : keys.toCharArray()) {
            // A digit is sent as its character code, for example '1' as 49, and only '#' becomes
            // the delete key.
            int code = c == '#' ? android.inputmethodservice.Keyboard.KEYCODE_DELETE : c;
            keyboard.onKey(code, new int[]{code});
        }
        device.settle();
    }

    @Test
    public void changesThePhoneAndTheNewNumberLogsIn() throws Exception {
        openSetting();
        device.click("tel", 1);
        assertEquals("138****8000", device.text("enctyt_mobile"));
        device.click("request_sms_code", 1);
        device.click("positive", 1);
        String code = server.lastSmsCode("13800138000");
        // Types a code that always differs from the one sent, so the failing path is tried before
        // the right code is entered.
        device.type("sms_code", code.equals("000000") ? "111111" : "000000");
        device.click("confirm", 1);
        assertEquals("短信验证码错误", device.text("text"));
        device.click("positive", 1);
        device.type("sms_code", code);
        device.click("confirm", 1);
        // Only a correct code moves on from the validation screen to the screen for the new
        // number.
        assertTrue(device.top() instanceof ChangeTellActivity);

        device.type("mobile", "13600136000");
        device.click("request_sms_code", 1);
        device.click("positive", 1);
        device.type("sms_code", server.lastSmsCode("13600136000"));
        device.click("confirm", 1);
        assertEquals("手机号修改成功", device.text("text"));
        device.click("positive", 1);
        // The stored number comes back masked, while BEE_MOBILE checked after the new login holds
        // it in full.
        assertEquals("136****6000", GlobVariable.ENCRYPT_MOBLIE);

        login("13600136000");
        assertTrue(GlobVariable.isLogin());
        assertEquals("13600136000", GlobVariable.BEE_MOBILE);
    }

    @Test
    public void setsThePayPasswordOnTheNumberKeyboard() throws Exception {
        openSetting();
        device.click("pay_pwd", 1);
        device.click("request_sms_code", 1);
        device.click("positive", 1);
        device.type("sms_code", server.lastSmsCode("13800138000"));
        device.click("confirm", 1);
        assertTrue(device.top() instanceof PayPwdEditActivity);
        assertEquals("请输入支付密码", device.text("title"));
        press("135790135790");
        assertEquals("支付密码设置成功", device.text("text"));
        device.click("positive", 1);
        assertEquals("1", GlobVariable.ALREADY_PAY_PWD);
        assertTrue(device.top() instanceof SettingActivity);
    }

    @Test
    public void forgottenPayPasswordChecksTheIdCardAndTheSmsThenSetsANewOne() throws Exception {
        openSetting();
        // The pay-password screen is opened directly, since only its forget link is under test.
        device.open(new android.content.Intent(device.app(), PayPwdEditActivity.class));
        device.click("forget_pwd", 1);
        assertTrue(device.top() instanceof ForgetPayPwdActivity);
        device.type("confirm_id_number", "370202199801011228");
        device.click("next_step", 1);
        assertEquals("验证成功", device.text("text"));
        device.click("positive", 1);
        assertTrue(device.top() instanceof ForgetPayPwdValidateActivity);
        device.click("request_sms_code", 1);
        assertEquals("验证码已发送", device.text("text"));
        device.click("positive", 1);
        device.type("sms_code", server.lastSmsCode("13800138000"));
        device.click("next_step", 1);
        assertEquals("验证成功", device.text("text"));
        device.click("positive", 1);
        assertTrue(device.top() instanceof PayPwdEditActivity);
        // The delete removes the 4 typed before it, so the digits entered read 123567 and then
        // 123567 again.
        press("1234#567123567");
        assertEquals("支付密码设置成功", device.text("text"));
    }
}
