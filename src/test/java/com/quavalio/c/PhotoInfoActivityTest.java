/*
 * Adds a life photo to the bee application form from the album and opens it in the photo viewer,
 * which must show one of one. Deleting it there returns to the form, where the slot is empty again
 * because a tap now opens the photo chooser instead of the viewer.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class PhotoInfoActivityTest extends ProfileCase {

    @Test
    public void deletingThePhotoEmptiesTheFormSlot() throws Exception {
        newUser("13900000003");
        device.open(new Intent(device.app(), ApplyBeeActivity.class));
        device.click("life_picture_1", 1);
        device.click("album", 1);
        device.idleReal(500);
        device.click("life_picture_1", 1);
        assertTrue(device.top() instanceof PhotoInfoActivity);
        assertEquals("1 / 1", device.text("indicator"));
        device.click("del", 1);
        assertTrue(device.top() instanceof ApplyBeeActivity);
        device.click("life_picture_1", 1);
        assertTrue(device.dialog() instanceof com.quavalio.c.ui.dialog.PickPhotoDialog);
    }
}
