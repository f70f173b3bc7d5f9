/*
 * Gson model for search-rule configuration: four string lists (rule, new_rule, activity_rule,
 * ua_rule) and an int search_title. It is Serializable with a fixed serialVersionUID, so it can be
 * written out and read back as a whole. toString prints every field for logging.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchRule implements Serializable {

    /**
     * Changing this value makes previously serialized SearchRule data unreadable.
     */
    private static final long serialVersionUID = -7990568266365618852L;
    private List<String> rule;
    @SerializedName("new_rule")
    private List<String> newRule;
    /**
     * A primitive int, so an absent search_title parses as 0, while the list fields stay null when
     * their keys are absent.
     */
    @SerializedName("search_title")
    private int searchTitle;
    @SerializedName("activity_rule")
    private List<String> activityRule;
    @SerializedName("ua_rule")
    private List<String> uaRule;

    public List<String> getActivityRule() {
        return activityRule;
    }

    public List<String> getNewRule() {
        return newRule;
    }

    public List<String> getRule() {
        return rule;
    }

    public int getSearchTitle() {
        return searchTitle;
    }

    public List<String> getUaRule() {
        return uaRule;
    }

    public void setActivityRule(List<String> activityRule) {
        this.activityRule = activityRule;
    }

    public void setNewRule(List<String> newRule) {
        this.newRule = newRule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public void setSearchTitle(int searchTitle) {
        this.searchTitle = searchTitle;
    }

    public void setUaRule(List<String> uaRule) {
        this.uaRule = uaRule;
    }

    @Override
    public String toString() {
        return "SearchRule{" +
                "rule=" + rule +
                ", newRule=" + newRule +
                ", searchTitle=" + searchTitle +
                ", activityRule=" + activityRule +
                ", uaRule=" + uaRule +
                '}';
    }
}
