/*
 * Lists Function entries in holder_about_us_item rows through BaseRecyclerViewAdapter: each bind
 * sets the name text, loads the item image into the icon with GlideUtils, and shows the divider
 * line on every row except the first.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.utils.GlideUtils;

public class ProtocolAdapter extends BaseRecyclerViewAdapter<Function, BaseRecyclerViewAdapter.BaseViewHolder> {

    public ProtocolAdapter() {
        super(R.layout.holder_about_us_item);
    }

    @Override
    public void bindItem(BaseRecyclerViewAdapter.BaseViewHolder helper, int position, Function item) {
        // Concatenating "" turns a null name into the text "null" instead of passing null.
        helper.setText(R.id.protocol_item_tv_name, item.getName() + "");
        ImageView protocol_item_iv_icon = helper.getView(R.id.protocol_item_iv_icon);
        GlideUtils.loadImageFast(item.getImage(), protocol_item_iv_icon);
        // Visibility is set in both branches because a recycled holder may carry the other state.
        if (position == 0) {
            helper.getView(R.id.line_v).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line_v).setVisibility(View.VISIBLE);
        }

    }

}
