/*
 * Describes one group of courses: a name, subtitle, tips, background image, type string, an int
 * course_css and the list of CourseBean items in the group. It also defines three view-type
 * constants with static getters that return them. Nothing in this class links those constants to
 * course_css or type, and no field is checked.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * Course group entity.
 */
public class CourseGroupBean {
    /**
     * Span2 is 3, horizontal 1 and vertical 2; being distinct, the three can serve as separate
     * keys, for instance a vertical group would be told apart by the value 2.
     */
    public static final int VIEW_TYPE_SPAN2 = 0x0003;
    public static final int VIEW_TYPE_HORIZONTAL = 0x0001;
    public static final int VIEW_TYPE_VERTICAL = 0x0002;

    /**
     * Each static getter only returns its constant.
     */
    public static int getViewTypeSpan2() {
        return VIEW_TYPE_SPAN2;
    }

    public static int getViewTypeHorizontal() {
        return VIEW_TYPE_HORIZONTAL;
    }

    public static int getViewTypeVertical() {
        return VIEW_TYPE_VERTICAL;
    }

    private String name;
    private String sub_title;
    private String tips;
    private String bg_image;
    private String type;
    /**
     * An int with no range checked here; it defaults to 0 when unset.
     */
    private int course_css;
    /**
     * 分组下的课程
     */
    private List<CourseBean> data;

    public String getBg_image() {
        return bg_image;
    }

    public int getCourse_css() {
        return course_css;
    }

    public List<CourseBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTips() {
        return tips;
    }

    public String getType() {
        return type;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setCourse_css(int course_css) {
        this.course_css = course_css;
    }

    public void setData(List<CourseBean> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // bg_image is left out of this output, and data prints each course in full.
        return "CourseGroupBean{" +
                "name='" + name + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", tips='" + tips + '\'' +
                ", type='" + type + '\'' +
                ", course_css=" + course_css +
                ", data=" + data +
                '}';
    }
}
