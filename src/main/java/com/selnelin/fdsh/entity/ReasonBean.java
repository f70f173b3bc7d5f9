/*
 * Pairs a text and a content string with a selection flag, set either through the setters or all
 * at once by the three-argument constructor.
 */
package com.selnelin.fdsh.entity;

public class ReasonBean {
    private String text;
    private String content;
    private boolean isSelected;

    /**
     * Leaves both strings null and isSelected false, for code that fills the fields afterwards.
     */
    public ReasonBean() {
    }

    public ReasonBean(String text, String content, boolean isSelected){
        this.text = text;
        this.content = content;
        this.isSelected = isSelected;
    }

    public String getContent() {
        return content;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }
}
