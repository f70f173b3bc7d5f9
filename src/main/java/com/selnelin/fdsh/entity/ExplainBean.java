/*
 * Holds one explanation string and a list of reason strings, with accessors and a toString that
 * prints both.
 */
package com.selnelin.fdsh.entity;

import java.util.ArrayList;

public class ExplainBean {
    private String explain;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only that concrete class. It
     * stays null until it is set.
     */
    private ArrayList<String> reasons;

    public String getExplain() {
        return explain;
    }

    public ArrayList<String> getReasons() {
        return reasons;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setReasons(ArrayList<String> reasons) {
        this.reasons = reasons;
    }

    @Override
    public String toString() {
        return "ExplainBean{" +
                "explain='" + explain + '\'' +
                ", reasons=" + reasons +
                '}';
    }
}
