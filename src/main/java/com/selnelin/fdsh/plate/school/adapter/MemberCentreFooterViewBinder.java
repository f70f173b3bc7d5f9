/*
 * Supplies MultiType with the row for MemberFooterBean: it inflates holder_member_centre_footer
 * and binds nothing from the item, so every such row looks the same.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.MemberFooterBean;

import com.drakeet.multitype.ItemViewBinder;

/**
 * 会员中心 bottom section: MemberFooterBean carries no data, so the row is the fixed content of its layout.
 */
public class MemberCentreFooterViewBinder extends ItemViewBinder<MemberFooterBean, MemberCentreFooterViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(inflater.inflate(R.layout.holder_member_centre_footer, parent, false));
    }

    /**
     * With nothing bound, a recycled holder needs no reset.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberFooterBean item) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
