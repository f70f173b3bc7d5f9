/*
 * Pairs a FuDaiAreaBean list with an image string as one home item, both set by the constructor.
 */
package com.selnelin.fdsh.entity.home;

import java.util.List;

public class ItemHomeFudaiArea {
    public List<FuDaiAreaBean> fuDaiAreaDatas;
    public String fudaiImage;

    public ItemHomeFudaiArea(List<FuDaiAreaBean> fuDaiAreaDatas, String fudaiImage) {
        this.fuDaiAreaDatas = fuDaiAreaDatas;
        this.fudaiImage = fudaiImage;
    }

    /**
     * The image is printed inside single quotes, while the list is printed through its own
     * toString, so a null list shows as null.
     */
    @Override
    public String toString() {
        return "ItemHomeFudaiArea{" +
                "fuDaiAreaDatas=" + fuDaiAreaDatas +
                ", fudaiImage='" + fudaiImage + '\'' +
                '}';
    }
}
