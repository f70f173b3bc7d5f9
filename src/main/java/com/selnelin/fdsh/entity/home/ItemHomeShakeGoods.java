/*
 * Groups the data for one home item: a click Function, a goods list, a list of image strings and
 * three single strings, all set together by the constructor.
 */
package com.selnelin.fdsh.entity.home;

import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;

import java.util.List;

public class ItemHomeShakeGoods {
    public Function click;
    public List<GoodsItem> datas;
    public List<String> buyPersonImages;
    public String tiktopLogo;
    public String shakeMoreImage;
    public String shakeSale;

    public ItemHomeShakeGoods(Function click, List<GoodsItem> datas,
                              List<String> buyPersonImages, String tiktopLogo,
                              String shakeMoreImage, String shakeSale) {
        this.click = click;
        this.datas = datas;
        this.buyPersonImages = buyPersonImages;
        this.tiktopLogo = tiktopLogo;
        this.shakeMoreImage = shakeMoreImage;
        this.shakeSale = shakeSale;
    }

    /**
     * The three string fields are printed inside single quotes, while click and the two lists use
     * their own toString output, so a null field or list appears as the word null.
     */
    @Override
    public String toString() {
        return "ItemHomeShakeGoods{" +
                "click=" + click +
                ", datas=" + datas +
                ", buyPersonImages=" + buyPersonImages +
                ", tiktopLogo='" + tiktopLogo + '\'' +
                ", shakeMoreImage='" + shakeMoreImage + '\'' +
                ", shakeSale='" + shakeSale + '\'' +
                '}';
    }
}
