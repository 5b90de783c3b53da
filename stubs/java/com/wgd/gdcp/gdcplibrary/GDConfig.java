/*
 * Stand-in for the gdcp picture compressor: the settings of one compression, set in a chain.
 */
package com.wgd.gdcp.gdcplibrary;

public class GDConfig {
    String inputPath;
    String outputPath;
    boolean scale;
    int maxWidth;
    int maxHeight;

    /** The picture to compress. */
    public GDConfig setmPath(String path) {
        inputPath = path;
        return this;
    }

    /** Where the compressed JPEG is written (folders are made as needed). */
    public GDConfig setSavePath(String path) {
        outputPath = path;
        return this;
    }

    /** Whether the picture is scaled down to fit the width and height below. */
    public GDConfig setChangeWH(boolean scaleDown) {
        scale = scaleDown;
        return this;
    }

    /** The largest width, in pixels. */
    public GDConfig setWidth(int width) {
        maxWidth = width;
        return this;
    }

    /** The largest height, in pixels. */
    public GDConfig setHeight(int height) {
        maxHeight = height;
        return this;
    }
}
