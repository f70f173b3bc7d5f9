/*
 * Holds a request's result code, message and a flag as public fields, which toString prints
 * together.
 */
package com.selnelin.fdsh.entity;

public class Launcher {
    // 请求结果代码
    public int code;
    // 错误信息
    public String msg;
    public int flag;

    @Override
    public String toString() {
        return "Launcher{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", flag=" + flag +
                '}';
    }
}
