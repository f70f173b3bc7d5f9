/*
 * Generic event envelope. When fastjson serializes it, the @JSONField names replace the Java names
 * as keys, for example sessionId becomes $session_id, while properties carries a payload of type
 * T.
 */
package com.selnelin.fqdata.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class BaseEvent<T> {

    @JSONField(name = "$time")
    public String time;//事件发生的时间，时间戳（毫秒）
    public String event;//事件名称。
    @JSONField(name = "$send_time")
    public String sendTime;
    @JSONField(name = "user_id")
    public String userId;//用户唯一标识ID
    @JSONField(name = "$session_id")
    public String sessionId;//Session 唯一标识符
    @JSONField(name = "$distinct_id")
    public String distinctId;//用户唯一标识ID

    public T properties;//用户属性，属性对应的值。

}
