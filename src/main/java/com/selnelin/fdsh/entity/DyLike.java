/*
 * Holds three values, an int code and two strings, with plain getters and setters. It has only the
 * default constructor, so the fields start as 0 or null.
 */
package com.selnelin.fdsh.entity;

public class DyLike {
    private int code;
    private String mag;
    private String zan_type;

    public int getCode() {
        return code;
    }

    public String getMag() {
        return mag;
    }

    public String getZan_type() {
        return zan_type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMag(String mag) {
        this.mag = mag;
    }

    public void setZan_type(String zan_type) {
        this.zan_type = zan_type;
    }
}
