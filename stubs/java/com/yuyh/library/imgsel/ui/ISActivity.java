/*
 * Stand-in for ImageSelector (com.yuyh imgsel): the picking screen. It asks the system picker for images
 * (or the system camera for a photo), copies each into a file of the shared Pictures folder, and answers with
 * their paths under "result": an ArrayList for the album, one String for the camera.
 */
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Handles a cancelled system screen by finishing with no result set. Caps the album pick at the
 * requested maximum, and a request for one picture turns off multiple selection. A picture that
 * fails to copy is skipped, so the list can be shorter than the pick.
 */
public class ISActivity extends Activity {
    public static final String EXTRA_MAX = "maxNum";
    public static final String EXTRA_CAMERA = "camera";
    private static final int PICK = 1;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            photo = newFile();
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), PICK);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1), PICK);
        }
    }

    private File newFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + dir.list().length + ".jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        if (photo != null) {
            setResult(RESULT_OK, new Intent().putExtra("result", photo.getAbsolutePath()));
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        for (Uri uri : uris) {
            if (paths.size() == max) {
                break;
            }
            File file = newFile();
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        finish();
    }
}
