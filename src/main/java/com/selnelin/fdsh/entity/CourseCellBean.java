package com.selnelin.fdsh.entity;

/**
 * One course category of the school nav list; type is the category id sent back when searching.
 */
public class CourseCellBean {
    private String type;
    private String name;
    private String image;
    private boolean isSelected;

    public CourseCellBean(String type, String name, String image, boolean isSelected) {
        this.type = type;
        this.name = name;
        this.image = image;
        this.isSelected = isSelected;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
