/*
 * Carries an optional title and description, both nullable public fields; the no-argument
 * constructor leaves both null.
 */
package com.selnelin.fdsh.entity;

import androidx.annotation.Nullable;

public class DataEmpty {
    @Nullable
    public String title;
    @Nullable
    public String desc;

    public DataEmpty() {

    }

    public DataEmpty(@Nullable String title, @Nullable String desc) {
        this.title = title;
        this.desc = desc;
    }
}
