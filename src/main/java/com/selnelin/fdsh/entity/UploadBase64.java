/*
 * Three public result fields; toString quotes msg and data but prints code bare because it is an
 * int.
 */
package com.selnelin.fdsh.entity;

/**
 * 这是上传图片的返回值（Base64转图片并上传）
 */
public class UploadBase64 {

    public int code;
    public String msg;
    public String data;

    @Override
    public String toString() {
        return "UploadBase64{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
