/*
 * Wraps a list of ItemBrandHead entries, set through the constructor into a public field.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

//品牌头
public class BrandHead {

    public List<ItemBrandHead> datas;

    public BrandHead(List<ItemBrandHead> datas) {
        this.datas = datas;
    }

}
