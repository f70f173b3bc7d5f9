/*
 * Shows a rounded image carousel on the home screen, built from an ItemBanner's list of Function
 * entries. Each Function's image becomes one page. Tapping a page and moving to a page are both
 * reported to the OnBannerClickListener, with the Function at that page's index. The holder sizes
 * the banner once from the screen width, so its height keeps a fixed ratio to its width.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemBanner;
import com.selnelin.fdsh.plate.common.banner.ImageBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import com.selnelin.fdsh.utils.ScreenUtil2;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ItemBannerViewBinder extends ItemViewBinder<ItemBanner, ItemBannerViewBinder.ViewHolder> {

  private OnBannerClickListener listener;

  public ItemBannerViewBinder(OnBannerClickListener listener) {
    this.listener = listener;
  }

  /**
   * Checks pos against the list range before the lookup, so a page index outside the list is
   * ignored; the data argument is not read.
   */
  private void dispatchBannerClick(List<Function> functions, Object data, int pos) {
    if (listener != null) {
      if (pos >= 0 && pos < functions.size()) {
        listener.onBannerClick(functions.get(pos));
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemBanner item) {
    final List<Function> datas = item.datas;
    // Page positions map one-to-one onto datas indices, which lets both callbacks look up datas by
    // position.
    List<String> strings = new ArrayList<>();
    for (int i = 0; i < datas.size(); i++) {
      strings.add(item.datas.get(i).getImage());
    }
    // With no images, the banner gets an empty adapter, so nothing from an earlier bind is kept.
    if (strings.size() == 0) {
      holder.mBanner.setAdapter(new ImageBannerAdapter(strings));
    }
    if (strings.size() > 0) {
      ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(strings);
      bannerAdapter.setDescription("首页轮播图");
      // A fresh adapter, indicator and listeners are attached on each bind with images, so the
      // callbacks refer to this item's datas list.
      holder.mBanner.setAdapter(bannerAdapter)
          .setIndicator(new CircleIndicator(holder.itemView.getContext()))
          .setOnBannerListener((data, position) -> dispatchBannerClick(datas, data, position))
          .addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
              if (listener != null) {
                // The selected page index is used directly as an index into datas.
                listener.onBannerChange(datas.get(position));
              }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
          });
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    return new ViewHolder(root);
  }

  public interface OnBannerClickListener {

    void onBannerChange(Function item);

    void onBannerClick(Function item);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner) public Banner mBanner;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Example: on a 1080 px screen where 16 dp is 48 px, the banner is 1032 px wide and
      // 1032*245/600 = 421 px high after integer division.
      int width = ScreenUtil2.getScreenWidth();
      width = width - ScreenUtil2.dp2px(16F);

      ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
      layoutParams.width = width;
      layoutParams.height = width * 245 / 600;
      mBanner.setLayoutParams(layoutParams);
      mBanner.setBannerRound(SizeUtils.dp2px(10.0F));
    }
  }
}
