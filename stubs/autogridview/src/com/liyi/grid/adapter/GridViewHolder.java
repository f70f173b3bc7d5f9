// Stand-in for AutoGridView (com.liyi.grid): holds one cell's view; c(id) finds a view inside it.
package com.liyi.grid.adapter;

import android.view.View;

public class GridViewHolder {
    private final View mConvertView;

    public GridViewHolder(View convertView) {
        mConvertView = convertView;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T c(int viewId) {
        return (T) mConvertView.findViewById(viewId);
    }
}
