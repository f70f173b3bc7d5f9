// Stand-in for AutoGridView (com.liyi.grid): the grid's adapter, under the short names the app
// overrides: a() the cell count, f(parent, position) makes a cell's holder, e(holder, position)
// binds it.
package com.liyi.grid.adapter;

import android.view.ViewGroup;

public abstract class BaseAutoGridAdapter {
    public abstract int a();

    public abstract GridViewHolder f(ViewGroup parent, int position);

    public abstract void e(GridViewHolder holder, int position);
}
