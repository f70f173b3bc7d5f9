/*
 * Plain mutable holder of four values with getters and setters and no logic; nothing is checked,
 * so the strings stay null and the ints stay 0 until set.
 */
package com.selnelin.fdsh.entity;

public class SupplementTips {
    private String current_ym;
    /**
     * Held as a String while need_luck_coin is an int, so comparing the two requires parsing this
     * value first.
     */
    private String luck_coin;
    private int need_luck_coin;
    /**
     * 代表本月补签次数
     */
    private int times;

    public String getCurrent_ym() {
        return current_ym;
    }

    public String getLuck_coin() {
        return luck_coin;
    }

    public int getNeed_luck_coin() {
        return need_luck_coin;
    }

    public int getTimes() {
        return times;
    }

    public void setCurrent_ym(String current_ym) {
        this.current_ym = current_ym;
    }

    public void setLuck_coin(String luck_coin) {
        this.luck_coin = luck_coin;
    }

    public void setNeed_luck_coin(int need_luck_coin) {
        this.need_luck_coin = need_luck_coin;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
