/*
 * Holds one course classify id and name, plus a selection flag that the UI toggles.
 */
package com.selnelin.fdsh.entity;

/**
 * One course classify (fdcollege/course_classify); isSelected is local tab state.
 */
public class CourseTypeBean {
    private String classify_id;
    private String classify_name;
    /**
     * Starts false for each new instance; only setSelected changes it.
     */
    private boolean isSelected;

    public String getClassify_id() {
        return classify_id;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
