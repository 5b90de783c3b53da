/*
 * Stand-in for the gdcp picture compressor: the settings of one compression, set in a chain.
 */
package com.wgd.gdcp.gdcplibrary;

public class e {
    String inputPath;
    String outputPath;
    boolean scale;
    int maxWidth;
    int maxHeight;

    /** The picture to compress. */
    public e a(String path) {
        inputPath = path;
        return this;
    }

    /** Where the compressed JPEG is written (folders are made as needed). */
    public e b(String path) {
        outputPath = path;
        return this;
    }

    /** Whether the picture is scaled down to fit the width and height below. */
    public e a(boolean scaleDown) {
        scale = scaleDown;
        return this;
    }

    /** The largest width, in pixels. */
    public e a(int width) {
        maxWidth = width;
        return this;
    }

    /** The largest height, in pixels. */
    public e b(int height) {
        maxHeight = height;
        return this;
    }
}
