/*
 * Pairs a url with a type string in public, mutable fields.
 */
package com.selnelin.fdsh.entity;

public class MediaType {

    public String url;
    public String type;

    public MediaType(String url, String type) {
        this.url = url;
        this.type = type;
    }
}
