/*
 * Stand-in for ImageSelector (com.yuyh imgsel): the album picking settings (how many images may be picked).
 */
package com.yuyh.library.imgsel.config;

public class ISListConfig {
    public final int maxNum;

    private ISListConfig(int maxNum) {
        this.maxNum = maxNum;
    }

    public static class Builder {
        private int maxNum = 9;

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(maxNum);
        }
    }
}
