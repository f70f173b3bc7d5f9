/*
 * Holds the list of Function entries given to the constructor; the list reference is stored as
 * passed, not copied.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * 活动建实体
 */
public class ActivityBanner {
    public List<Function> datas;

    public ActivityBanner(List<Function> datas) {
        this.datas = datas;
    }
}
