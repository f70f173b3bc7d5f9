/*
 * Lists String items using the holder_medal_convert_goods_item layout. bindItem writes nothing
 * into the row, so every row shows the inflated layout as is, whatever its String.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;

public class MedalConvertGoodsAdapter extends BaseRecyclerViewAdapter<String, MedalConvertGoodsAdapter.MedalConvertGoodsViewHolder> {

    public static class MedalConvertGoodsViewHolder extends BaseViewHolder {
        public MedalConvertGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public MedalConvertGoodsAdapter() {
        super(R.layout.holder_medal_convert_goods_item);
    }

    @Override
    public void bindItem(MedalConvertGoodsViewHolder holder, int position, String item) {

    }
}
