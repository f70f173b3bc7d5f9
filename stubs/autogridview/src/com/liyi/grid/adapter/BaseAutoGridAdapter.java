// Stand-in for AutoGridView (com.liyi.grid): the grid's adapter, with the methods the app
// overrides: getItemCount() the cell count, onCreateViewHolder(parent, position) makes a cell's
// holder, onBindViewHolder(holder, position) binds it.
package com.liyi.grid.adapter;

import android.view.ViewGroup;

public abstract class BaseAutoGridAdapter {
    public abstract int getItemCount();

    public abstract BaseAutoGridHolder onCreateViewHolder(ViewGroup parent, int position);

    public abstract void onBindViewHolder(BaseAutoGridHolder holder, int position);
}
