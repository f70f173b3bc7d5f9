/*
 * Generic response wrapper that pairs a status code and a message with one payload of type T.
 */
package com.selnelin.fqdata.entity;

public class BaseRes<T> {
    /**
     * 状态码
     */
    public int code;

    /**
     * 消息
     */
    public String message;

    /**
     * 数据
     */
    public T data;
}
