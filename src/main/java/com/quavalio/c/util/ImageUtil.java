/*
 * Image file helpers: the suffix of a path, a file read fully into memory and Base64 encoded, and
 * an EXIF-driven rotation that decodes the whole image, rotates it and overwrites the same file.
 * I/O failures are printed and turned into null or an early return rather than thrown.
 */
package com.quavalio.c.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片处理
 */
public class ImageUtil {

    /**
     * 获取图片后缀名（不含"."），例如 /a/b/c.jpg 返回 jpg
     */
    public static String getImageSuffix(String path) {
        // With no '.' the whole path comes back, e.g. "/a/photo" returns "/a/photo".
        return path.substring(path.lastIndexOf('.') + 1);
    }

    /**
     * 图片文件的Base64编码（不换行）；读取失败返回null
     */
    public static String getImgBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The file is read in 8 KB chunks until read() returns -1, so the whole file is in
            // memory before encoding.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按照片的EXIF方向把图片转正并写回原文件。A photo without a rotation tag is left untouched,
     * and the rewritten file carries no tag, so calling this again on the same file does nothing.
     */
    public static void imageHandle(String path) {
        int degree;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    // A normal, flipped or missing orientation leaves the file as it is.
                    return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The image is decoded at full size, so a large photo needs memory for both this bitmap
        // and the rotated copy.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Only a .png suffix, in any case, keeps PNG; every other file is written as JPEG at
        // quality 100.
        Bitmap.CompressFormat format = "png".equalsIgnoreCase(getImageSuffix(path))
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // Opening the stream empties the original file before the rotated image is written into
        // it.
        try (OutputStream out = new FileOutputStream(path)) {
            rotated.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
