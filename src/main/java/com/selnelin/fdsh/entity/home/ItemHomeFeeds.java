/*
 * Wraps one list of home platform classes as a single home item.
 */
package com.selnelin.fdsh.entity.home;

import java.util.List;

public class ItemHomeFeeds {

    public List<HomePlatformClass> platfromClasses;

    public ItemHomeFeeds(List<HomePlatformClass> platfromClasses) {
        this.platfromClasses = platfromClasses;
    }
}
