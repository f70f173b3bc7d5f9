/*
 * Supplies the placeholder row for a MyOrderEmpty entry in a MultiType list: onCreateViewHolder
 * inflates item_my_order_empty, and the holder keeps only the root view.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.MyOrderEmpty;

public class MyOrderEmptyViewBinder extends ItemViewBinder<MyOrderEmpty, MyOrderEmptyViewBinder.MyOrderEmptyViewHolder> {
  
  /**
   * Nothing to fill: the row's content comes entirely from the inflated layout, so the
   * MyOrderEmpty value is ignored.
   */
  @Override
  public void onBindViewHolder(@NonNull MyOrderEmptyViewHolder holder, MyOrderEmpty myOrder) {
  
  }
  
  @NonNull
  @Override
  public MyOrderEmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
    View root = inflater.inflate(R.layout.item_my_order_empty, viewGroup, false);
    return new MyOrderEmptyViewHolder(root);
  }
  
  
  /**
   * Holds only the inflated root; there are no child views to cache.
   */
  public static class MyOrderEmptyViewHolder extends RecyclerView.ViewHolder {
    
    public MyOrderEmptyViewHolder(View itemView) {
      super(itemView);
    }
  }
}
