/*
 * Tells DiffUtil how two category lists differ: rows match by id and count as changed only when
 * their selected flag differs.
 */
package com.selnelin.fdsh.plate.commission.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.selnelin.fdsh.entity.CommissionBean;

import java.util.List;

public class CommissionCategoryDiff extends DiffUtil.Callback {

    private List<CommissionBean.CategoriesBean> oldList;
    private List<CommissionBean.CategoriesBean> newList;

    public CommissionCategoryDiff(List<CommissionBean.CategoriesBean> oldList, List<CommissionBean.CategoriesBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty.
        return oldList == null ? 0 : oldList.size();
    }


    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only the selection is compared, so a changed name or image with the same flag is
        // reported as unchanged and not redrawn.
        return oldList.get(oldItemPosition).isSelected() == newList.get(newItemPosition).isSelected();
    }
}
