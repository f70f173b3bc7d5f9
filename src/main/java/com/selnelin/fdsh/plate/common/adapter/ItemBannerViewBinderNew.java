/*
 * Multitype binder that shows an ItemBanner as an image carousel. onCreateViewHolder inflates
 * item_banner_common. onBindViewHolder applies the corner radius and height fixed at construction,
 * collects the image of each non-null entry in item.datas, and sets up the carousel with those
 * images. On a click, it maps the slide position back to the entry's index in datas before calling
 * OnBannerClickListener.
 */
package com.selnelin.fdsh.plate.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemBanner;
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ItemBannerViewBinderNew extends
		ItemViewBinder<ItemBanner, ItemBannerViewBinderNew.BannerViewHolder> {

	/**
	 * Defaults are SizeUtils.dp2px(74) and SizeUtils.dp2px(10). Values passed to the constructors are
	 * stored unchanged.
	 */
	private int itemHeight = SizeUtils.dp2px(74);
	private int cornerRadius = SizeUtils.dp2px(10);

	public static class BannerViewHolder extends RecyclerView.ViewHolder {

		/**
		 * Taken from R.id.common_banner; onBindViewHolder uses it without a null check.
		 */
		private Banner banner;

		public BannerViewHolder(View view) {
			super(view);
			banner = view.findViewById(R.id.common_banner);
		}
	}

	private final OnBannerClickListener clickListener;

	public ItemBannerViewBinderNew(OnBannerClickListener listener) {
		this.clickListener = listener;
	}

	public ItemBannerViewBinderNew(OnBannerClickListener listener, int height) {
		this.clickListener = listener;
		this.itemHeight = height;
	}

	public ItemBannerViewBinderNew(OnBannerClickListener listener, int height, int cornerRadius) {
		this.clickListener = listener;
		this.itemHeight = height;
		this.cornerRadius = cornerRadius;
	}

	@NonNull
	@Override
	public BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		return new BannerViewHolder(inflater.inflate(R.layout.item_banner_common,
				parent, false));
	}

	/**
	 * Ignores the click when the listener or item is null, when datas is empty, or when position
	 * falls outside datas. The -1 produced for an unmapped slide is rejected here.
	 */
	private void dispatchBannerClick(ItemBanner itemBanner, Object ignored, int position) {
		if (clickListener == null || itemBanner == null || itemBanner.datas.isEmpty()
				|| position < 0 || position >= itemBanner.datas.size()) {
			return;
		}
		clickListener.onBannerClick(itemBanner.datas.get(position));
	}

	@Override
	public void onBindViewHolder(@NonNull BannerViewHolder holder, @NonNull ItemBanner item) {
		holder.banner.setBannerRound(cornerRadius);
		//修改轮播图
		ViewGroup.LayoutParams params = holder.banner.getLayoutParams();
		// Set on every bind, so a recycled holder always takes this binder's height.
		params.height = itemHeight;
		holder.banner.setLayoutParams(params);
		List<String> images = new ArrayList<>();
		// Parallel to images: entry i holds the datas index of the i-th image. For datas [A, null,
		// B], images holds the images of A and B and this holds [0, 2], so a click on the second
		// slide reports B.
		List<Integer> dataIndices = new ArrayList<>();
		int dataIndex = 0;
		// A null datas list throws NullPointerException here.
		for(Function function : item.datas){
			if(function != null){
				images.add(function.getImage());
				dataIndices.add(dataIndex);
			}
			dataIndex++;
		}
		// With no non-null entries the banner is left as it was, with no adapter or listener set
		// by this bind.
		if(images.size() > 0){
			holder.banner.setAdapter(new ImageBannerFitAdapter(images))
					.setIndicator(new CircleIndicator(holder.itemView.getContext()))
					.setOnBannerListener((data, position) -> dispatchBannerClick(item, data,
							position >= 0 && position < dataIndices.size() ? dataIndices.get(position) : -1));
		}
	}

	/**
	 * Receives the Function from item.datas whose image was clicked.
	 */
	public interface OnBannerClickListener
	{
		void onBannerClick(Function banner);
	}
}
