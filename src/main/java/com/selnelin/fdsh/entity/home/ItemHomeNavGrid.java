/*
 * Wraps a list of home navigation beans as one home item.
 */
package com.selnelin.fdsh.entity.home;

import java.util.List;

public class ItemHomeNavGrid {

    public List<HomeNavBean> navData;

    public ItemHomeNavGrid(List<HomeNavBean> navData) {
        this.navData = navData;
    }
}
