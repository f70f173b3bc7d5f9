/*
 * Plain code and message holder, not a Throwable, so it cannot be thrown. The constructors default
 * the code to -1 or the message to "".
 */
package com.selnelin.fqdata.entity;

public class SDKException {
    public int code;
    public String message;

    public SDKException(int code){
        this.code=code;
        message = "";
    }

    @Override
    public String toString() {
        return "SDKException{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public SDKException(String message){
        this.code=-1;
        this.message=message;
    }

    public SDKException(int code,String message){
        this.code=code;
        this.message=message;
    }
}
