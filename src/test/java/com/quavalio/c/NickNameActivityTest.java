/*
 * Covers the nickname screen a new number lands on after login. Choosing an avatar and a nickname
 * moves on to the bee application, and the profile editor then shows the name. A nickname alone is
 * refused with a prompt. A gallery file that is not an image, or a result path to no file, leaves
 * no loading dialog open.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NickNameActivityTest extends ProfileCase {

    @Test
    public void savesAvatarAndNicknameThenMineShowsThem() throws Exception {
        newUser("13900000001");
        assertTrue(device.top() instanceof NickNameActivity);
        device.click("camera", 1);
        // No dialog may remain half a second of real time after the photo is picked.
        device.click("camera", 1);
        device.idleReal(500);
        assertEquals(null, device.dialog());
        device.type("nick_name", "小明");
        device.click("next_step", 1);
        assertTrue(device.top() instanceof ApplyBeeActivity);
        device.open(new android.content.Intent(device.app(), UserInfoEditActivity.class));
        assertEquals("小明", device.text("nick_name"));
    }

    @Test
    public void asksForBothNicknameAndAvatar() throws Exception {
        newUser("13900000004");
        device.type("nick_name", "小明");
        device.click("next_step", 1);
        // Without an avatar, the next step is refused with a prompt asking for both a nickname and
        // an image.
        assertEquals("请填写昵称和选择图像", device.text("text"));
    }

    /**
     * Native graphics mode makes Robolectric decode bitmaps for real, so bytes that are not an
     * image actually fail to decode.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPhotoThatCannotBeCompressedClosesTheLoadingDialog() throws Exception {
        newUser("13900000005");
        // Writes plain text bytes into gallery.jpg under the app's external DCIM folder, so
        // decoding it as a picture fails.
        java.io.File gallery = new java.io.File(device.app().getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM), "gallery.jpg");
        gallery.getParentFile().mkdirs();
        java.nio.file.Files.write(gallery.toPath(), "not a picture".getBytes());
        device.click("camera", 1);
        device.click("album", 1);
        device.idleReal(500);
        assertEquals(null, device.dialog());

        ((NickNameActivity) device.top()).onActivityResult(18, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("result", gallery.getParent() + "/missing.jpg"));
        // The onActivityResult call above passes request code 18 and a path to a file never
        // written; the screen must stay up with no dialog left open.
        device.idleReal(500);
        assertEquals(null, device.dialog());
        assertTrue(device.top() instanceof NickNameActivity);
    }
}
