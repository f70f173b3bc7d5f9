/*
 * Gson fills image from the reply's image object, and the 2x key maps to _$2x because a Java name
 * cannot start with a digit.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The seckill rules, shown as one picture.
 */
public class Rule {
    private ImageBean image;

    public ImageBean getImage() {
        return image;
    }

    public static class ImageBean {
        @SerializedName("2x")
        private String _$2x;

        public String get_$2x() {
            return _$2x;
        }
    }
}
