/*
 * Wraps a list of CPSTabBean under the field categories, which stays null until set or filled from
 * data.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class PDDTabBeanContainer
{
    private List<CPSTabBean> categories;

    public List<CPSTabBean> getCategories() { return categories; }

    public void setCategories(List<CPSTabBean> categories)
    {
        this.categories = categories;
    }

    @Override public String toString()
    {
        // Calls the list's own toString, so the text shows each CPSTabBean through its toString.
        return "PDDTabBeanContainer{" + "categories=" + categories + '}';
    }
}
