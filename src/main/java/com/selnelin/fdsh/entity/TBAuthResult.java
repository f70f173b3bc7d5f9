/*
 * Serializable holder of three public strings that callers read and write directly; toString
 * prints each one quoted.
 */
package com.selnelin.fdsh.entity;

import java.io.Serializable;

/**
 * 淘宝授权结果
 */
public class TBAuthResult implements Serializable{

    /**
     * Java serialization compares this value, so changing it makes previously serialized instances
     * fail to load.
     */
    private static final long serialVersionUID = 1160397674990103813L;

    public String code;
    public String msg;
    public String type;

    @Override
    public String toString() {
        return "TBAuthResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

}
