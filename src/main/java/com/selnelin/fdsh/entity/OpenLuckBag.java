/*
 * Carries three int values, code, luck_coin and ticket, read from one response; any key missing
 * from the JSON leaves its field at 0.
 */
package com.selnelin.fdsh.entity;

/**
 * 开福袋
 */
public class OpenLuckBag {
    private int code;
    private int luck_coin;
    private int ticket;

    public int getCode() {
        return code;
    }

    public int getLuck_coin() {
        return luck_coin;
    }

    public int getTicket() {
        return ticket;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLuck_coin(int luck_coin) {
        this.luck_coin = luck_coin;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    /**
     * Prints ticket before luck_coin, the reverse of field order.
     */
    @Override
    public String toString() {
        return "OpenLuckBag{" +
                "code=" + code +
                ", ticket=" + ticket +
                ", luck_coin=" + luck_coin +
                '}';
    }
}
