/*
 * Bundles a click Function, a list of daily first-order entries and an image string into one home
 * item, all set by the constructor.
 */
package com.selnelin.fdsh.entity.home;

import com.selnelin.fdsh.entity.Function;

import java.util.List;

public class ItemHomeFirstOrder {

    public Function click;
    public List<DailyFirstOrderBean> datas;

    public String image;

    public ItemHomeFirstOrder(Function click, List<DailyFirstOrderBean> datas, String image) {
        this.click = click;
        this.datas = datas;
        this.image = image;
    }
}
