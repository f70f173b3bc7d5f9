/*
 * Groups a title with a list of QuestionBean entries; both start null until set.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * 答题结果
 */
public class QuestionResultBean {
    private String title;
    /**
     * The getter hands back this list itself, so edits through it change this result.
     */
    private List<QuestionBean> questionBeans;

    public List<QuestionBean> getQuestionBeans() {
        return questionBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setQuestionBeans(List<QuestionBean> questionBeans) {
        this.questionBeans = questionBeans;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
