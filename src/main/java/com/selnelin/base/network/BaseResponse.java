package com.selnelin.base.network;

/**
 * The envelope every response of the base layer extends: the code, data and msg of one reply and
 * whether it counts as a success.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
