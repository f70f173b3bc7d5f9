/*
 * Runs a search landing page that shows a hot-search banner, a list of hot keywords and the search
 * history stored on the device. initViews creates the ViewModel and a MultiTypeAdapter over
 * mItems. onLazyLoad requests the hot keywords, and handleHotSearchResult fills the banner, the
 * top image and the list. onResume redraws the history from the LitePal SearchHistory table,
 * highest id first: the first three entries go into fixed text views, and up to eleven more become
 * flex tags behind an expand toggle. A tap on a keyword or history entry dispatches function code
 * "B11014" with the keyword and 0, and a banner tap dispatches that banner's own function code and
 * model.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.SearchHistory;
import com.selnelin.fdsh.entity.SearchHotKeyword;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.banner.ImageBannerAdapter;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.home.adapter.SearchHotViewBinder;
import com.selnelin.fdsh.plate.home.vm.SearchCouponViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

/**
 * ### 搜索优惠券Fragment
 * <br>
 */
public class SearchCouponFragment extends BaseFragment {

    /**
     * ButterKnife writes these fields directly, so they must stay non-private and keep the ids the
     * binding class looks up.
     */
    @BindView(R.id.flex_tag) public FlexboxLayout mFlexLayout;
    @BindView(R.id.banner) public Banner mBanner;
    @BindView(R.id.container_history) public ConstraintLayout mContainerHistory;
    @BindView(R.id.tv2) public TextView mTextView2;
    @BindView(R.id.tv3) public TextView mTextView3;
    @BindView(R.id.tv4) public TextView mTextView4;
    @BindView(R.id.iv_expand) public ImageView mIvExpand;
    @BindView(R.id.recyclerview) public RecyclerView mRecyclerView;
    @BindView(R.id.ll_expand) public LinearLayout mLlExpand;
    @BindView(R.id.v1) public View mView1;
    @BindView(R.id.v) public ImageView mIvTop;

    /**
     * Created on the first successful load that has banner images, and reused through setNewData
     * on later loads.
     */
    private ImageBannerAdapter bannerAdapter;
    /**
     * The same list the banner images were built from, so a banner position indexes the matching
     * Function here.
     */
    private List<Function> mBannerList;

    /**
     * Read by setHistoryTag as well as the toggle, so a history redraw keeps the flex tags open or
     * closed as the user left them.
     */
    private boolean isExpand = false;

    private SearchCouponViewModel mViewModel;
    private MultiTypeAdapter mAdapter;
    /**
     * Backing list of mAdapter, emptied and refilled on each successful load.
     */
    private Items mItems;


    @Override public int getLayoutId() {
        return R.layout.fragment_search_coupon;
    }

    @Override public void initViews(LayoutInflater inflater, @Nullable View view, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {

        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so the same instance
        // survives configuration changes while the fragment lives.
        mViewModel = ViewModelProviders.of(this).get(SearchCouponViewModel.class);

        mAdapter = new MultiTypeAdapter();
        mItems = new Items();
        // Only SearchHotKeyword.InnerData items have a binder, so mItems must hold nothing of any
        // other type.
        mAdapter.register(SearchHotKeyword.InnerData.class, new SearchHotViewBinder(null));
        mAdapter.setItems(mItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity,
                RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override public void onLazyLoad() {
        // The fragment is the lifecycle owner, so results are delivered only while it is started
        // and not after it is destroyed.
        mViewModel.loadHotKeywords().observe(this, mObserver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The history is reread on each resume, so the tags match the current table contents after
        // another screen has changed it.
        setHistoryTag();
    }

    /**
     * A single observer instance built from a method reference, shared by every observe call.
     */
    private Observer<Status<Base<SearchHotKeyword>>> mObserver = this::handleHotSearchResult;

    /**
     * Only status 0 is handled, and other statuses show nothing. Within it, a null body shows
     * "获取数据失败 0", a code other than 200 shows the server's msg, and a null data shows "获取数据失败 1".
     */
    private void handleHotSearchResult(Status<Base<SearchHotKeyword>> status) {
        if (status.status == 0) {
            Base<SearchHotKeyword> base = status.content;
            if (base != null) {
                if (base.code == 200) {
                    SearchHotKeyword hotKeyword = base.data;
                    if (hotKeyword != null) {
                        // Assigned before the size check, so it may be null or empty, and
                        // onBannerClick guards for that.
                        mBannerList = hotKeyword.getHotSearch();
                        List<Function> cats = hotKeyword.getHotSearch();
                        if (cats != null && cats.size() > 0) {
                            ViewUtils.visible(mBanner);
                            List<String> bannerList = new ArrayList<>();
                            for (Function cat : cats) {
                                bannerList.add(cat.getImage());
                            }
                            if (bannerList.size() > 0) {
                                // The adapter is attached only once. The chained calls tie banner
                                // playback to this fragment's lifecycle, add a circle indicator
                                // and route taps to onBannerClick. Later loads only swap the image
                                // list.
                                if (mBanner.getAdapter() == null) {
                                    bannerAdapter = new ImageBannerAdapter(bannerList);
                                    bannerAdapter.setDescription("搜索优惠券Fragment-Banner");
                                    mBanner.setAdapter(bannerAdapter)
                                            .addBannerLifecycleObserver(this)
                                            .setIndicator(new CircleIndicator(getContext()))
                                            .setOnBannerListener(this::onBannerClick);
                                } else {
                                    bannerAdapter.setNewData(bannerList);
                                }
                            }
                        } else {
                            // A null or empty hot-search list hides only the banner, and the top
                            // image and keyword list below are still refreshed.
                            ViewUtils.gone(mBanner);
                        }
                        GlideUtils.loadImage(hotKeyword.getTopImage(), mIvTop);
                        // Clearing first makes each load replace the list rather than append to
                        // it.
                        mItems.clear();
                        mItems.addAll(hotKeyword.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showError("获取数据失败 1");
                    }
                } else {
                    ToastUtils.showError(base.msg);
                }
            } else {
                ToastUtils.showError("获取数据失败 0");
            }
        }
    }

    /**
     * Appends one tag per keyword and removes nothing, so the caller must clear mFlexLayout first.
     * Each tag is a single-line, end-ellipsized 12sp label with 12dp side and 4dp vertical
     * padding, and 6dp side and 12dp top margins.
     */
    private void createFlexItem(List<String> resources) {
        for (int i = 0; i < resources.size(); i++) {
            String keyword = resources.get(i);
            TextView textView = new TextView(BasicApp.getAppContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(keyword);
            textView.setTextSize(12);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(0xff666666);
            textView.setBackgroundResource(R.drawable.shape_search_tag_bg);
            // The lambda captures this iteration's keyword, so each tag dispatches its own text.
            textView.setOnClickListener(view -> onFlexTagClick(keyword, view));
            int px1 = ScreenUtil2.dp2px(4);
            int px2 = ScreenUtil2.dp2px(12);
            ViewCompat.setPaddingRelative(textView, px2, px1, px2, px1);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int px3 = ScreenUtil2.dp2px(6);
            int px4 = ScreenUtil2.dp2px(12);
            params.setMargins(px3, px4, px3, 0);
            textView.setLayoutParams(params);
            mFlexLayout.addView(textView);
        }
    }

    private void onFlexTagClick(String keyword, View view) {
        // The same code and argument shape are used for every history and tag tap: the keyword and
        // the number 0.
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { keyword, 0 });
    }

    private void onBannerClick(Object data, int position) {
        // Rejects taps when no hot-search data has been stored, or when the position falls outside
        // the stored list.
        if (mBannerList != null && position >= 0 && position < mBannerList.size()) {
            Function banner = mBannerList.get(position);
            FunctionDispatcher.getInstance().dispatchStyle(mActivity, banner.getFunctionCode(),
                    new Function.FunctionModel[] { banner.getFunctionModel() });
        }
    }

    /**
     * The clear icon asks for confirmation before anything is deleted, and the expand row toggles
     * the overflow tags.
     */
    @OnClick({R.id.iv_clear, R.id.ll_expand})
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_clear:
                // With dismissOnTouchOutside(false), the popup closes only through its own
                // controls, and clearHistory runs only through the callback passed to TipsPopup.
                new XPopup.Builder(mActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(new TipsPopup(mActivity, "您确定要清空搜索记录吗？",
                                this::clearHistory))
                        .show();
                break;
            case R.id.ll_expand:
                // Expanding rotates the arrow to 180 degrees and shows the tags, and collapsing
                // rotates it back to 0 and hides them. isExpand records the state for
                // setHistoryTag.
                if (isExpand) {
                    isExpand = false;
                    mIvExpand.animate().rotation(0);
                    ViewUtils.gone(mFlexLayout);
                } else {
                    isExpand = true;
                    mIvExpand.animate().rotation(180);
                    ViewUtils.visible(mFlexLayout);
                }
                break;
        }
    }

    private void clearHistory() {
        // deleteAll returns the number of rows removed. The history is redrawn only when that
        // number is above zero, and otherwise the view is left unchanged and an info toast is
        // shown.
        int deletedRowsCount = LitePal.deleteAll(SearchHistory.class);
        if (deletedRowsCount > 0) {
            FToast.success("已清空");
            setHistoryTag();
        } else {
            ToastUtils.showInfo("没有删除任何内容哦");
        }
    }

    private void setHistoryTag() {

        // Ordering by "id desc" puts the row with the highest id first, and that row fills
        // mTextView2.
        List<SearchHistory> historyList = LitePal.order("id desc")
                .find(SearchHistory.class);
        if (historyList != null) {
            // Clearing before branching stops tags from an earlier draw from piling up, since
            // createFlexItem only appends.
            mFlexLayout.removeAllViews();
            int hTopCount = historyList.size();
            if (hTopCount > 0) {
                // With one to three entries, only the fixed text views are used. For example, with
                // 2 entries tv2 and tv3 are shown and tv4 is hidden.
                if (hTopCount <= 3) {

                    ViewUtils.visible(mContainerHistory);
                    ViewUtils.gone(mFlexLayout);
                    mView1.setBackgroundColor(0xFFFFFFFF);

                    if (hTopCount == 1) {
                        ViewUtils.visible(mTextView2);
                        ViewUtils.gone(mTextView3);
                        ViewUtils.gone(mTextView4);
                        mTextView2.setText(historyList.get(0).getKeyword());
                        // Each listener captures the list read in this draw, so a tap uses that
                        // snapshot until the next redraw.
                        mTextView2.setOnClickListener(view -> onSingleHistoryClick(historyList, view));
                    } else if (hTopCount == 2) {
                        ViewUtils.visible(mTextView2);
                        ViewUtils.visible(mTextView3);
                        ViewUtils.gone(mTextView4);
                        mTextView2.setText(historyList.get(0).getKeyword());
                        mTextView3.setText(historyList.get(1).getKeyword());
                        mTextView2.setOnClickListener(view -> onPairFirstClick(historyList, view));
                        mTextView3.setOnClickListener(view -> onPairSecondClick(historyList, view));
                    } else {
                        ViewUtils.visible(mTextView2);
                        ViewUtils.visible(mTextView3);
                        ViewUtils.visible(mTextView4);
                        mTextView2.setText(historyList.get(0).getKeyword());
                        mTextView3.setText(historyList.get(1).getKeyword());
                        mTextView4.setText(historyList.get(2).getKeyword());
                        mTextView2.setOnClickListener(view -> onTripleFirstClick(historyList, view));
                        mTextView3.setOnClickListener(view -> onTripleSecondClick(historyList, view));
                        mTextView4.setOnClickListener(view -> onTripleThirdClick(historyList, view));
                    }
                    // With three or fewer entries there is nothing to expand, so the toggle row is
                    // hidden.
                    ViewUtils.gone(mLlExpand);
                } else {
                    // The flex layout's visibility follows the expand toggle's current state.
                    if (isExpand) {
                        ViewUtils.visible(mFlexLayout);
                    } else {
                        ViewUtils.gone(mFlexLayout);
                    }
                    ViewUtils.visible(mContainerHistory);
                    ViewUtils.visible(mLlExpand);
                    mView1.setBackgroundColor(0xFFFFFFFF);
                    // the first three entries may have been hidden by a shorter history before
                    ViewUtils.visible(mTextView2);
                    ViewUtils.visible(mTextView3);
                    ViewUtils.visible(mTextView4);
                    mTextView2.setText(historyList.get(0).getKeyword());
                    mTextView3.setText(historyList.get(1).getKeyword());
                    mTextView4.setText(historyList.get(2).getKeyword());
                    mTextView2.setOnClickListener(view -> onExpandedFirstClick(historyList, view));
                    mTextView3.setOnClickListener(view -> onExpandedSecondClick(historyList, view));
                    mTextView4.setOnClickListener(view -> onExpandedThirdClick(historyList, view));
                    // Entries from index 3 become tags, up to index 13. With 8 entries that gives
                    // indices 3 to 7, which is 5 tags. With 14, 15 or 40 entries it gives indices
                    // 3 to 13, which is 11 tags.
                    List<String> keywords = new ArrayList<>();
                    if (hTopCount < 15) {
                        for (int i = 3; i < hTopCount; i++) {
                            keywords.add(historyList.get(i).getKeyword());
                        }
                    } else {
                        for (int i = 3; i < 14; i++) {
                            keywords.add(historyList.get(i).getKeyword());
                        }
                    }
                    createFlexItem(keywords);
                }
            } else {
                // An empty table hides the history block and the tags, and restores the drawable
                // background on mView1.
                ViewUtils.gone(mContainerHistory);
                ViewUtils.gone(mFlexLayout);
                mView1.setBackgroundResource(R.drawable.shape_search_top_bg);
            }
        } else {
            // When the query returns null, the history block is hidden and the top background
            // restored, and the flex tags are not touched.
            ViewUtils.gone(mContainerHistory);
            mView1.setBackgroundResource(R.drawable.shape_search_top_bg);
        }
    }

    /**
     * Each history handler below dispatches the keyword at a fixed index of the captured list: 0,
     * 1 or 2, matching the text view it is attached to.
     */
    private void onSingleHistoryClick(List<SearchHistory> historyList, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { historyList.get(0).getKeyword(), 0 });
    }

    private void onPairFirstClick(List<SearchHistory> historyList, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { historyList.get(0).getKeyword(), 0 });
    }

    private void onPairSecondClick(List<SearchHistory> historyList, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { historyList.get(1).getKeyword(), 0 });
    }

    private void onTripleFirstClick(List<SearchHistory> historyList, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { historyList.get(0).getKeyword(), 0 });
    }

    private void onTripleSecondClick(List<SearchHistory> historyList, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { historyList.get(1).getKeyword(), 0 });
    }

    private void onTripleThirdClick(List<SearchHistory> historyList, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { historyList.get(2).getKeyword(), 0 });
    }

    /**
     * Used when more than three entries exist; the three fixed text views still map to indices 0
     * to 2.
     */
    private void onExpandedFirstClick(List<SearchHistory> historyList, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { historyList.get(0).getKeyword(), 0 });
    }

    private void onExpandedSecondClick(List<SearchHistory> historyList, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { historyList.get(1).getKeyword(), 0 });
    }

    /**
     * Index 2 exists here because this handler is attached only when the history holds more than
     * three entries.
     */
    private void onExpandedThirdClick(List<SearchHistory> historyList, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11014",
                new Serializable[] { historyList.get(2).getKeyword(), 0 });
    }

}
