/*
 * Holds an error flag and a list of category names with plain getters, setters and a toString, and
 * has no serialization code of its own.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class Gank {
    private boolean error;
    private List<String> category;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "Gank{" +
                "error=" + error +
                ", category=" + category +
                '}';
    }
}
