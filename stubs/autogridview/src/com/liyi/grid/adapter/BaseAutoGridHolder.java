// Stand-in for AutoGridView (com.liyi.grid): holds one cell's view; getImageView(id) finds an image view inside it.
package com.liyi.grid.adapter;

import android.view.View;
import android.widget.ImageView;

public class BaseAutoGridHolder {
    private final View mConvertView;

    public BaseAutoGridHolder(View convertView) {
        mConvertView = convertView;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) mConvertView.findViewById(viewId);
    }
}
