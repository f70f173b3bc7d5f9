/*
 * Serializable settings holder for session length, element filtering, error reporting, upload
 * network condition and upload triggers.
 */
package com.selnelin.fqdata.entity;

import java.io.Serializable;
import java.util.List;

public class Config implements Serializable {
    public static final long serialVersionUID = -1512162340908435663L;

    /**
     * 计算会话的时间戳多久算一个会话。（单位毫秒）
     */
    public int sessionLifecycle;
    /**
     * 是否开启app_element过滤。
     */
    public boolean isFilter;
    /**
     * 不上报元素列表
     */
    public List<Element> elements;
    /**
     * 是否开启错误上报
     */
    public boolean isReport;
    /**
     * 长时长接口上传时间。 Second
     */
    public int longQueryTime;
    /**
     * 网络上传条件。0：2G 1：3G 2：4G 3：WIFI
     */
    public int networkMode;
    /**
     * 事件超出一定量，上传的事件条数。
     */
    public int triggerCount;
    /**
     * app启动后多久要上传未上传的事件。
     */
    public int triggerTime;

    /**
     * Must be Serializable itself, because Config keeps a list of these. Serializing a Config with
     * a non-empty list would otherwise fail with NotSerializableException.
     */
    public static class Element implements Serializable{
        public static final long serialVersionUID = -7464664669693482569L;
        /**
         * 页面地址
         */
        public String page;
        /**
         * 元素内容
         */
        public String element;
    }
}
