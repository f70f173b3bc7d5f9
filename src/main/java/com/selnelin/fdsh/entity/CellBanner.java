/*
 * Wraps a list of Function entries, set through the constructor into a public field.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * 头部布局数据
 */
public class CellBanner {

    public List<Function> datas;

    public CellBanner(List<Function> datas) {
        this.datas = datas;
    }

}
