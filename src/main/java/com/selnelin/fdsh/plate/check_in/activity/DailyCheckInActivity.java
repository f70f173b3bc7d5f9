/*
 * Runs the daily sign-in screen. initViews binds the views, starts the bubble animations, sets up
 * a seven-column calendar grid and the reminder switch, then calls loadData, which asks the view
 * model for the sign-in summary and the calendar. Each request returns a status stream whose
 * success, failure and loading states show or hide the loading indicator; successful results fill
 * the progress bar, coin count, four lucky bags, exchange banner, mission list and calendar.
 * Signing in, opening a bag and making up a missed day each start another request, and on success
 * call loadData again so the screen is redrawn from server data.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.DCBu;
import com.selnelin.fdsh.entity.DCChceked;
import com.selnelin.fdsh.entity.DCFuture;
import com.selnelin.fdsh.entity.DCNormal;
import com.selnelin.fdsh.entity.DCToday;
import com.selnelin.fdsh.entity.DailyCheckIn;
import com.selnelin.fdsh.entity.DailyCheckInCalendar;
import com.selnelin.fdsh.entity.DailyCheckInData;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.OpenLuckBag;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.SupplementTips;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.check_in.adapter.DCBuViewBinder;
import com.selnelin.fdsh.plate.check_in.adapter.DCChcekedViewBinder;
import com.selnelin.fdsh.plate.check_in.adapter.DCFutureViewBinder;
import com.selnelin.fdsh.plate.check_in.adapter.DCNormalViewBinder;
import com.selnelin.fdsh.plate.check_in.adapter.DCTodayViewBinder;
import com.selnelin.fdsh.plate.check_in.popup.BuPopup;
import com.selnelin.fdsh.plate.check_in.popup.OpenBagPopup;
import com.selnelin.fdsh.plate.check_in.vm.DailyCheckInViewModel;
import com.selnelin.fdsh.plate.common.BrowserActivity;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.common.banner.ImageBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Receives make-up day clicks from DCBuViewBinder, because initViews passes this instance to that
 * binder, so tapping a make-up cell in the calendar calls onItemClick.
 */
public class DailyCheckInActivity
        extends BaseActivity
        implements DCBuViewBinder.OnBuItemClickListener{

    /**
     * Used as the tag when server error messages are logged through ReportUtils.
     */
    private static final String TAG = DailyCheckInActivity.class.getSimpleName();

    /**
     * Every view field below is filled by ButterKnife.bind in initViews and is null until then, so
     * no render or click method may run before initViews.
     */
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.tv_continuity_day)
    public TextView mTvContinuityDay;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.image_check_now)
    public ImageView mIvCheckNow;
    /**
     * Holds the displayed coin balance; handleSignInStatus parses this text back to add the
     * sign-in reward, so a shortened value such as "12万" cannot be increased there.
     */
    @BindView(R.id.tv_fu_number)
    public TextView mTvLuckyCoin;
    /**
     * Shown only while playCoinAnimation runs; the animation's end listener hides it again.
     */
    @BindView(R.id.tv_add_number)
    public TextView mTvAddLuckyCoin;
    /**
     * The four bag slots pair with mTvBag1 to mTvBag4; renderSignInData binds them in order to
     * luck_bag_7, luck_bag_14, luck_bag_21 and luck_bag_full.
     */
    @BindView(R.id.image_bag1)
    public ImageView mIvBag1;
    @BindView(R.id.image_bag2)
    public ImageView mIvBag2;
    @BindView(R.id.image_bag3)
    public ImageView mIvBag3;
    @BindView(R.id.image_bag4)
    public ImageView mIvBag4;
    @BindView(R.id.tv_bag1)
    public TextView mTvBag1;
    @BindView(R.id.tv_bag2)
    public TextView mTvBag2;
    @BindView(R.id.tv_bag3)
    public TextView mTvBag3;
    @BindView(R.id.tv_bag4)
    public TextView mTvBag4;
    @BindView(R.id.image_bubble1)
    public ImageView mIvBubble1;
    @BindView(R.id.image_bubble2)
    public ImageView mIvBubble2;
    @BindView(R.id.image_bubble3)
    public ImageView mIvBubble3;
    @BindView(R.id.container_mission)
    public LinearLayout mMissionLayout;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.recycler_view_calendar)
    public RecyclerView mRecyclerViewCalendar;
    @BindView(R.id.tv_date)
    public TextView mTvToday;
    @BindView(R.id.tv_sign_in_state)
    public TextView mTvSignInState;
    @BindView(R.id.switch_remind)
    public SwitchCompat mSwitchCompat;
    @BindView(R.id.c_calendar)
    public ConstraintLayout mCalendarContainer;

    private DailyCheckInViewModel viewModel;
    private MultiTypeAdapter adapter;
    /**
     * Backing list of the calendar adapter; renderCalendar clears and refills it on each load,
     * then notifies the adapter once.
     */
    private Items items;

    /**
     * Exchange entries from the latest sign-in summary. The banner URLs are built from this list
     * in the same order, so a banner position indexes it directly in onBannerClick.
     */
    private List<Function> functions;

    private LayoutInflater inflater;

    /**
     * Created on the first non-empty banner render and reused afterwards through setNewData, so
     * the banner keeps a single adapter.
     */
    private ImageBannerAdapter bannerAdapter;

    /**
     * Observers are held in fields so each loadData, bag or sign-in call passes the same instance
     * instead of a new lambda every time.
     */
    private Observer<Status<Base<DailyCheckInData>>> dailyCheckInObserver = status -> handleDailyCheckInStatus(status);
    private Observer<Status<OpenLuckBag>> openBagObserver = status -> handleOpenBagStatus(status);
    private Observer<Status<Base<DailyCheckIn>>> signInObserver = status -> handleSignInStatus(status);
    private Observer<Status<Base<DailyCheckInCalendar>>> calendarObserver = status -> handleCalendarStatus(status);

    @Override
    public void onItemClick(String day) {
        // Starts the make-up flow for one day: fetch the tips, show BuPopup, and when its callback
        // fires call supplement. A new observer is created on every click, and the day is captured
        // so the popup knows which date to submit.
        viewModel.loadSupplementTips(day).observe(this, status -> handleSupplementCheckStatus(day, status));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first, because everything after this reads bound view fields.
        ButterKnife.bind(this);

        inflater = LayoutInflater.from(this);

        viewModel = ViewModelProviders.of(this).get(DailyCheckInViewModel.class);

        // The three durations differ (1, 2 and 4 seconds per cycle), so the bubbles drift out of
        // step with each other.
        animateBubble(mIvBubble1, 1000);
        animateBubble(mIvBubble2, 2000);
        animateBubble(mIvBubble3, 4000);

        adapter = new MultiTypeAdapter();
        items = new Items();

        // Each calendar cell type gets its own binder; renderCalendar picks the type per day
        // status, and only DCBu cells report clicks back to this activity.
        adapter.register(DCNormal.class, new DCNormalViewBinder());
        adapter.register(DCChceked.class, new DCChcekedViewBinder());
        adapter.register(DCBu.class, new DCBuViewBinder(this));
        adapter.register(DCToday.class, new DCTodayViewBinder());
        adapter.register(DCFuture.class, new DCFutureViewBinder());
        adapter.setItems(items);

        // Seven columns hold one week per row, which is why renderCalendar starts with seven
        // weekday header cells.
        mRecyclerViewCalendar.setLayoutManager(new GridLayoutManager(this, 7));
        mRecyclerViewCalendar.setAdapter(adapter);

        // A max of 100 lets the server rate be used directly as a percentage; for example "45.8"
        // is shown as 45.
        mProgressBar.setMax(100);

        // Builds the push tag set for a logged-in user, but here the filtered set only decides the
        // switch's starting state. If there is no user, the switch keeps its layout default.
        UserInfo user = HttpClientManager.getInstance().getUserInfo();
        if (user != null) {
            Set<String> tagSet = new HashSet<>();
            tagSet.add("sid" + user.getSid());
            tagSet.add("phone" + user.getPhone());
            tagSet.add("invitecode" + user.getInviteCode());
            tagSet.add("is_colonel" + user.getIsColonel());
            tagSet.add("seller_id" + user.getSellerId());
            // 环境
            tagSet.add("release");
            tagSet.add("isLogin1");
            // 开关设置
            if(AppSettings.isSignInTipsEnabled()){
                tagSet.add("sign_in_tips");
            }
            if(AppSettings.isIncomeTipsEnabled()){
                tagSet.add("income1");
            }
            if(AppSettings.isTeamTipsEnabled()){
                tagSet.add("team1");
            }
            // Tag过滤
            Set<String> filterTagSet = JPushInterface.filterValidTags(tagSet);
            // 回显状态
            if (filterTagSet.contains("sign_in_tips")) {
                mSwitchCompat.setChecked(true);
            } else {
                mSwitchCompat.setChecked(false);
            }
        }

        // The listener is attached after setChecked above, so setting the initial state does not
        // call onRemindChanged or show a toast.
        mSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> onRemindChanged(buttonView, isChecked));

        // Starts both the summary and calendar requests; their results arrive through the field
        // observers.
        loadData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_check_in;
    }

    @OnClick({R.id.image_back,
                     R.id.image_rule,
                     R.id.image_sign,
                     R.id.image_exchange,
                     R.id.image_calendar,
                     R.id.image_record,
                     R.id.image_mission
             })
    public void onViewClick(View v) {
        // Back and rule close the screen or open a page. The remaining buttons move the scroll
        // view: top, bottom, or the banner or calendar position.
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_rule:
                startActivity(new Intent(this, DailyCheckInRuleActivity.class));
                break;
            case R.id.image_sign:
                mScrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.image_exchange:
                // Posting defers the scroll until queued layout work has run, so getTop reads a
                // laid-out position.
                mScrollView.post(() -> scrollToBanner());
                break;
            case R.id.image_calendar:
                mScrollView.post(() -> scrollToCalendar());
                break;
            case R.id.image_record:
                startActivity(new Intent(this, LuckyCoinRecordActivity.class));
                break;
            case R.id.image_mission:
                mScrollView.fullScroll(View.FOCUS_DOWN);
                break;
        }
    }

    /**
     * Shares the loading dialog with handleDailyCheckInStatus, since loadData starts both requests
     * together; failures are logged with TAG and shown as an error toast.
     */
    private void handleCalendarStatus(Status<Base<DailyCheckInCalendar>> status) {
        // 0: 成功, 1: 失败, 2: 加载中
        switch (status.status) {
            case 0:
                dismissLoading();
                renderCalendar(status.content);
                break;
            case 1:
                dismissLoading();
                ReportUtils.logError(TAG, status.message);
                ToastUtils.showError(status.message);
                break;
            case 2:
                showLoading();
                break;
        }
    }

    private void handleDailyCheckInStatus(Status<Base<DailyCheckInData>> status) {
        // 0: 成功, 1: 失败, 2: 加载中
        switch (status.status) {
            case 0:
                dismissLoading();
                renderSignInData(status.content);
                break;
            case 1:
                dismissLoading();
                ReportUtils.logError(TAG, status.message);
                ToastUtils.showError(status.message);
                break;
            case 2:
                showLoading();
                break;
        }
    }

    /**
     * A missing body or a code other than 200 hides the whole calendar area instead of showing an
     * empty grid. Otherwise the grid is rebuilt from scratch: seven weekday headers, Sunday first,
     * then one cell per server day.
     */
    private void renderCalendar(Base<DailyCheckInCalendar> data) {
        if (data == null || data.code != 200) {
            ViewUtils.gone(mCalendarContainer);
            return;
        }
        ViewUtils.visible(mCalendarContainer);
        items.clear();

        items.add(new DCNormal("日"));
        items.add(new DCNormal("一"));
        items.add(new DCNormal("二"));
        items.add(new DCNormal("三"));
        items.add(new DCNormal("四"));
        items.add(new DCNormal("五"));
        items.add(new DCNormal("六"));

        DailyCheckInCalendar calendar = data.data;
        if (calendar != null) {
            mTvToday.setText(calendar.today);
            if (calendar.calendar != null && calendar.calendar.size() > 0) {
                List<DailyCheckInCalendar.Calendar> list = calendar.calendar;
                // 0: 未签到, 1: 已签到, 2: 今天, 3: 可补签, 4: 未来
                for (int i = 0; i < list.size(); i++) {
                    DailyCheckInCalendar.Calendar c = list.get(i);
                    // A day whose status is outside 0 to 4 adds no cell, so later days move up one
                    // grid slot.
                    if (c.status == 0) {
                        items.add(new DCNormal(c.day));
                    } else if (c.status == 1) {
                        items.add(new DCChceked(c.day));
                    } else if (c.status == 2) {
                        items.add(new DCToday(c.day));
                    } else if (c.status == 3) {
                        items.add(new DCBu(c.day));
                    } else if (c.status == 4) {
                        items.add(new DCFuture(c.day));
                    }
                }
            }
        }
        // A full refresh is used because the list is rebuilt entirely on every call.
        adapter.notifyDataSetChanged();
    }

    /**
     * Silently ignores an unsuccessful or empty response, leaving the previously rendered values
     * on screen.
     */
    private void renderSignInData(Base<DailyCheckInData> data) {
        if (data == null || data.code != 200) {
            return;
        }
        if (data.data == null) {
            return;
        }
        DailyCheckInData dailyCheckInData = data.data;

        // Only the "0" state sets a click listener on the button. Setting a listener also makes
        // the view clickable again after handleSignInStatus turned clicking off. Values other than
        // "0" and "1" leave the button unchanged.
        if("0".equals(dailyCheckInData.today_signin)){
            mTvSignInState.setText("未签到");
            mIvCheckNow.setImageResource(R.drawable.icon_daily_check_in_button_un);
            mIvCheckNow.setOnClickListener(this::onCheckNowClick);
        } else if("1".equals(dailyCheckInData.today_signin)){
            mTvSignInState.setText("已签到");
            mIvCheckNow.setImageResource(R.drawable.icon_daily_check_in_button);
        }

        // The rate may be a decimal string and is truncated, not rounded, to an int; negatives
        // become 0, and a value that does not parse resets the bar to 0 with a warning.
        try {
            if (!TextUtils.isEmpty(dailyCheckInData.rate)) {
                int progress = Double.valueOf(dailyCheckInData.rate).intValue();
                if(progress<0){
                    progress = 0;
                }
                mProgressBar.setProgress(progress);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showWarning("签到进度获取失败");
            mProgressBar.setProgress(0);
        }

        try {
            // Balances of 100000 and more are shortened to whole units of ten thousand using
            // integer division; for example 123456 becomes "12万". Smaller values, or text that
            // does not parse, are shown exactly as the server sent them.
            int coin = Integer.parseInt(dailyCheckInData.luck_coin);
            if (coin >= 100000) {
                int before = coin / 10000;
                String string = String.format(Locale.CHINA, "%d万", before);
                mTvLuckyCoin.setText(string);
            } else {
                mTvLuckyCoin.setText(dailyCheckInData.luck_coin);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mTvLuckyCoin.setText(dailyCheckInData.luck_coin);
        }


        // The last argument is the slot number, which picks the slot's own images and is also sent
        // as the bag id when an openable bag is tapped.
        String bag1 = dailyCheckInData.luck_bag_7;
        bindBag(mIvBag1, mTvBag1, bag1, 1);
        String bag2 = dailyCheckInData.luck_bag_14;
        bindBag(mIvBag2, mTvBag2, bag2, 2);
        String bag3 = dailyCheckInData.luck_bag_21;
        bindBag(mIvBag3, mTvBag3, bag3, 3);
        String bag4 = dailyCheckInData.luck_bag_full;
        bindBag(mIvBag4, mTvBag4, bag4, 4);

        // The colour span starts after the five-character prefix "已连续签到" and stops before the
        // closing "天", so only the day count is coloured. For example, "12" gives a 8-character
        // string and the span covers indices 5 to 7.
        String continuityDay = String.format(Locale.getDefault(), "已连续签到%s天", dailyCheckInData.continuity_day);
        SpannableString span = new SpannableString(continuityDay);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B44")), 5, span.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvContinuityDay.setText(span);

        // The banner is hidden when there are no exchange entries; otherwise its images come from
        // each entry's getImage in list order.
        functions = dailyCheckInData.exchange;
        if (functions != null && functions.size() > 0) {
            ViewUtils.visible(mBanner);
            List<String> urls = new ArrayList<>();
            for (Function function : functions) {
                urls.add(function.getImage());
            }
            if (urls.size() > 0) {
                // The adapter, indicator and click listener are set only once; later renders just
                // swap the URL list.
                if (mBanner.getAdapter() == null) {
                    bannerAdapter = new ImageBannerAdapter(urls);
                    bannerAdapter.setDescription("每日签到页面-Banner");
                    mBanner.setAdapter(bannerAdapter)
                            .addBannerLifecycleObserver(this)
                            .setIndicator(new CircleIndicator(this))
                            .setOnBannerListener((data1, position) -> onBannerClick(data1, position));
                } else {
                    bannerAdapter.setNewData(urls);
                }
            }
        } else {
            ViewUtils.gone(mBanner);
        }

        // Clears the rows from the previous render, because this method adds all four mission rows
        // again on every call.
        if (mMissionLayout.getChildCount() > 0) {
            mMissionLayout.removeAllViews();
        }
        /* 邀请好友 */
        View invite = inflater.inflate(R.layout.child_check_in_mission_invite_friend, null);
        // Rows are inflated without a parent and given a 16dp top padding each, which spaces them
        // apart in the vertical container.
        invite.setPadding(0, ScreenUtil2.dp2px(16f), 0, 0);
        TextView tvInvite = invite.findViewById(R.id.tv_progress_invite);
        ProgressBar progressBarInvite = invite.findViewById(R.id.progress_bar_invite);
        tvInvite.setText(dailyCheckInData.friendProgress + "/" + dailyCheckInData.friendTotal);
        // A finished invite (progress at or above total) shows the done image with no click
        // action; otherwise the empty image opens the invite page and the bar shows, for example,
        // 2 of 5.
        if (dailyCheckInData.friendProgress >= dailyCheckInData.friendTotal) {
            ViewUtils.gone(invite.findViewById(R.id.image_empty));
            ViewUtils.visible(invite.findViewById(R.id.image));
        } else {
            ViewUtils.gone(invite.findViewById(R.id.image));
            ViewUtils.visible(invite.findViewById(R.id.image_empty));
            invite.findViewById(R.id.image_empty).setOnClickListener(this::onInviteFriendClick);
            // Max is set before progress because ProgressBar clamps progress to the current max,
            // which starts at 100 by default.
            progressBarInvite.setMax(dailyCheckInData.friendTotal);
            progressBarInvite.setProgress(dailyCheckInData.friendProgress);
        }
        /* 修改头像 */
        View updateHead = inflater.inflate(R.layout.child_check_in_mission_update_header, null);
        updateHead.setPadding(0, ScreenUtil2.dp2px(16f), 0, 0);
        // For the avatar, first-purchase and registration rows, the "0" state shows the empty
        // image and "1" shows the done image; any other value leaves the layout's default
        // visibility.
        if ("0".equals(dailyCheckInData.mission3)) {
            ViewUtils.gone(updateHead.findViewById(R.id.image));
            ViewUtils.visible(updateHead.findViewById(R.id.image_empty));
            updateHead.findViewById(R.id.image_empty).setOnClickListener(this::onUpdateHeaderClick);
        } else if ("1".equals(dailyCheckInData.mission3)) {
            ViewUtils.gone(updateHead.findViewById(R.id.image_empty));
            ViewUtils.visible(updateHead.findViewById(R.id.image));
        }
        /* 首次购买 */
        View firstBuy = inflater.inflate(R.layout.child_check_in_mission_first_buy, null);
        firstBuy.setPadding(0, ScreenUtil2.dp2px(16f), 0, 0);
        if ("0".equals(dailyCheckInData.mission2)) {
            ViewUtils.gone(firstBuy.findViewById(R.id.image));
            ViewUtils.visible(firstBuy.findViewById(R.id.image_empty));
            firstBuy.findViewById(R.id.image_empty).setOnClickListener(this::onFirstBuyClick);
        } else if ("1".equals(dailyCheckInData.mission2)) {
            ViewUtils.gone(firstBuy.findViewById(R.id.image_empty));
            ViewUtils.visible(firstBuy.findViewById(R.id.image));
        }
        // Since && binds tighter than ||, the second branch runs when missions 1 and 2 are both
        // "1", or whenever mission3 is "1". The first branch is checked first, so it wins when
        // mission1 is "1" and mission2 is "0", even if mission3 is "1".
        if ("1".equals(dailyCheckInData.mission1) && "0".equals(dailyCheckInData.mission2)) {
            // 注册完成首次购买未完成，首购优先显示
            mMissionLayout.addView(firstBuy);
            mMissionLayout.addView(invite);
            mMissionLayout.addView(updateHead);
        } else if ("1".equals(dailyCheckInData.mission1) && "1".equals(dailyCheckInData.mission2)
                           || "1".equals(dailyCheckInData.mission3)) {
            // 修改头像、邀请好友优先显示
            mMissionLayout.addView(invite);
            mMissionLayout.addView(updateHead);
            mMissionLayout.addView(firstBuy);
        } else {
            // 剩余情况，首次购买显示在第二位
            mMissionLayout.addView(invite);
            mMissionLayout.addView(firstBuy);
            mMissionLayout.addView(updateHead);
        }
        /* 注册 */
        View reg = inflater.inflate(R.layout.child_check_in_mission_reg, null);
        reg.setPadding(0, ScreenUtil2.dp2px(16f), 0, 0);
        // The registration row has no click action in either state.
        if ("0".equals(dailyCheckInData.mission1)) {
            ViewUtils.gone(reg.findViewById(R.id.image));
            ViewUtils.visible(reg.findViewById(R.id.image_empty));
        } else if ("1".equals(dailyCheckInData.mission1)) {
            ViewUtils.gone(reg.findViewById(R.id.image_empty));
            ViewUtils.visible(reg.findViewById(R.id.image));
        }
        // Added after the ordering branches, so the registration row is always last.
        mMissionLayout.addView(reg);


    }

    // type: "0" 未开启, "1" 可开启, "2" 已开启
    private void bindBag(ImageView image, TextView textView, String type, int count) {
        // Text is orange for an opened bag ("2") and red for every other value. The image is a
        // static closed picture for "0", an animated image with a tap action for "1", and an
        // opened picture for "2"; any other type changes only the text colour.
        if ("2".equals(type)) {
            textView.setTextColor(0xFFFBA52A);
        } else {
            textView.setTextColor(0xFFFE4054);
        }
        if ("0".equals(type)) {
            image.setOnClickListener(null);
            if (count == 1) {
                image.setImageResource(R.drawable.icon_daily_check_in_bag_1);
            } else if (count == 2) {
                image.setImageResource(R.drawable.icon_daily_check_in_bag_2);
            } else if (count == 3) {
                image.setImageResource(R.drawable.icon_daily_check_in_bag_3);
            } else if (count == 4) {
                image.setImageResource(R.drawable.icon_daily_check_in_bag_4);
            }
        } else if ("1".equals(type)) {
            // Only an openable bag gets a listener; the other states clear it, so a bag that
            // changes state after a reload cannot be opened twice.
            GlideUtils.loadImage(R.drawable.icon_daily_check_in_bag_gif, image);
            image.setOnClickListener(v -> onBagClick(count, v));
        } else if ("2".equals(type)) {
            image.setOnClickListener(null);
            if (count == 1) {
                image.setImageResource(R.drawable.icon_daily_check_in_bag_open_1);
            } else if (count == 2) {
                image.setImageResource(R.drawable.icon_daily_check_in_bag_open_2);
            } else if (count == 3) {
                image.setImageResource(R.drawable.icon_daily_check_in_bag_open_3);
            } else if (count == 4) {
                image.setImageResource(R.drawable.icon_daily_check_in_bag_open_4);
            }
        }
    }

    /**
     * The day argument is the slot number 1 to 4 from bindBag, sent as a string.
     */
    private void onBagClick(int day, View v) {
        viewModel.openLuckBag(String.valueOf(day)).observe(this, openBagObserver);
    }

    private void onCheckNowClick(View view) {
        // Its listener is attached only when today_signin is "0"; the result goes to
        // handleSignInStatus.
        viewModel.loadDailyCheckIn().observe(this, signInObserver);
    }

    private void onBannerClick(Object data, int position) {
        if (functions == null) {
            return;
        }
        // Guards against a banner position that falls outside the current exchange list.
        if (position < 0 || position >= functions.size()) {
            return;
        }
        Function function = functions.get(position);
        FunctionDispatcher.getInstance().dispatchStyle(this, function.getFunctionCode(), function.getFunctionModel());
    }

    private void onInviteFriendClick(View view) {
        // Fixed function codes are passed to FunctionDispatcher, which resolves the target page.
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11013");
    }

    private void onUpdateHeaderClick(View view) {
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11027");
    }

    private void onFirstBuyClick(View view) {
        // The first-purchase task simply opens MainActivity.
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Passed to BuPopup as its callback, so confirming in the popup submits the make-up request
     * for the same day.
     */
    private void retrySupplement(String day) {
        supplement(day);
    }

    /**
     * A success status whose body is missing or not code 200 is still treated as a failed sign-in.
     * On real success the screen is updated at once for quick feedback, and loadData then replaces
     * it with server values.
     */
    private void handleSignInStatus(Status<Base<DailyCheckIn>> status) {
        // 0: 成功, 1: 失败, 2: 加载中
        switch (status.status) {
            case 0:
                dismissLoading();
                if (status.content == null || status.content.code != 200) {
                    ToastUtils.showError("签到失败");
                    return;
                }
                ToastUtils.showSuccess("签到成功");
                playCoinAnimation();
                // When the response carries a logo, an in-process broadcast is sent so other
                // components can react to the successful sign-in.
                if (status.content.data != null && !TextUtils.isEmpty(status.content.data.logo)) {
                    Intent intent = new Intent("action_daily_check_in_succeed");
                    intent.putExtra("data_daily_check_in_image", status.content.data.logo);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                // Adds a fixed 10 to the displayed balance; if the text is a shortened value such
                // as "12万" it does not parse and is left as it is until the reload.
                String coinStr = mTvLuckyCoin.getText().toString();
                if (!TextUtils.isEmpty(coinStr)) {
                    try {
                        int coin = Integer.valueOf(coinStr);
                        mTvLuckyCoin.setText(String.valueOf(coin + 10));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                mTvSignInState.setText("已签到");
                mIvCheckNow.setImageResource(R.drawable.icon_daily_check_in_button);
                // Turns off taps until renderSignInData sets a listener again, which happens only
                // if the reload still reports "0".
                mIvCheckNow.setClickable(false);
                loadData();//重新加载数据
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("签到失败:" + status.message);
                break;
            case 2:
                showLoading();
                break;
        }
    }

    /**
     * Starts two requests, each with its own observer; both results redraw independent parts of
     * the screen.
     */
    private void loadData() {
        viewModel.loadDailyCheckInData().observe(this, dailyCheckInObserver);
        viewModel.loadCheckInCalendar().observe(this, calendarObserver);
    }

    private void handleOpenBagStatus(Status<OpenLuckBag> status) {
        // 0: 成功, 1: 失败, 2: 加载中
        switch (status.status) {
            case 0:
                dismissLoading();
                // Only a code of 200 shows the reward popup and reloads, so the bag images move to
                // their opened state.
                if (status.content != null && status.content.getCode() == 200) {
                    showOpenBagPopup(status.content);
                    loadData();//重新请求接口加载数据
                } else {
                    ToastUtils.showError("福袋开启失败，请重试");
                }
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("福袋开启失败:" + status.message);
                break;
            case 2:
                showLoading();
                break;
        }
    }

    private void showOpenBagPopup(OpenLuckBag bag) {
        String ticket = String.valueOf(bag.getTicket());
        String luckyCoin = String.valueOf(bag.getLuck_coin());
        // The popup variant is 1 when no ticket was won and 2 otherwise; only 2 leads anywhere,
        // through openBrowser.
        int image = bag.getTicket() <= 0 ? 1 : 2;
        // The popup cannot be closed with the back key or an outside tap, so the user must act in
        // it.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new OpenBagPopup(this, ticket, luckyCoin, image, position -> openBrowser(position)))
                .show();
    }

    private void animateBubble(ImageView iv, int duration) {
        // Moves the bubble from -6 to 6 and back to -6 pixels; because the start and end values
        // match, the endless repeat loops without a jump.
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(iv, "translationY", -6f, 6f, -6);
        moveUp.setDuration(duration);
        moveUp.setRepeatCount(ValueAnimator.INFINITE);
        moveUp.start();
    }

    /**
     * A new observer is created for each call, and the result is handled in
     * handleSupplementStatus.
     */
    private void supplement(String day) {
        viewModel.supplementCheckIn(day).observe(this, status -> handleSupplementStatus(status));
    }

    private void handleSupplementStatus(Status<Base> status) {
        // 0: 成功, 1: 失败, 2: 加载中
        switch (status.status) {
            case 0:
                dismissLoading();
                if (status.content != null) {
                    // On success both summary and calendar are reloaded, so the made-up day
                    // changes its cell type; the server message is shown when the code is not 200.
                    if (status.content.code == 200) {
                        ToastUtils.showSuccess("补签成功");
                        loadData();
                    } else {
                        ToastUtils.showError("补签失败:" + status.content.msg);
                    }
                } else {
                    ToastUtils.showError("补签失败");
                }
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("补签失败:" + status.message);
                break;
            case 2:
                showLoading();
                break;
        }
    }

    /**
     * The day is carried through so the popup and any later retry target the same date; a failure
     * status shows a generic toast without the server message.
     */
    private void handleSupplementCheckStatus(String day, Status<Base<SupplementTips>> status) {
        // 0: 成功, 1: 失败, 2: 加载中
        switch (status.status) {
            case 0:
                dismissLoading();
                Base<SupplementTips> data = status.content;
                if (data != null) {
                    if (data.code == 200) {
                        showSupplementPopup(day, data);
                    } else {
                        ToastUtils.showError("获取补签状态失败:" + data.msg);
                    }
                } else {
                    ToastUtils.showError("获取补签状态失败");
                }
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("获取补签状态失败");
                break;
            case 2:
                showLoading();
                break;
        }
    }

    /**
     * Cannot be closed with the back key or an outside tap; the popup receives the day, the tips
     * data and a callback that submits the make-up.
     */
    private void showSupplementPopup(String day, Base<SupplementTips> data) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new BuPopup(this, day, data.data, () -> retrySupplement(day)))
                .show();
    }

    /**
     * The label rises about 7 pixels and fades out together over one second at a linear pace; only
     * the end callback does work, hiding the label again.
     */
    private void playCoinAnimation() {
        ViewUtils.visible(mTvAddLuckyCoin);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mTvAddLuckyCoin, "translationY", 1f, -6f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mTvAddLuckyCoin, "alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(alpha, translationY);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewUtils.gone(mTvAddLuckyCoin);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Saves the setting first so initViews restores the switch from it next time, then adds or
     * removes only the single "sign_in_tips" push tag. Each call uses its own fixed sequence
     * number.
     */
    private void onRemindChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.setSignInTipsEnabled(isChecked);
        Set<String> tagSet = new HashSet<>();
        tagSet.add("sign_in_tips");
        if (isChecked) {
            ToastUtils.showSuccess("您已开启消息提醒");
            JPushInterface.addTags(this,102,tagSet);
        } else {
            ToastUtils.showSuccess("您已关闭消息提醒");
            JPushInterface.deleteTags(this,103,tagSet);
        }
    }


    /**
     * getTop is relative to the banner's parent, and the scroll is smooth rather than instant.
     */
    private void scrollToBanner() {
        int y = mBanner.getTop();
        mScrollView.smoothScrollTo(0, y);
    }

    private void scrollToCalendar() {
        int y = mCalendarContainer.getTop();
        mScrollView.smoothScrollTo(0, y);
    }

    /**
     * Acts only for popup variant 2 (a ticket was won). It opens BrowserActivity at a fixed page,
     * with extras that set its bar style and turn off sharing.
     */
    private void openBrowser(int image) {
        if (image == 2) {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("show_bar", "2");
            intent.putExtra("show_share", "0");
            intent.putExtra("url", "https://checkin.example/login?page=/Treasure/home");
            startActivity(intent);
        }
    }
}
