/*
 * Wraps a list of CourseCellBean items, storing whatever reference is given; the no-argument
 * constructor leaves it null.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class CourseCellContainerBean {

    private List<CourseCellBean> cellBeans;

    public CourseCellContainerBean() {
    }

    public CourseCellContainerBean(List<CourseCellBean> cellBeans) {
        this.cellBeans = cellBeans;
    }

    public List<CourseCellBean> getCellBeans() {
        return cellBeans;
    }

    public void setCellBeans(List<CourseCellBean> cellBeans) {
        this.cellBeans = cellBeans;
    }
}
