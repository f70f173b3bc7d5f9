/*
 * Binds a home-page row showing a carousel of function images whose size follows the screen width.
 * Each bind loads one image address per function into a new banner adapter. It checks each banner
 * tap and settled page change against the item's list, then reports the function at that position
 * to the listener given at construction.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemScrollActivity;
import com.selnelin.fdsh.plate.common.banner.ImageBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import com.selnelin.fdsh.utils.ScreenUtil2;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ItemScrollActivityViewBinder extends ItemViewBinder<ItemScrollActivity,ItemScrollActivityViewBinder.ViewHolder> {

    /**
     * May be null; both callbacks check it before use.
     */
    private ItemScrollActivityViewBinder.OnScrollActivityClickListener clickListener;
    //轮播图点击事件接口
    public interface OnScrollActivityClickListener {
        void onScrollActivityClick(Function function);
        void onScrollActivityChanged(Function function);
    }

    public ItemScrollActivityViewBinder(OnScrollActivityClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Ignores the banner object and maps position straight to the item's list. A position outside
     * 0 to size minus one, or a missing listener, drops the tap; with 3 functions, position 3 does
     * nothing.
     */
    private void dispatchBannerClick(ItemScrollActivity itemScrollActivity, Object banner, int position) {
        if (clickListener != null && position >= 0 && position < itemScrollActivity.datas.size()) {
            Function function = itemScrollActivity.datas.get(position);
            clickListener.onScrollActivityClick(function);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ItemScrollActivity item) {
        // 绑定轮播数据
        ViewHolder.bindActivity(viewHolder, item);
        
        // Replaces the tap listener on each bind; the lambda captures this bind's item, so taps
        // resolve against its list.
        viewHolder.mBanner.setOnBannerListener((banner, position) -> dispatchBannerClick(item, banner, position));
        // The page listener is added rather than set on each bind, and it reports through the item
        // captured here.
        viewHolder.mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 移动时
            }
            @Override
            public void onPageSelected(int position) {
                // 滑动完成时
                if (position < 0 || position >= item.datas.size()) {
                    return;
                }
                // Page n maps to function n because the banner's addresses were built in list
                // order.
                Function function = item.datas.get(position);
                if (clickListener != null) {
                    clickListener.onScrollActivityChanged(function);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_item_scroll_activity, viewGroup, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /* 轮播组件 */
        @BindView(R.id.banner) public Banner mBanner;
        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            //动态设置轮播的大小
            int screenWidth = ScreenUtil2.getScreenWidth();
            // The inflated banner must already carry layout params, since they are changed in
            // place.
            ViewGroup.LayoutParams params = mBanner.getLayoutParams();
            params.width = screenWidth;
            // Height keeps a 200-to-750 ratio to the width. On a 1080-pixel screen it is 1080 *
            // 200 / 750 = 288 pixels, truncated by integer division, and multiplying first keeps
            // the precision.
            params.height = (screenWidth * 200) / 750;
            mBanner.setLayoutParams(params);
        }

        /**
         * 装载轮播的数据，bindings活动数据
         */
        public static void bindActivity(ItemScrollActivityViewBinder.ViewHolder viewHolder, ItemScrollActivity actItem) {
            viewHolder.loadBanner(actItem);
        }

        /**
         * 加载轮播的图片
         */
        private void loadBanner(ItemScrollActivity itemActivity) {
            // Addresses are taken in list order, so banner page n shows function n, which the tap
            // and page handlers rely on.
            List<String> urlList = new ArrayList<>();
            for (Function activity: itemActivity.datas) {
                urlList.add(activity.getImage());
            }
            // With no functions no adapter is set, so the banner keeps whatever adapter it had
            // before.
            if (urlList.size() > 0) {
                //创建轮播适配器
                ImageBannerAdapter mImageBannerAdapter = new ImageBannerAdapter(urlList);
                mImageBannerAdapter.setDescription("首页活动专区滚动轮播图");
                //设置轮播Banner适配器

                mBanner.setAdapter(mImageBannerAdapter).setIndicator(new CircleIndicator(itemView.getContext()));
            }
        }
    }
}
