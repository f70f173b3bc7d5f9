package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * The seckill ticker: one entry per broadcast line.
 */
public class SeckillBroadcast {
    private List<SeckillBroadcast> list;

    public List<SeckillBroadcast> getList() {
        return list;
    }
}
