/*
 * Check-in status payload with public fields. Most values, including counts such as luck_coin and
 * continuity_day, are held as strings, while friend_complete and friend_target arrive as ints in
 * friendProgress and friendTotal. exchange carries a list of Function entries.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//每日签到数据
public class DailyCheckInData {
    public String id;
    public String sid;
    /**
     * luck_coin, continuity_day and the luck_bag fields are strings, so any arithmetic on them
     * needs parsing first.
     */
    public String luck_coin;
    public String continuity_day;
    public String last_sign;
    public String luck_bag_7;
    public String luck_bag_14;
    public String luck_bag_21;
    public String luck_bag_full;
    public String current_ym;
    public String mission1;
    public String mission2;
    public String mission3;
    public String today_signin;
    public String rate;
    /**
     * Both friend counts default to 0 when their keys are absent, so a ratio of the two must
     * handle friendTotal being 0.
     */
    @SerializedName("friend_complete")
    public int friendProgress;
    @SerializedName("friend_target")
    public int friendTotal;
    public List<Function> exchange;

    @Override
    public String toString() {
        // The int friend counts are printed inside quotes like the string fields.
        return "DailyCheckInData{" +
                "id='" + id + '\'' +
                ", sid='" + sid + '\'' +
                ", luck_coin='" + luck_coin + '\'' +
                ", continuity_day='" + continuity_day + '\'' +
                ", last_sign='" + last_sign + '\'' +
                ", luck_bag_7='" + luck_bag_7 + '\'' +
                ", luck_bag_14='" + luck_bag_14 + '\'' +
                ", luck_bag_21='" + luck_bag_21 + '\'' +
                ", luck_bag_full='" + luck_bag_full + '\'' +
                ", current_ym='" + current_ym + '\'' +
                ", mission1='" + mission1 + '\'' +
                ", mission2='" + mission2 + '\'' +
                ", mission3='" + mission3 + '\'' +
                ", today_signin='" + today_signin + '\'' +
                ", rate='" + rate + '\'' +
                ", friendProgress='" + friendProgress + '\'' +
                ", friendTotal='" + friendTotal + '\'' +
                ", exchange=" + exchange +
                '}';
    }
}
