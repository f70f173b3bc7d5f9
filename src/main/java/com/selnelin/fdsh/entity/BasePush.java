package com.selnelin.fdsh.entity;

/**
 * Reply that carries one Function to run (push payloads, functions looked up by keyword).
 */
public class BasePush {
    private int code;
    private String msg;
    private Function data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Function getData() {
        return data;
    }
}
