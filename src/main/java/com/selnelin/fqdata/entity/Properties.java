/*
 * Event envelope like BaseEvent, except that properties is a fastjson JSONObject rather than a
 * generic payload.
 */
package com.selnelin.fqdata.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class Properties {

    @JSONField(name = "$time")
    public String time;//事件发生的时间，时间戳（毫秒）
    @JSONField(name = "$distinct_id")
    public String distinctId;//当前设备ID
    @JSONField(name = "$session_id")
    public String sessionId;//Session 唯一标识符
    public String event;
    @JSONField(name = "$send_time")
    public String sendTime;
    @JSONField(name = "user_id")
    public String userId;

    public JSONObject properties;

}
