/*
 * Drives a fixed two-row RecyclerView for the flash-sale screen. Row 0 is a banner with rules,
 * invite and order entries plus a scrolling broadcast; row 1 hosts a tab strip over a three-page
 * ViewPager. Broadcast strings enter through updateItems, and each bind of row 0 rebuilds the
 * switcher's views from that list. Banner taps go to the OnItemClickListener. The category row
 * builds its pages with the ParentActivity's fragment manager and sends local broadcasts when a
 * tab is reselected or a page becomes selected.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.flash_sale.activity.ParentActivity;
import com.selnelin.fdsh.plate.flash_sale.fragement.ActivityNoticeFragment;
import com.selnelin.fdsh.plate.flash_sale.fragement.ReviewFragment;
import com.selnelin.fdsh.plate.flash_sale.fragement.SeckillFragment;
import com.selnelin.fdsh.widget.ScrollTextSwitcher;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position 0 maps to VIEW_TYPE_FIRST and every other position to VIEW_TYPE_SECOND, as chosen
     * in getItemViewType.
     */
    public static final int VIEW_TYPE_FIRST = 0;
    public static final int VIEW_TYPE_SECOND = 1;

    /**
     * Broadcast texts for the banner, owned by the adapter; updateItems replaces them as a whole,
     * and every banner bind reads them.
     */
    private final List<String> items = new ArrayList<>();
    private final OnItemClickListener listener;
    /**
     * Holds the most recently created category holder; it is reassigned each time a second-type
     * row is created.
     */
    private SimpleCategoryViewHolder categoryHolder;
    private final ParentActivity activity;

    public interface OnItemClickListener {
        void onRulesClick();
        void onInviteClick();
        void onOrderClick();
    }

    public MultiTypeAdapter(OnItemClickListener listener, ParentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than VIEW_TYPE_FIRST falls to the else branch and builds a category
        // row.
        if (viewType == VIEW_TYPE_FIRST) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_seckill_first, parent, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_seckill_second, parent, false);
            categoryHolder = new SimpleCategoryViewHolder(view);
            return categoryHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            // Click listeners are set again on every bind, replacing those left on a recycled
            // holder's views.
            final BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // bind广播文字
            bannerHolder.bindBroadcasts(items);
            // 规则文本点击
            bannerHolder.getRulesText().setOnClickListener((v) -> {
                if (listener != null) listener.onRulesClick();
            });
            // 邀请好友
            bannerHolder.getInviteImage().setOnClickListener((v) -> onInviteClick(v));
            // 订单查询
            bannerHolder.getOrderImage().setOnClickListener((v) -> onOrderClick(v));
        } else {
            // Each bind of this row rebuilds the pager adapter and re-registers its listeners; see
            // SimpleCategoryViewHolder.bind.
            SimpleCategoryViewHolder categoryHolder = (SimpleCategoryViewHolder) holder;
            categoryHolder.bind(activity);
        }
    }

    private void onInviteClick(View v) {
        if (listener != null) listener.onInviteClick();
    }

    private void onOrderClick(View v) {
        if (listener != null) listener.onOrderClick();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_FIRST : VIEW_TYPE_SECOND;
    }

    @Override
    public int getItemCount() {
        // Always two rows whatever items holds; an empty broadcast list still shows the banner and
        // the category row.
        return 2;
    }

    /**
     * Copies newItems into the owned list rather than keeping the reference, and newItems must not
     * be null because addAll reads it. notifyDataSetChanged rebinds both rows, which also rebuilds
     * the category pager.
     */
    public void updateItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 顶部规则、邀请、订单入口与滚动播报
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Context of the inflated row, used to inflate one broadcast view per text.
         */
        private final Context context;

        private final ScrollTextSwitcher broadcastSwitcher;
        private final ImageView inviteImage;
        private final ImageView orderImage;
        private final TextView rulesText;

        public BannerViewHolder(View view) {
            super(view);
            context = view.getContext();
            rulesText = view.findViewById(R.id.tv_rules);
            inviteImage = view.findViewById(R.id.invite_iv);
            orderImage = view.findViewById(R.id.order_iv);
            broadcastSwitcher = view.findViewById(R.id.scrollTextSwitcher);
        }

        public void bindBroadcasts(List<String> items) {
            fillBroadcasts(items);
        }

        public TextView getRulesText() {
            return rulesText;
        }

        public ImageView getInviteImage() {
            return inviteImage;
        }

        public ImageView getOrderImage() {
            return orderImage;
        }

        private void fillBroadcasts(List<String> items) {
            // A null list leaves the switcher's current views untouched, while an empty list hands
            // it an empty view list.
            if(items == null) return;
            List<View> broadcastViews = new ArrayList<>();
            // 每条文字生成一个播报视图
            for (int i = 0; i < items.size(); i++) {
                String data = items.get(i);
                // Inflated with a null parent so each view stays detached and can be handed to the
                // switcher.
                ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_seckill_broadcast_text, null);
                TextView textView = view.findViewById(R.id.item_home_talent_tv_title);
                textView.setText(data);
                broadcastViews.add(view);
            }
            broadcastSwitcher.setViews(broadcastViews);
        }
    }

    /**
     * 秒杀分类标签页
     */
    public static class SimpleCategoryViewHolder extends RecyclerView.ViewHolder {

        private final SlidingTabLayout tabLayout;
        private final ViewPager viewPager;
        /**
         * Activity from the latest bind; the listeners read it through getActivity when they fire,
         * to reach the LocalBroadcastManager.
         */
        private ParentActivity activity;
        /**
         * Kept so the next bind can remove the page listener added before. Otherwise each rebind
         * would stack another listener and send the same GO_TO broadcast more than once.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;

        public SimpleCategoryViewHolder(View view) {
            super(view);
            tabLayout = view.findViewById(R.id.tab_layout);
            viewPager = view.findViewById(R.id.view_pager);
        }

        public void bind(ParentActivity activity) {
            this.activity = activity;
            if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
            // A new adapter over the activity's fragment manager is built on every bind. Page
            // order here matches the tab titles and the switch cases below, 0 to 2.
            MainPagerAdapter pagerAdapter = new MainPagerAdapter(activity.getSupportFragmentManager(), 1);
            pagerAdapter.addFragment(ActivityNoticeFragment.newInstance(1)); // 活动预告
            pagerAdapter.addFragment(SeckillFragment.newInstance(2)); // 正在秒杀
            pagerAdapter.addFragment(new ReviewFragment()); // 往期回顾
            viewPager.setAdapter(pagerAdapter);
            // A limit of 2 with three pages keeps every page alive whichever one is shown.
            viewPager.setOffscreenPageLimit(2);

            tabLayout.setViewPager(viewPager, new String[]{"活动预告", "正在秒杀", "往期回顾"});
            // 切换标签时通知对应页面刷新
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabReselect(int position) {
                    // Reselecting a tab sends the REFRESH action matching its index; any other
                    // position sends nothing.
                    switch (position) {
                        case 0:
                            LocalBroadcastManager.getInstance(getActivity(SimpleCategoryViewHolder.this)).sendBroadcast(new Intent("com.selnelin.fdsh.plate.common.ACTION_REFRESH_ONE"));
                            break;
                        case 1:
                            LocalBroadcastManager.getInstance(getActivity(SimpleCategoryViewHolder.this)).sendBroadcast(new Intent("com.selnelin.fdsh.plate.common.ACTION_REFRESH_TWO"));
                            break;
                        case 2:
                            LocalBroadcastManager.getInstance(getActivity(SimpleCategoryViewHolder.this)).sendBroadcast(new Intent("com.selnelin.fdsh.plate.common.ACTION_REFRESH_THREE"));
                            break;
                    }
                }

                // A plain tab selection sends nothing here; page changes are reported by the page
                // listener added below.
                @Override
                public void onTabSelect(int position) {

                }
            });

            // Called before the page listener is added, so this initial jump to page 1 sends no
            // GO_TO broadcast.
            viewPager.setCurrentItem(1); // 默认显示正在秒杀
            viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each page that becomes selected after setup sends the matching GO_TO action
                    // through the activity's local broadcast manager.
                    switch (position) {
                        case 0:
                            LocalBroadcastManager.getInstance(getActivity(SimpleCategoryViewHolder.this)).sendBroadcast(new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_ONE"));
                            break;
                        case 1:
                            LocalBroadcastManager.getInstance(getActivity(SimpleCategoryViewHolder.this)).sendBroadcast(new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_TWO"));
                            break;
                        case 2:
                            LocalBroadcastManager.getInstance(getActivity(SimpleCategoryViewHolder.this)).sendBroadcast(new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_THREE"));
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        /**
         * Static accessor the anonymous listeners use to reach the activity stored on this holder
         * at the time they fire.
         */
        public static ParentActivity getActivity(SimpleCategoryViewHolder holder) {
            return holder.activity;
        }
    }
}
