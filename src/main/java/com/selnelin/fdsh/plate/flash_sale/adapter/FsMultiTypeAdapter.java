/*
 * Drives a two-row list. Position 0 is a header with a rules link, invite and order icons, and a
 * scrolling text switcher fed from the strings given to setItems. Position 1 holds a tab strip
 * bound to a ViewPager of three fragments. Header clicks go to the OnItemClickListener passed at
 * construction and are dropped when it is null. The pager row uses the ParentActivity for its
 * fragment manager and as the context for local broadcasts: re-tapping a tab sends a refresh
 * action and selecting a page sends a go-to action, one action per index.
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

public class FsMultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for position 0; onCreateViewHolder inflates the header layout and a
     * RulesViewHolder for it.
     */
    public static final int TYPE_FIRST = 0;
    /**
     * View type for every position except 0. It is also the fallback branch in onCreateViewHolder,
     * so any type other than TYPE_FIRST gets the pager layout.
     */
    public static final int TYPE_SECOND = 1;

    /**
     * Texts for the header's scroll switcher, owned by this adapter. setItems refills the list and
     * each header bind reads it.
     */
    private final List<String> items = new ArrayList<>();

    private final OnItemClickListener listener;
    private final ParentActivity activity;

    /**
     * Reassigned each time a TYPE_SECOND holder is created, so it always refers to the most
     * recently created pager holder.
     */
    private SimpleCategoryViewHolder categoryHolder;

    public FsMultiTypeAdapter(OnItemClickListener listener, ParentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FIRST) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seckill_first, parent, false);
            return new RulesViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seckill_second, parent, false);
            categoryHolder = new SimpleCategoryViewHolder(itemView);
            return categoryHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, not its position. Any holder that is not a
        // RulesViewHolder is cast to SimpleCategoryViewHolder.
        if (holder instanceof RulesViewHolder) {
            RulesViewHolder rulesHolder = (RulesViewHolder)holder;
            RulesViewHolder.bindTexts(rulesHolder, items);
            // Click listeners are set again on every bind, replacing the earlier ones, so a
            // rebound header carries only the current lambdas.
            RulesViewHolder.getRulesText(rulesHolder).setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRulesClick();
                }
            });

            RulesViewHolder.getInviteIcon(rulesHolder).setOnClickListener(this::onInviteClick);
            RulesViewHolder.getOrderIcon(rulesHolder).setOnClickListener(this::onOrderClick);
        } else {
            SimpleCategoryViewHolder categoryHolder = (SimpleCategoryViewHolder)holder;
            // Each bind builds a new pager adapter with three new fragment instances and moves the
            // pager back to page 1.
            categoryHolder.bind(activity);
        }
    }

    private void onInviteClick(View view) {
        if (null != listener) {
            listener.onInviteClick();
        }
    }

    private void onOrderClick(View view) {
        if (null != listener) {
            listener.onOrderClick();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. Because getItemCount is fixed at 2, this gives exactly
        // one header row and one pager row.
        if (position == 0) {
            return TYPE_FIRST;
        } else {
            return TYPE_SECOND;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 2 whatever the size of items. With an empty items list the header still shows,
        // and its switcher is handed an empty view list.
        return 2;
    }

    /**
     * Copies the caller's strings and then rebinds both rows. Later changes to the caller's list
     * do not reach the adapter. A null argument fails at addAll.
     */
    public void setItems(List<String> strings) {
        items.clear();
        items.addAll(strings);
        notifyDataSetChanged();
    }

    /**
     * Header holder; its static getters give the outer adapter access to the header views.
     */
    public static class RulesViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final TextView rulesText;
        private final ImageView inviteIcon;
        private final ImageView orderIcon;
        private final ScrollTextSwitcher scrollSwitcher;

        public RulesViewHolder(View itemView) {
            super(itemView);
            // Kept so that showTexts can inflate the broadcast text rows.
            context = itemView.getContext();
            rulesText = itemView.findViewById(R.id.tv_rules);
            inviteIcon = itemView.findViewById(R.id.invite_iv);
            orderIcon = itemView.findViewById(R.id.order_iv);
            scrollSwitcher = itemView.findViewById(R.id.scrollTextSwitcher);
        }

        public static TextView getRulesText(RulesViewHolder holder) {
            return holder.rulesText;
        }

        public static ImageView getInviteIcon(RulesViewHolder holder) {
            return holder.inviteIcon;
        }

        public static ImageView getOrderIcon(RulesViewHolder holder) {
            return holder.orderIcon;
        }

        /**
         * Inflates one text row per string and passes the rows to the switcher in the same order;
         * for example, three strings give three rows. A null list returns early and leaves the
         * switcher unchanged.
         */
        private void showTexts(List<String> texts) {
            if (null == texts) {
                return;
            }

            List<View> views = new ArrayList<>();
            for (int i = 0; i < texts.size(); i++) {
                String text = texts.get(i);
                // Inflated with a null parent, so the row's root layout params are not applied
                // here and the switcher receives detached views.
                ConstraintLayout textLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_seckill_broadcast_text, null);
                TextView tvTitle = textLayout.findViewById(R.id.item_home_talent_tv_title);
                tvTitle.setText(text);
                views.add(textLayout);
            }
            scrollSwitcher.setViews(views);
        }

        /**
         * Accepts a raw List. Each element is cast to String when showTexts reads it, so a
         * non-String element throws ClassCastException there.
         */
        public static void bindTexts(RulesViewHolder holder, List texts) {
            holder.showTexts(texts);
        }
    }

    /**
     * Pager row holder. The tab strip, the pager and the two listener fields below work together
     * once bind has supplied the activity.
     */
    public static class SimpleCategoryViewHolder extends RecyclerView.ViewHolder {
        private final SlidingTabLayout tabLayout;
        private final ViewPager viewPager;

        /**
         * Set by bind. Both listener fields use it as the LocalBroadcastManager context, so no
         * broadcast can be sent correctly before bind runs.
         */
        private ParentActivity activity;

        public SimpleCategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            tabLayout = itemView.findViewById(R.id.tab_layout);
            viewPager = itemView.findViewById(R.id.view_pager);
        }

        public void bind(ParentActivity activity) {
            this.activity = activity;
            // The order of addFragment calls fixes the page indices 0, 1 and 2. The switch
            // statements in both listeners map those indices to broadcast actions.
            MainPagerAdapter pagerAdapter = new MainPagerAdapter(activity.getSupportFragmentManager(), 1);
            pagerAdapter.addFragment(ActivityNoticeFragment.newInstance(1));
            pagerAdapter.addFragment(SeckillFragment.newInstance(2));
            pagerAdapter.addFragment(new ReviewFragment());

            viewPager.setAdapter(pagerAdapter);
            // A limit of 2 with three pages keeps all three fragments alive whichever page is
            // current.
            viewPager.setOffscreenPageLimit(2);
            // The title array must match the fragments above in count and order, because tab i is
            // shown for page i.
            tabLayout.setViewPager(viewPager, new String[]{"活动预告", "正在秒杀", "往期回顾"});
            tabLayout.setOnTabSelectListener(tabSelectListener);
            // Removes the listener, selects page 1, then adds it back. Because the listener is
            // detached during setCurrentItem(1), the initial selection sends no go-to broadcast.
            // Removing first also stops repeated binds from registering the same listener twice.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.setCurrentItem(1);
            viewPager.addOnPageChangeListener(pageChangeListener);
        }

        /**
         * Re-tapping tab 0, 1 or 2 sends the matching REFRESH action; any other position sends
         * nothing. Plain selection is left to the page listener.
         */
        private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                switch (position) {
                    case 0: {
                        Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_REFRESH_ONE");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_REFRESH_TWO");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_REFRESH_THREE");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        break;
                    }
                }
            }

            @Override
            public void onTabSelect(int position) {

            }
        };

        /**
         * Each page selection sends the matching GO_TO action, whether it came from a swipe or
         * from a tab tap that changed the page. Scroll callbacks are ignored.
         */
        private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0: {
                        Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_ONE");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_TWO");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_THREE");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    /**
     * Implemented by the host to receive the three header clicks.
     */
    public interface OnItemClickListener {
        void onRulesClick();
        void onInviteClick();
        void onOrderClick();
    }
}
