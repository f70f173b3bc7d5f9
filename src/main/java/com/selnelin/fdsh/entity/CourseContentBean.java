/*
 * Pairs one course's detail with a list of courses, both CourseBean; nothing here keeps info and
 * list consistent.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class CourseContentBean {

    /**
     * 详情
     */
    private CourseBean info;
    /**
     * 列表
     */
    private List<CourseBean> list;

    public CourseBean getInfo() {
        return info;
    }

    public List<CourseBean> getList() {
        return list;
    }

    public void setInfo(CourseBean info) {
        this.info = info;
    }

    public void setList(List<CourseBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints every field of info and of each list entry through CourseBean.toString, or null
        // for an unset part.
        return "CourseContentBean{" +
                "info=" + info +
                ", list=" + list +
                '}';
    }
}
