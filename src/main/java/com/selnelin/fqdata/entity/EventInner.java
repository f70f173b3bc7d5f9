/*
 * Serializable page and element attributes whose @JSONField names set short JSON keys, so renaming
 * a Java field leaves the key unchanged.
 */
package com.selnelin.fqdata.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description EventInner事件属性
 */
public class EventInner implements Serializable {
    public static final long serialVersionUID = 3138263942934390284L;

    @JSONField(name = "p")
    public String page;//当前页面地址
    @JSONField(name = "tl")
    public String title;//当前页面标题（Activity 标题、title 标签地址或 h1 代号）
    @JSONField(name = "rp")
    public String referrerPage;//上一个页面（referrer page）的地址
    @JSONField(name = "vt")
    public String viewTime;//页面停留时长。（毫秒）
    @JSONField(name = "ele")
    public String element; //触发元素所在页面的地址。
    @JSONField(name = "ec")
    public String elementContent;//控件上的文本内容
    @JSONField(name = "idx")
    public String index;//元素位置

}
