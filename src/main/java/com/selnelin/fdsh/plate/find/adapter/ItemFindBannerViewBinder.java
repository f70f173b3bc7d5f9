/*
 * Renders an ItemBanner row as an image carousel in a multitype list and turns banner taps into
 * callbacks with the tapped Function. onBindViewHolder skips null entries when building the image
 * list but records each kept entry's original index. The banner listener maps the carousel
 * position back through that list, and dispatchBannerClick then range-checks the result against
 * item.datas.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemBanner;
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ItemFindBannerViewBinder
  extends ItemViewBinder<ItemBanner, ItemFindBannerViewBinder.ViewHolder> {

  private OnBannerClickListener listener;

  public ItemFindBannerViewBinder(OnBannerClickListener listener) {
    this.listener = listener;
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_find_banner, parent, false);
    return new ViewHolder(view);
  }

  /**
   * Does nothing when no listener was given, when datas is null or empty, or when position falls
   * outside datas, which includes the -1 used for unmapped positions.
   */
  private void dispatchBannerClick(ItemBanner item, Object data, int position) {
    if (listener != null) {
      if (item.datas != null && !item.datas.isEmpty()) {
        if (position >= 0 && position < item.datas.size()) {
          listener.onBannerClick(item.datas.get(position));
        }
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemBanner item) {
    List<String> images = new ArrayList<>();
    // indices[i] is the datas position of images[i]; for datas [A, null, B], images holds A's and
    // B's pictures and indices is [0, 2], so a tap on carousel slot 1 reports B.
    List<Integer> indices = new ArrayList<>();
    int index = -1;
    for (Function function : item.datas) {
      index++;
      if (function == null) {
        continue;
      }
      images.add(function.getImage());
      indices.add(index);
    }
    // When no image is collected, an empty adapter replaces the previous one.
    if (images.size() > 0) {
      ImageBannerFitAdapter adapter = new ImageBannerFitAdapter(images);
      adapter.setDescription("发现旧版轮播图");
      holder.mBanner.setAdapter(adapter)
        .setIndicator(new CircleIndicator(holder.itemView.getContext()))
        .setOnBannerListener((data, position) ->
          dispatchBannerClick(item, data,
            position >= 0 && position < indices.size() ? indices.get(position) : -1));
    } else {
      holder.mBanner.setAdapter(new ImageBannerFitAdapter(images));
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner)
    public Banner mBanner;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Receives the Function behind the tapped slot.
   */
  public interface OnBannerClickListener {
    void onBannerClick(Function function);
  }
}
