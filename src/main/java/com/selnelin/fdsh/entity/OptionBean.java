/*
 * One selectable option: an int id, a name, and a boolean isClick flag toggled through setClick.
 */
package com.selnelin.fdsh.entity;

public class OptionBean {
    private int id;
    private String name;
    /**
     * The accessors drop the is prefix, but reflection-based JSON mapping sees the field name
     * isClick itself.
     */
    private boolean isClick;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "OptionBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", isClick=" + isClick +
                '}';
    }
}
