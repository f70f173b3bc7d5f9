/*
 * Adapts SpaceItemBinder to the me.drakeet ItemViewBinder base by holding one instance and
 * forwarding holder creation and binding to it, so the spacer row is built by the same code in
 * both adapters.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import me.drakeet.multitype.ItemViewBinder;

import com.selnelin.fdsh.entity.ItemSpace;

/**
 * SpaceItemBinder for the older multitype adapter (DailyFragment): the same row and height.
 */
public class SpaceViewBinder extends ItemViewBinder<ItemSpace, SpaceItemBinder.SpaceViewHolder> {
    private final SpaceItemBinder binder = new SpaceItemBinder();

    @NonNull
    @Override
    protected SpaceItemBinder.SpaceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Creation is passed through unchanged, so the holder type is SpaceItemBinder's own.
        return binder.onCreateViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull SpaceItemBinder.SpaceViewHolder holder, @NonNull ItemSpace item) {
        binder.onBindViewHolder(holder, item);
    }
}
