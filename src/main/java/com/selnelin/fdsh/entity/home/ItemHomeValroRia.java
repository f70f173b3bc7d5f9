/*
 * Pairs a GoodsItem list with the valroRiaImage string as one home item, both set by the
 * constructor.
 */
package com.selnelin.fdsh.entity.home;

import com.selnelin.fdsh.entity.GoodsItem;

import java.util.List;

public class ItemHomeValroRia {
    public List<GoodsItem> datas;
    public String valroRiaImage;

    public ItemHomeValroRia(List<GoodsItem> datas, String valroRiaImage) {
        this.datas = datas;
        this.valroRiaImage = valroRiaImage;
    }
}
