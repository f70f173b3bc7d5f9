/*
 * Persistable record holding a string sid and two long timestamps; extending LitePalSupport lets
 * LitePal store it as a table row, and toString prints all three fields for logging.
 */
package com.selnelin.fdsh.entity.db;

import org.litepal.crud.LitePalSupport;

/**
 * 弹窗数据
 */

public class HomePopupData extends LitePalSupport {

    private String sid;
    /**
     * Both times default to 0 until their setters run, and the class accepts any pair of values.
     */
    private long startTime;
    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public String getSid() {
        return sid;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "HomePopupData{" +
                "sid='" + sid + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
