/*
 * Wraps a list of CPSTabBean categories. The getter and setter pass the list reference through
 * unchanged, and toString prints the list via its own toString.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class CPSTabBeanContainer {
    private List<CPSTabBean> categories;

    public List<CPSTabBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CPSTabBean> categories) {
        this.categories = categories;
    }

    @Override
    public String toString() {
        return "PDDTabBeanContainer{" +
                "categories=" + categories +
                '}';
    }
}
