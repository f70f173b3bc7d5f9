/*
 * Same shape as BaseRes, but its payload is a list of T items.
 */
package com.selnelin.fqdata.entity;

import java.util.List;

public class BaseResList<T> {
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
    public List<T> data;
}
