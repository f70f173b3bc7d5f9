/*
 * Element-selection record whose filter rule is stored as a JSON string and converted to and from
 * Filter through fastjson.
 */
package com.selnelin.fqdata.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class Circle implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized Circle objects readable when fields
     * change.
     */
    public static final long serialVersionUID = -2231962743861187876L;

    public String projectId;
    public String version;
    public String name;
    public String page;
    public String pageName;
    public String element;
    public String elementTag;
    public String platform;
    public String pageImageId;
    public String filter;

    public Circle() {
    }

    /**
     * Parses the stored string on every call, so each call returns a new Filter. It returns null
     * when the string is null or empty, and also when parsing throws.
     */
    public Filter getFilter() {
        if (TextUtils.isEmpty(filter)) {
            return null;
        }
        try {
            return JSON.parseObject(filter, Filter.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces the stored JSON text. If serialization throws, the old string is kept and the
     * exception is only printed.
     */
    public void setFilter(Filter filter) {
        try {
            this.filter = JSON.toJSONString(filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String toString() {
        return "Circle{" +
                "projectId='" + projectId + '\'' +
                ", version='" + version + '\'' +
                ", name='" + name + '\'' +
                ", page='" + page + '\'' +
                ", pageName='" + pageName + '\'' +
                ", element='" + element + '\'' +
                ", elementTag='" + elementTag + '\'' +
                ", platform='" + platform + '\'' +
                ", pageImageId='" + pageImageId + '\'' +
                ", filter='" + filter + '\'' +
                '}';
    }

    /**
     * Copies every field one by one. All the fields are Strings, so the copy shares no mutable
     * state with circle. A null argument throws NullPointerException.
     */
    public Circle(Circle circle) {
        this.projectId = circle.projectId;
        this.version = circle.version;
        this.name = circle.name;
        this.page = circle.page;
        this.pageName = circle.pageName;
        this.element = circle.element;
        this.elementTag = circle.elementTag;
        this.platform = circle.platform;
        this.pageImageId = circle.pageImageId;
        this.filter = circle.filter;
    }
}
