/*
 * Response shape with code, msg, a list of Function entries in data, and a background image string
 * read from bg_image.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseCourseBanner {

    public int code;
    public String msg;

    public List<Function> data;
    @SerializedName("bg_image")
    public String bgImage;

}
