package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * The seckill ticker: one text per broadcast line.
 */
public class SeckillBroadcast {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
