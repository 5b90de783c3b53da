/*
 * Path helpers working on plain strings and java.io.File; a file name is whatever follows the last
 * '/'.
 */
package com.quavalio.c.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 创建目录（含上级目录），已存在时不做处理
     */
    public static void makeRootDirectory(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 获取路径中的文件名，例如 /a/b/c.jpg 返回 c.jpg
     */
    public static String getFileName(String path) {
        // With no '/' the whole path is returned, and a path ending in '/' gives an empty string.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 两个路径的文件名是否相同（目录不参与比较）
     */
    public static boolean fileNameEquase(String path1, String path2) {
        return getFileName(path1).equals(getFileName(path2));
    }
}
