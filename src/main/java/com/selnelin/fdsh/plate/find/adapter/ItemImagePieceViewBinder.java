/*
 * Supplies rows for ImagePiece entries in a multitype list. onCreateViewHolder inflates the
 * special-item layout into a ViewHolder, whose constructor binds its four view fields through
 * ButterKnife.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ImagePiece;

import me.drakeet.multitype.ItemViewBinder;

public class ItemImagePieceViewBinder
  extends ItemViewBinder<ImagePiece, ItemImagePieceViewBinder.ViewHolder> {

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passing false for attachToRoot leaves adding the row to the RecyclerView.
    View view = inflater.inflate(R.layout.item_find_special, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ImagePiece imagePiece) {

  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view)
    public ImageView mImageView;
    @BindView(R.id.tv_expiring_date)
    public TextView mTvExpiringDate;
    @BindView(2131299276)
    public TextView mTvTitle;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // ButterKnife.bind looks up each annotated id in itemView and assigns the view, failing if a
      // required one is absent.
      ButterKnife.bind(this, itemView);
    }
  }
}
