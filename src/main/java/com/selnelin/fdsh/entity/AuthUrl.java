/*
 * Single-field holder that Gson fills from the JSON key auth_url.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

public class AuthUrl {

    @SerializedName("auth_url")
    public String authUrl;

}
