/*
 * Serializable pair of an icon name and an icon URL. The only constructor takes both values, so no
 * instance exists without them being passed, though either may still be null and setters can
 * replace them.
 */
package com.selnelin.fdsh.entity;

import java.io.Serializable;

/**
 * 首页底部Tab
 */
public class TabBar implements Serializable {
    private static final long serialVersionUID = -2952586128843846768L;
    private String iconName;
    private String iconUrl;

    public TabBar(String iconName, String iconUrl) {
        this.iconName = iconName;
        this.iconUrl = iconUrl;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
