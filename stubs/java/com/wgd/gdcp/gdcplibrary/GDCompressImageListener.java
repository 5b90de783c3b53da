/*
 * Stand-in for the gdcp picture compressor: the result callback, called on the main thread once
 * per compressed picture.
 */
package com.wgd.gdcp.gdcplibrary;

public interface GDCompressImageListener {
    /** The picture was written to outputPath. */
    void OnSuccess(String outputPath);

    /** The picture could not be compressed: 1 unreadable input, 2 output not written. */
    void OnError(int errorCode, String errorMsg);
}
