/*
 * Stand-in for the gdcp picture compressor: decodes the picture, scales it down to fit the given
 * width and height (keeping its proportions), writes it as a JPEG to the output path on a worker
 * thread, then reports the result on the main thread.
 */
package com.wgd.gdcp.gdcplibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class GDCompressC {
    private static final int QUALITY = 80;
    private final GDCompressImageListener callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GDCompressC(Context context, GDCompressImageListener callback) {
        this.callback = callback;
    }

    /** Compresses one picture as the settings say. */
    public void start(final GDConfig settings) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                compress(settings);
            }
        }).start();
    }

    private void compress(final GDConfig settings) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(settings.inputPath, options);
        options.inSampleSize = 1;
        if (settings.scale) {
            while (options.outWidth / (options.inSampleSize * 2) >= settings.maxWidth
                    && options.outHeight / (options.inSampleSize * 2) >= settings.maxHeight) {
                options.inSampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(settings.inputPath, options);
        if (bitmap == null) {
            report(1, "cannot read " + settings.inputPath, null);
            return;
        }
        if (settings.scale) {
            float ratio = Math.min(1f, Math.min((float) settings.maxWidth / bitmap.getWidth(),
                    (float) settings.maxHeight / bitmap.getHeight()));
            if (ratio < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                        Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
            }
        }
        File output = new File(settings.outputPath);
        if (output.getParentFile() != null) {
            output.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException ex) {
            report(2, "cannot write " + settings.outputPath, null);
            return;
        }
        report(0, null, settings.outputPath);
    }

    private void report(final int errorCode, final String errorMsg, final String outputPath) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (outputPath != null) {
                    callback.OnSuccess(outputPath);
                } else {
                    callback.OnError(errorCode, errorMsg);
                }
            }
        });
    }
}
