/*
 * LitePal model that stores a tip id with the time it was added. Extending LitePalSupport gives it
 * save and query methods. Both values are kept as strings.
 */
package com.selnelin.fdsh.entity;

import org.litepal.crud.LitePalSupport;

public class BottomTipsId extends LitePalSupport {

    private String addTime;
    private String tipsId;

    public String getAddTime() {
        return addTime;
    }

    public String getTipsId() {
        return tipsId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setTipsId(String tipsId) {
        this.tipsId = tipsId;
    }

}
