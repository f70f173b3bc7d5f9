package com.selnelin.fqdata.entity;

import java.util.List;

/**
 * Answer of the stats login: code 200 with the token and the account's permissions in data.
 */
public class LoginResult {
    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String token;
        public List<String> permissions;

        public String getToken() {
            return token;
        }

        public List<String> getPermissions() {
            return permissions;
        }
    }
}
