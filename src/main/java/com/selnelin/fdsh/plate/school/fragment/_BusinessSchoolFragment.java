/*
 * Shows the business-school screen: a header with avatar, score and background image above a
 * pull-to-refresh list holding a banner, a block of common-function cells and course groups. A
 * refresh can start lazily, by pull, by the retry button, or from a login or logout local
 * broadcast. Each refresh runs initData, which chains three view-model requests in a fixed order:
 * banner, then cells, then groups. The banner and cell callbacks start the next request on status
 * 0 or 1 alike. mItems is the list the adapter shows, mNewItems collects the next set, and the
 * group step ends by copying mNewItems into mItems and redrawing.
 */
package com.selnelin.fdsh.plate.school.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.classic.common.MultipleStatusView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseCourseBanner;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.CourseCellContainerBean;
import com.selnelin.fdsh.entity.CourseGroupBean;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemBanner;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.popup.JumpAppPopup;
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.mine.popup.MineTeacherPopup;
import com.selnelin.fdsh.plate.school.activity.MyMedalActivity;
import com.selnelin.fdsh.plate.school.activity.SearchCourseActivity;
import com.selnelin.fdsh.plate.school.adapter.BusinessSchoolCellBinder;
import com.selnelin.fdsh.plate.school.adapter.ItemBannerViewBinder;
import com.selnelin.fdsh.plate.school.adapter.ItemCourseGroupViewBinder;
import com.selnelin.fdsh.plate.school.vm.BusinessViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.selnelin.fdsh.widget.FloatLinearLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh listener, banner click listener and course-group click listener, so the
 * adapter binders and the refresh layout call straight back into this fragment.
 */
public class _BusinessSchoolFragment extends BaseFragment implements OnRefreshListener,
        ItemBannerViewBinder.OnBannerClickListener, ItemCourseGroupViewBinder.OnViewClickListener {

    private static final String TAG = "_BusinessSchoolFragment";
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout mRefreshLayout;
    private ConstraintLayout llHeader;
    private CircleImageView mAvatar; //个人图像
    private TextView mTvScore;
    private FloatLinearLayout mSchoolFloatButton;
    private ImageView ivBg;
    private RecyclerView mRecyclerView;
    private MultiTypeAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initAdapter; it is mutated in place and never
     * replaced, so the adapter keeps seeing the same instance.
     */
    private ArrayList<Object> mItems;
    /**
     * Staging list that each refresh fills in banner, cell, group order before its contents
     * replace mItems.
     */
    private ArrayList<Object> mNewItems;
    private BusinessViewModel mViewModel;
    private StatisticsKtViewModel mStatisticsVm;
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Running sum of vertical scroll deltas, used as the list's scroll offset for the header
     * effects.
     */
    private int totalY;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_school;
    }

    /**
     * 是不是第一次请求
     */
    private boolean isFirstRequest = true;
    /**
     * [0]: Banner 是否请求到数据
     * [1]: 常用功能是否请求到数据
     */
    private final boolean[] requestStatus = new boolean[]{false, false};

    @Override
    public void initViews(LayoutInflater inflater, View contentView, ViewGroup viewGroup, Bundle savedInstanceState) {
        mSchoolFloatButton = contentView.findViewById(R.id.school_float_button);
        llHeader = contentView.findViewById(R.id.ll_header);
        ivBg = contentView.findViewById(R.id.business_header_iv_bg);
        mAvatar = contentView.findViewById(R.id.civ_avatar);
        multipleStatusView = contentView.findViewById(R.id.business_status_view);
        mRecyclerView = contentView.findViewById(R.id.rv_business_school);
        mRefreshLayout = contentView.findViewById(R.id.smart_refresh_layout);
        mTvScore = contentView.findViewById(R.id.tv_score);

        onViewClick(contentView);
        // Both view models are scoped to this fragment, so they live as long as the fragment
        // rather than the activity.
        mViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        mStatisticsVm = new ViewModelProvider(this).get(StatisticsKtViewModel.class);

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED");
        filter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT");
        // Unregistering first keeps the receiver registered at most once if initViews runs again
        // for a recreated view.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        mLocalBroadcastManager.registerReceiver(mReceiver, filter);

        // Retry reruns the whole request chain from the banner step, the same path a
        // pull-to-refresh takes.
        multipleStatusView.setOnRetryClickListener(v -> initData());
        // Makes the first chain after view creation add the banner and cells straight into mItems
        // as well as mNewItems.
        isFirstRequest = true;
        initWidget(); //加载控件
        initAdapter();
    }

    /**
     * 初始化控件
     */
    private void initWidget() {

        // Top padding is the status bar height plus 5dp, so the header content sits just below the
        // status bar.
        llHeader.setPadding(SizeUtils.dp2px(15.0F),
                BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5.0F),
                SizeUtils.dp2px(15.0F),
                SizeUtils.dp2px(5.0F));
        //设置刷新样式
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableOverScrollBounce(false); //禁止越界Over Scroll的弹回效果（越界回弹）
        mRefreshLayout.setEnableRefresh(true);//启用下拉刷新
        mRefreshLayout.setEnableLoadMore(true);//设置启用加载
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new MultiTypeAdapter();
        mItems = new ArrayList<>();
        mNewItems = new ArrayList<>();
        mAdapter.setItems(mItems);
        mAdapter.register(DataEmpty.class, new DataEmptyViewBinder()); //空布局视图
        mAdapter.register(ItemBanner.class, new ItemBannerViewBinder(this)); //Banner 视图
        mAdapter.register(CourseCellContainerBean.class, new BusinessSchoolCellBinder()); //常用功能
        mAdapter.register(CourseGroupBean.class, new ItemCourseGroupViewBinder(mActivity, this)); //精品课程

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are switched off beforehand, so notifyItemChanged redraws banner and
        // cell rows without a cross-fade.
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: scrolling down 40px, then 30px, then up 20px gives totalY 50, so the
                // background image sits 50px higher.
                totalY += dy;
                ivBg.setTranslationY(-totalY);
                // Header alpha follows the offset up to 255 (fully opaque): at totalY 100 the
                // alpha is 100, and from 255 on it stays 255. mutate stops the change from
                // reaching other drawables built from the same resource.
                llHeader.getBackground().mutate().setAlpha(Math.min(totalY, 255));
            }
        });
    }

    /**
     * 初始化头像
     */
    private void initAvatar() {
        //加载当前用户信息
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        // A missing user, for example after logout, falls back to the launcher icon instead of
        // keeping the previous account's picture.
        if (userInfo != null) {
            GlideUtils.loadImageWithDefaultPlaceholder(userInfo.getHeadImgUrl(), mAvatar);
        } else {
            mAvatar.setImageResource(R.mipmap.ic_launcher_round);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Both flags are cleared before a new chain so each step records its result afresh.
        requestStatus[0] = false;
        requestStatus[1] = false;
        initAvatar();
        getBannerList();
    }

    /**
     * 获取Banner 数据
     */
    private void getBannerList() {
        // The callback starts the cell request when it finishes, so this call begins the whole
        // three-step chain.
        mViewModel.loadCourseBanner().observe(this, this::onGetBannerListChanged);
    }

    /**
     * 获取Banner 数据
     *
     * @param status 状态（0 成功，1 失败）
     */
    private void onGetBannerListChanged(@NonNull Status<BaseCourseBanner> status) {
        switch (status.status) {
            // A banner failure does not stop the chain. The common functions are still requested,
            // and the lists are cleared here just as on success.
            case 1:
                //对失败进行处理
                ReportUtils.logError(TAG, status.message);
                if (isFirstRequest) {
                    mItems.clear();
                } else {
                    mNewItems.clear();
                }
                requestStatus[0] = false;
                getCourseCellList();
                break;
            case 0:
                //成功时加载Content 内容
                multipleStatusView.showContent();
                // The first chain clears the shown list, and later chains clear only the staging
                // list, so the old rows stay visible until the group step swaps in the new set.
                if (isFirstRequest) {
                    mItems.clear();
                } else {
                    mNewItems.clear();
                }
                BaseCourseBanner content = status.content;
                List<Function> list = content.data;
                // An empty or null banner list adds no row, so the cells become the first item.
                if (list == null || list.isEmpty()) {
                    requestStatus[0] = false;

                } else {
                    requestStatus[0] = true;
                    ItemBanner itemBanner = new ItemBanner(list);
                    // On the first chain the banner goes into both lists; later chains stage it
                    // only in mNewItems.
                    if (isFirstRequest) {
                        mItems.add(itemBanner);
                    }
                    mNewItems.add(itemBanner);
                    if (isFirstRequest) {
                        // Only the first chain redraws here; later chains wait for the swap in the
                        // group step.
                        mAdapter.notifyItemChanged(0);
                    }
                }
                // The background image is only shown and loaded when the response names one; an
                // empty value leaves the view as it was.
                if (!TextUtils.isEmpty(content.bgImage)) {
                    ivBg.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageFast(content.bgImage, ivBg);
                }
                // Reached after the banner outcome is handled, so the cells always follow the
                // banner step.
                getCourseCellList();
                break;
        }
    }

    /**
     * 获取常用功能布局
     */
    private void getCourseCellList() {
        mViewModel.loadCourseCells().observe(this, this::onGetCourseCellListChanged);
    }

    /**
     * 获取常用功能布局
     *
     * @param status 状态（0 成功，1 失败）
     */
    private void onGetCourseCellListChanged(@NonNull Status status) {
        // Unlike the banner step, this step does not clear either list, since the banner step has
        // already done so in this chain.
        switch (status.status) {
            case 1:
                //对失败数据进行处理
                ReportUtils.logError(TAG, status.message);
                requestStatus[1] = false;
                getCourseGroupList();
                break;
            case 0:
                List content = (List) status.content;
                // An empty or null cell list adds no row, and the chain still moves on to the
                // groups.
                if (content == null || content.isEmpty()) {
                    requestStatus[1] = false;
                } else {
                    requestStatus[1] = true;
                    CourseCellContainerBean cellContainer = new CourseCellContainerBean();
                    cellContainer.setCellBeans(content);
                    if (isFirstRequest) {
                        mItems.add(cellContainer);
                    }
                    mNewItems.add(cellContainer);
                    if (isFirstRequest) {
                        // Picks the row to redraw from the list size. With a banner, size is 2 and
                        // the cells sit at index 1. Without one, size is 1 and the cells sit at
                        // index 0.
                        if (mItems.size() > 1) {
                            mAdapter.notifyItemChanged(1);
                        } else if (mItems.size() > 0) {
                            mAdapter.notifyItemChanged(0);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Reached after the cell outcome is handled, so the groups request always comes
                // last.
                getCourseGroupList();
                break;
        }
    }

    /**
     * 精品课程布局
     */
    private void getCourseGroupList() {
        mViewModel.loadCourseGroups().observe(this, this::onGetCourseGroupListChanged);
    }

    /**
     * 精品课程布局
     *
     * @param status 状态（0 成功，1 失败）
     */
    private void onGetCourseGroupListChanged(@NonNull Status<BaseList<CourseGroupBean>> status) {
        // Cleared at entry, so the isFirstRequest checks below always see false. The groups are
        // therefore only staged, and mItems is always rebuilt from mNewItems on success.
        isFirstRequest = false;
        switch (status.status) {
            case 1:
                //对失败数据进行处理
                ToastUtils.showError(status.message);
                // On failure the adapter redraws whatever mItems already holds, the refresh
                // spinner stops, and the status view switches to its error layout with the retry
                // button.
                mAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishRefreshWithNoMoreData(); //将不会再次触发加载更多事件
                multipleStatusView.showError();
                break;
            case 0:
                //对成功数据进行处理
                BaseList<CourseGroupBean> baseList = status.content;
                // Groups are staged only when the response and its data list are present and
                // non-empty.
                if (baseList != null && (!baseList.data.isEmpty())) {
                    if (isFirstRequest) {
                        mItems.addAll(baseList.data);
                    }
                    mNewItems.addAll(baseList.data);
                }

                // The header score comes from the group response; when it is missing the header
                // shows a failure text instead of a stale score.
                if (baseList != null && (!TextUtils.isEmpty(baseList.agentScore))) {
                    mTvScore.setText(baseList.agentScore);
                } else {
                    mTvScore.setText("获取失败");
                }
                // Swaps the staged banner, cells and groups into the shown list in that order, so
                // one full redraw below reflects the whole chain.
                if (!isFirstRequest) {
                    mItems.clear();
                    mItems.addAll(mNewItems);
                }
                mAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishRefreshWithNoMoreData(); //将不会再次触发加载更多事件
                showFloatButton();
                break;
        }
    }

    /**
     * Visibility comes from a stored setting, which the popup's close action sets to false, so the
     * button stays hidden after later refreshes.
     */
    private void showFloatButton() {
        if (AppSettings.isFloatButtonVisible()) {
            ViewUtils.visible(mSchoolFloatButton);
        } else {
            ViewUtils.gone(mSchoolFloatButton);
        }
    }

    @Override
    public void onLazyLoad() {
        // The first lazy load shows the refresh animation and reaches onRefresh, so it follows the
        // same path as a manual pull.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Banner 点击事件
     *
     * @param bannerBean banner 请求数据
     */
    @Override
    public void onBannerClick(Function bannerBean) {
        // The banner's own function model is wrapped in a one-element array, and the dispatcher
        // picks the screen to open from the function code.
        FunctionDispatcher.getInstance().dispatchStyle(mActivity,
                bannerBean.getFunctionCode(),
                new Function.FunctionModel[]{bannerBean.getFunctionModel()});
        // Every banner click is recorded under the "college" category with the banner's id, after
        // the dispatch.
        mStatisticsVm.recordClick("college", bannerBean.getId());
    }

    @Override
    public void onCourseClick(View v) {
    }

    /**
     * 下拉刷新
     * 接口回调
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * Created with the fragment, so it exists before initViews registers it and when onDestroy
     * unregisters it.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) { //检查是否空指针异常
                return;
            }
            if ("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED".equals(intent.getAction())) {
                //登录成功
                mRefreshLayout.autoRefresh();
            } else if ("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT".equals(intent.getAction())) {
                //退出成功
                mRefreshLayout.autoRefresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initViews set the manager.
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
        }
    }

    public void onViewClick(@NonNull View view) {
        // Avatar and search open their screens only when the login check passes.
        view.findViewById(R.id.container_avatar).setOnClickListener(v -> {
            if (FunctionDispatcher.getInstance().ensureLoggedIn(mActivity)) {
                startActivity(new Intent(mActivity, MyMedalActivity.class));
            }
        });

        view.findViewById(R.id.business_iv_search).setOnClickListener(v -> {
            if (FunctionDispatcher.getInstance().ensureLoggedIn(mActivity)) {
                startActivity(new Intent(mActivity, SearchCourseActivity.class));
            }
        });
        // Both floating-button images open the same teacher popup; only the isClosed flag passed
        // to it differs.
        view.findViewById(R.id.image_float_close).setOnClickListener(view2 -> floatButtonClick(true));

        view.findViewById(R.id.image_float_teacher).setOnClickListener(view2 -> floatButtonClick(false));
    }

    private void floatButtonClick(Boolean isClosed) {

        UserInfo mUserInfo = HttpClientManager.getInstance().getUserInfo();
        // With no user info, nothing is shown, because the popup needs the user's WeChat number.
        if (mUserInfo != null) {
            new XPopup.Builder(requireContext()).asCustom(new MineTeacherPopup(
                    requireContext(),
                    mUserInfo.getWxNumber(),
                    isClosed,
                    new MineTeacherPopup.OnTeacherPopupClickListener() {
                        @Override
                        public void onAddFriendClick(String wxNumber) {
                            // An empty number gives an info toast. A failed copy gives an error
                            // toast. Only a successful copy goes on to the WeChat step.
                            if (!TextUtils.isEmpty(wxNumber)) {
                                if (CopyUtils.copy(requireContext(), wxNumber)) {
                                    showWxTips();
                                } else {
                                    ToastUtils.showError("微信号复制失败");
                                }
                            } else {
                                ToastUtils.showInfo("微信号未设置");
                            }
                        }

                        @Override
                        public void onCloseClick() {
                            // Saves the hidden state before hiding the view, so showFloatButton
                            // keeps it gone after the next successful load.
                            AppSettings.setFloatButtonVisible(false);
                            ViewUtils.gone(mSchoolFloatButton);
                        }
                    })).show();
        }
    }

    private void showWxTips() {
        ToastUtils.showWarning("微信号已复制");
        // After the leave-app tip has been shown once for this key, WeChat opens at once.
        // Otherwise the tip popup opens WeChat only from its confirm action, and its other action
        // does nothing.
        if (AppSettings.hasJumpTipShown("jump_key_wechat")) {
            WeChatShare.openWeChat(requireContext());
        } else {
            // Both callbacks return null as their result. The confirm callback opens WeChat, and
            // the second callback only returns.
            new XPopup.Builder(requireContext()).asCustom(new JumpAppPopup(requireContext(), "jump_key_wechat", "即将离开福袋生活，打开微信", () -> {
                WeChatShare.openWeChat(requireContext());
                return null;
            }, () -> null)).show();
        }
    }
}
