/*
 * Holds one lucky-coin record as Gson fills it: a cut_coin amount, an event, a modify value and a
 * time, all kept as strings.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

public class LuckyCoinRecord {
    /**
     * Only this field needs SerializedName; the other keys match their Java names.
     */
    @SerializedName("cut_coin")
    private String cutCoin;
    private String event;
    private String modify;
    private String time;

    public String getCutCoin() {
        return cutCoin;
    }

    public String getEvent() {
        return event;
    }

    public String getModify() {
        return modify;
    }

    public String getTime() {
        return time;
    }

    public void setCutCoin(String cutCoin) {
        this.cutCoin = cutCoin;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setModify(String modify) {
        this.modify = modify;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
