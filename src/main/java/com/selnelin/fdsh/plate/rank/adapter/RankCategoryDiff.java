/*
 * Tells DiffUtil how two RankCategory lists differ. Items match when their fqCat values compare
 * equal with ==, and matching items count as unchanged when their selected flags agree, so only a
 * selection change makes an item rebind. A null list counts as empty in the size methods.
 */
package com.selnelin.fdsh.plate.rank.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.selnelin.fdsh.entity.RankCategory;

import java.util.List;

public class RankCategoryDiff extends DiffUtil.Callback {

    private List<RankCategory> oldList;

    private List<RankCategory> newList;

    public RankCategoryDiff(List<RankCategory> oldList, List<RankCategory> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        RankCategory oldItem = oldList.get(oldItemPosition);
        RankCategory newItem = newList.get(newItemPosition);
        // Name and picture are not compared, so a change to them alone is not reported.
        return oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        RankCategory oldItem = oldList.get(oldItemPosition);
        RankCategory newItem = newList.get(newItemPosition);
        return oldItem.getFqCat() == newItem.getFqCat();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }
}
