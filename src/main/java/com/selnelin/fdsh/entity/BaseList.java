/*
 * List envelope: data holds a List of T beside code and msg, and min_id and agent_score map from
 * snake_case keys. It defines no success check of its own.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseList<T> {
    public int code;
    public List<T> data;
    public String msg;
    @SerializedName("min_id")
    public int minId;
    /**
     * imageUrl and functions are unannotated, so Gson expects exactly the keys imageUrl and
     * functions.
     */
    public String imageUrl;
    @SerializedName("agent_score")
    public String agentScore;
    public List<Function> functions;

    @Override
    public String toString() {
        return "BaseList{" +
                "code=" + code +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                ", minId=" + minId +
                ", imageUrl='" + imageUrl + '\'' +
                ", agentScore='" + agentScore + '\'' +
                ", functions=" + functions +
                '}';
    }
}
