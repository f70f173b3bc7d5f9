/*
 * Shows the detail screen for one product. The product arrives as a Parcelable GoodsItem in the
 * launching Intent and can be reloaded from the server before anything is bound. Binding picks a
 * presale or a normal price panel and sets the bottom share and buy bar from the logged-in user's
 * colonel flag. It also starts three ProdDataFragmentViewModel requests whose LiveData observers
 * fill the banner, the shop scores and the guess-like strip. Scrolling fades the top bar and
 * highlights the product or detail tab, and the first time it reaches the bottom it loads a web
 * detail page that is then asked for this item through JavaScript. Buying shows a waiting popup,
 * fetches a buy link through BuyLinkViewModel and sends the result to a comparison popup, an
 * income popup or a dispatched function. The goodsItem field is the shared state that every step
 * reads, and a dated footprint row for it is written on a disk thread.
 */
package com.selnelin.fdsh.plate.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.GoodsItemGhost;
import com.selnelin.fdsh.entity.ProdShop;
import com.selnelin.fdsh.entity.ShopInfo;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.common.banner.ImageBannerAdapter;
import com.selnelin.fdsh.plate.common.fragment.FootPrintDialogFragment;
import com.selnelin.fdsh.plate.common.popup.IncomeUpPopup;
import com.selnelin.fdsh.plate.common.popup.ParityPopup;
import com.selnelin.fdsh.plate.common.popup.ToBuyPopup;
import com.selnelin.fdsh.plate.common.vm.BuyLinkViewModel;
import com.selnelin.fdsh.plate.common.vm.ProdDataFragmentViewModel;
import com.selnelin.fdsh.widget.FixWebView;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.lxj.xpopup.core.BasePopupView;
import android.net.http.SslError;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.DateUtil;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.base.util.ScreenUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.BeanCopier;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class ProdActivity extends BaseActivity {

    private static final String TAG = ProdActivity.class.getSimpleName();

    /**
     * Intent key for the Parcelable GoodsItem; without it initViews shows an error toast and
     * stops.
     */
    public static final String EXTRA_DATA_PROD = "data_prod";
    /**
     * Intent key for a boolean that is false when absent; true makes initViews request a fresh
     * copy of the item before binding.
     */
    public static final String EXTRA_DATA_PROD_REFRESH = "data_prod_refresh";

    /**
     * Product on display. It starts as the Intent copy and is replaced by setGoodsItem after a
     * successful refresh. Buying, the earn panel, the banner builders, the footprint save and the
     * WebView's JavaScript call all read it.
     */
    private GoodsItem goodsItem;
    private BuyLinkViewModel buyLinkViewModel;

    private ProdDataFragmentViewModel prodDataViewModel;

    /**
     * Version values read once in initViews and used only in the WebView user-agent suffix.
     */
    private int versionCode;
    private String versionName;

    private boolean refreshData;

    /**
     * Number of images in the last banner list bound; the page listener shows it as the total, so
     * the third of five pages reads 3/5.
     */
    private int bannerCount;

    /**
     * Inflater for the guess-like cards, created in initViews.
     */
    private LayoutInflater inflater;
    /**
     * Waiting popup shown while a buy link is fetched. It is built on the first buyGoods call and
     * then reused, so its money figures stay the ones computed at that first call.
     * handleBuyLinkStatus dismisses it once the request ends.
     */
    private BasePopupView buyPopup;

    @BindView(R.id.iv_home)
    public ImageView mIvHome;

    @BindView(R.id.iv_back)
    public ImageView mIvBack;

    @BindView(R.id.banner)
    public Banner mBanner;

    /**
     * Recommendation text; its context menu adds item id 2, which onContextItemSelected copies.
     */
    @BindView(R.id.tv_recommend)
    public TextView mTvRecommend;

    /**
     * 活动开始时间
     */
    @BindView(R.id.tv_start_time)
    public TextView mTvStartTime;

    /**
     * Shown with the advance tip text only when the item has one; otherwise gone.
     */
    @BindView(R.id.gray_view)
    public ConstraintLayout mGrayLayout;

    /**
     * Bottom bar whose children bindEarnPanel re-constrains for colonel users.
     */
    @BindView(R.id.layout_bottom)
    public ConstraintLayout mLayoutBottom;

    @BindView(R.id.c_share0)
    public ConstraintLayout mLayoutShare0;

    @BindView(R.id.c_share1)
    public ConstraintLayout mLayoutShare1;

    @BindView(R.id.c_buy)
    public ConstraintLayout mLayoutBuy;

    @BindView(R.id.container)
    public ConstraintLayout mRootLayout;

    /**
     * 普通类型布局和活动类型布局切换
     */
    @BindView(R.id.price_normal)
    public ConstraintLayout mPriceNormal;
    /**
     * Shown instead of mPriceNormal when the item has a deposit; bindGoodsItem re-anchors ll_r
     * below whichever of the two is visible.
     */
    @BindView(R.id.price_activity)
    public ConstraintLayout mPriceActivity;

    @BindView(R.id.scroll_view_horiz)
    public HorizontalScrollView mHorizontalScrollView;
    /**
     * Inside the horizontal scroller; handleGuessLikeStatus appends one card here per returned
     * item.
     */
    @BindView(R.id.container_horiz)
    public LinearLayout mLinearLayoutHoriz;

    /**
     * 预售商品类型控件
     */
    @BindView(R.id.tv_a_start)
    public TextView mTvAStart;
    @BindView(R.id.tv_a_end)
    public TextView mTvAEnd;
    @BindView(R.id.tv_a_title)
    public TextView mTvATitle;
    @BindView(R.id.tv_a_price)
    public TextView mTvAEndPrice;
    @BindView(R.id.tv_a_pre_price)
    public TextView mTvAPrePrice;
    @BindView(R.id.tv_a_sell)
    public TextView mTvASell;
    @BindView(R.id.tv_a_ding)
    public TextView mTvADing;

    /**
     * 预售抵扣价格
     */
    @BindView(R.id.tv_a_di)
    public TextView mTvADi;
    @BindView(R.id.tv_a_quan)
    public TextView mTvAQuan;
    @BindView(R.id.tv_a_quan_tips)
    public TextView mTvAQuanTips;
    @BindView(R.id.image_a_quan)
    public ImageView mImageAQuan;
    /**
     * Collect toggle for the presale panel; mCheckBox plays the same part in the normal panel.
     */
    @BindView(R.id.cb_a_collect)
    public CheckBox mACheckBox;


    @BindView(R.id.tv_price_old)
    public TextView mTvPriceOld;

    @BindView(R.id.tv_desc)
    public TextView mTvDesc;

    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.cb_collect)
    public CheckBox mCheckBox;

    /**
     * Opens the footprint dialog; setTopBarStyle swaps its icon between the circle and plain
     * styles.
     */
    @BindView(R.id.iv_foot)
    public ImageView mIvFoot;

    /**
     * Coupon image in the normal panel; a tap starts buyGoods.
     */
    @BindView(R.id.ll1)
    public ImageView mImageQuan;
    @BindView(R.id.tv_voucher)
    public TextView mTvVoucher;

    /**
     * Top bar background whose alpha follows the scroll offset, from 0 up to 255.
     */
    @BindView(R.id.view_top)
    public View mView;
    /**
     * Product and detail tabs, visible only while the top bar is in its plain style.
     */
    @BindView(R.id.container_title)
    public ConstraintLayout mContainerTitle;

    /**
     * Reports scroll offsets to updateTitleTabs and scroll states to onScrollStateChanged.
     */
    @BindView(R.id.scroll_view)
    public SmoothScrollview mScrollView;

    //WebView
    @BindView(R.id.web_view)
    public FixWebView mWebView;

    // 店铺信息
    @BindView(R.id.image_shop)
    public ImageView mIvShop;
    @BindView(R.id.image_shop_type)
    public ImageView mIvShopType;

    @BindView(R.id.tv_shop_title)
    public TextView mTvShopTitle;

    /**
     * Banner page counter in the form position/total, made visible once a banner list is bound.
     */
    @BindView(R.id.tv_indicator)
    public TextView mTvIndicator;

    /**
     * mLt1 to mLt6 form three pairs for the shop's three scores. Each odd view gets a title and
     * score, and the even view after it gets a level word on a background parsed from a colour
     * string.
     */
    @BindView(R.id.lt1)
    public TextView mLt1;
    @BindView(R.id.lt2)
    public TextView mLt2;
    @BindView(R.id.lt3)
    public TextView mLt3;
    @BindView(R.id.lt4)
    public TextView mLt4;
    @BindView(R.id.lt5)
    public TextView mLt5;
    @BindView(R.id.lt6)
    public TextView mLt6;

    @BindView(R.id.t1)
    public TextView mTv1;

    /**
     * Upgrade earnings text, set only for users who are not colonels.
     */
    @BindView(R.id.tv_update)
    public TextView mTvEarnUpdate;
    @BindView(R.id.tv_earn)
    public TextView mTvEarn;
    @BindView(R.id.tv_end)
    public TextView mTvEndPrice;
    @BindView(R.id.tv_tag)
    public TextView mTvTag;
    @BindView(R.id.tv_title_product)
    public TextView mTvTitleProd;
    @BindView(R.id.tv_title_detail)
    public TextView mTvTitleDetail;
    @BindView(R.id.view_title1)
    public View mViewT1;
    @BindView(R.id.view_title2)
    public View mViewT2;
    /**
     * Vertical split that bindEarnPanel uses to place the share and buy areas for colonel users.
     */
    @BindView(R.id.guideline3)
    public Guideline mGuideline;
    /**
     * Block whose top constraint bindGoodsItem moves under the visible price panel.
     */
    @BindView(R.id.ll_r)
    public LinearLayout mLinearLayout;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;


    /**
     * Set to true once the web detail page is requested, so the bottom scroll state loads it only
     * once.
     */
    private boolean detailLoaded = false;

    /**
     * Created with the first banner list; later lists go to setNewData on the same instance.
     */
    private ImageBannerAdapter bannerAdapter;

    /**
     * Sets up the screen in a fixed order: bind views, read and check the Intent, create the view
     * models, style the top bar, fill the bottom bar, queue the footprint save, wire scroll and
     * WebView handling, then bind the Intent item or wait for a refresh. A missing Intent or item
     * shows an error and returns, leaving the screen empty with no requests started.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtils.showError("数据错误");
            return;
        }

        goodsItem = intent.getParcelableExtra(EXTRA_DATA_PROD);
        // Defaults to false, so callers that omit the flag get the Intent data bound directly.
        refreshData = intent.getBooleanExtra(EXTRA_DATA_PROD_REFRESH, false);

        if (null == goodsItem) {
            ToastUtils.showError("数据错误");
            return;
        }

        // Uses the picture URL as the banner's transition name, so a shared-element transition
        // with the same name can animate into it. The back button's finishAfterTransition plays it
        // in reverse.
        mBanner.setTransitionName(goodsItem.getItemPic());

        // A ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes.
        prodDataViewModel = new ViewModelProvider(this).get(ProdDataFragmentViewModel.class);
        inflater = LayoutInflater.from(this);
        buyLinkViewModel = new ViewModelProvider(this).get(BuyLinkViewModel.class);

        versionCode = ScreenUtils.getVersionCode(BasicApp.getAppContext());
        versionName = ScreenUtils.getVersionName(BasicApp.getAppContext());

        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // views that share the same background drawable.
        mView.getBackground().mutate().setAlpha(0);
        setTopBarStyle(true);

        // Runs before any refresh, using the Intent item; setGoodsItem runs it again with
        // refreshed data.
        bindEarnPanel();

        // LitePal lookups and saves hit the database, so the footprint is written on the disk
        // executor instead of the main thread.
        BasicApp.getAppExecutors().diskIO().execute(() -> saveFootprint());

        mScrollView.setOnScrollStateListener(this::onScrollStateChanged);
        mScrollView.setOnScrollChangedListener(this::updateTitleTabs);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);

        String userAgent = webSettings.getUserAgentString();
        // Appends key/value pairs to the default agent string, starting with a space. With no
        // logged-in user the user part reads ' sellerId/-1 phone/-1 inviteCode/-1 token/-1
        // isColonel/-1 cipher/-1 needAuth/-1'.
        webSettings.setUserAgentString(userAgent + buildUserAgentSuffix());

        // Accepts every JavaScript alert at once without showing a dialog; returning true tells
        // the WebView the alert was handled.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                jsResult.confirm();
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // After each finished page load, calls the page's getiteminfo function with the
                // item id in single quotes. getGoodsItem reads the field at call time, so a
                // refreshed item's id is used. The script result is ignored.
                mWebView.evaluateJavascript("javascript:getiteminfo('" + getGoodsItem(ProdActivity.this).getItemId() + "')", s1 -> {
                });
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the load whenever the certificate check fails, so such a page is not
                // shown.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Keeps the default decision, so links open inside this WebView.
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });

        // With the refresh flag, binding waits for handleRefreshStatus, which binds either the
        // fresh item or the Intent item on every final outcome.
        if (refreshData) {
            prodDataViewModel.refreshGoods(goodsItem.getItemId()).observe(this, this::handleRefreshStatus);
        } else {
            bindGoodsItem(goodsItem);
        }
    }

    /**
     * Handles the copy entries added by the context menus: id 1 comes from the title in
     * bindNormalPrice and id 2 from the recommendation text in bindGoodsItem. A successful copy is
     * also recorded through AppSettings.saveCopiedText. Any other id goes straight on, and the
     * superclass is called in every case.
     */
    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 1) {
            String text = mTvTitle.getText().toString();
            if (CopyUtils.copy(this, text)) {
                AppSettings.saveCopiedText(text);
                FToast.success("标题已复制");
            } else {
                ToastUtils.showError("标题复制失败");
            }
        } else if (item.getItemId() == 2) {
            String text = mTvRecommend.getText().toString();
            if (CopyUtils.copy(this, text)) {
                AppSettings.saveCopiedText(text);
                FToast.success("文案已复制");
            } else {
                ToastUtils.showError("文案复制失败");
            }
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Hides the WebView, drops its child views and destroys it after the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mWebView) {
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /**
     * Pauses the WebView's work together with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    /**
     * Re-enables JavaScript before the superclass and WebView resume, undoing the switch-off in
     * onStop.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        super.onResume();
        mWebView.onResume();
    }

    /**
     * Turns off JavaScript while the screen is not visible; onResume turns it back on.
     */
    @Override
    public void onStop() {
        mWebView.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.iv_foot, R.id.c_buy, R.id.c_share0, R.id.c_share1,
            R.id.tv_title_product, R.id.tv_title_detail})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes through the transition so the shared banner animation runs in reverse.
                finishAfterTransition();
                break;
            case R.id.iv_home:
                // 回到主页
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.iv_foot:
                FootPrintDialogFragment.newInstance().show(getSupportFragmentManager(), "t");
                break;
            case R.id.c_buy:
                buyGoods();
                break;
            case R.id.c_share0:
                // Both share areas go through the dispatcher by style code; the first passes the
                // current item and the second passes nothing.
                FunctionDispatcher.getInstance().dispatchStyle(this, "B11025", goodsItem);
                break;
            case R.id.c_share1:
                FunctionDispatcher.getInstance().dispatchStyle(this, "B11027");
                break;
            case R.id.tv_title_product:
                // 回到宝贝
                mScrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.tv_title_detail:
                // 详情页
                setTopBarStyle(true);
                int top = mWebView.getTop();
                mScrollView.smoothScrollTo(0, top);
                break;
        }
    }

    /**
     * Builds the user-agent suffix from the current user and writes -1 for each user field when
     * nobody is logged in. Phone, token and cipher are always -1.
     */
    private String buildUserAgentSuffix() {
        UserInfo ui = HttpClientManager.getInstance().getUserInfo();
        return " platform/android" +
                " versionCode/" + versionCode +
                " versionName/" + versionName +
                " sellerId/" + (ui == null ? "-1" : ui.getSellerId()) +
                " phone/-1" +
                " inviteCode/" + (ui == null ? "-1" : ui.getInviteCode()) +
                " token/-1" +
                " isColonel/" + (ui == null ? "-1" : ui.getIsColonel()) +
                " cipher/-1" +
                " needAuth/" + (ui == null ? "-1" : ui.getNeedAuth());
    }

    /**
     * Highlights the tab that matches the offset: a y between 0 and the WebView's top marks the
     * product tab, and a y at or past that top marks the detail tab. With top 1200, y 600 selects
     * product, y 1300 selects detail, and y 0 leaves the last choice. The first colour marks the
     * selected tab and its bar, and the other two mark the unselected ones. The top bar alpha is
     * then updated for every offset.
     */
    private void updateTitleTabs(int x, int y, int oldx, int oldy) {
        int top = mWebView.getTop();
        // 根据滚动位置切换标题选中状态
        if (y > 0 && y < top) {
            mTvTitleProd.setTextColor(0xFFFE2D64);
            mTvTitleDetail.setTextColor(0xFF333333);

            mViewT1.setBackgroundColor(0xFFFE2D64);
            mViewT2.setBackgroundColor(0xFFFFFFFF);
        } else if (y >= top) {
            mTvTitleProd.setTextColor(0xFF333333);
            mTvTitleDetail.setTextColor(0xFFFE2D64);

            mViewT1.setBackgroundColor(0xFFFFFFFF);
            mViewT2.setBackgroundColor(0xFFFE2D64);
        }

        updateTitleAlpha(y);
    }

    /**
     * Loads the web detail page only on the bottom state and only the first time; detailLoaded
     * stops later bottom reports from reloading it.
     */
    private void onScrollStateChanged(SmoothScrollview smoothScrollview, int state) {
        if (state == SmoothScrollview.SCROLL_STATE_BOTTOM && !detailLoaded) {
            mWebView.loadUrl("https://www.haodanku.com/app/item_detail");
            detailLoaded = true;
        }

    }

    /**
     * Static accessors that the anonymous listeners use to read the field values at the moment
     * they fire, not at the moment they were created.
     */
    public static int getBannerCount(ProdActivity activity) {
        return activity.bannerCount;
    }

    public static GoodsItem getGoodsItem(ProdActivity activity) {
        return activity.goodsItem;
    }

    /**
     * Handles the refresh request. Status 2 shows the loading indicator. Status 1 shows the
     * message and binds the Intent item. Status 0 with code 200 stores and binds the server item,
     * while any other code or missing content shows an error and binds the Intent item. Other
     * statuses are ignored.
     */
    private void handleRefreshStatus(Status<Base<GoodsItem>> status) {
        if (status.status == 2) {
            showLoading();
        } else if (status.status == 1) {
            dismissLoading();
            ToastUtils.showError(status.message);
            bindGoodsItem(goodsItem);
        } else if (status.status == 0) {
            dismissLoading();
            Base<GoodsItem> base = status.content;
            if (base != null) {
                if (base.code == 200) {
                    // Stored before binding so the earn panel and every later reader use the
                    // server copy.
                    setGoodsItem(base.data);
                    bindGoodsItem(base.data);
                } else {
                    ToastUtils.showError(base.msg);
                    bindGoodsItem(goodsItem);
                }
            } else {
                ToastUtils.showError("数据刷新失败");
                bindGoodsItem(goodsItem);
            }
        }
    }

    /**
     * Builds the banner from the image list request. Status 0 with code 200 and data puts the
     * item's main picture first. Any other status 0 result, or status 1, falls back to the single
     * main picture, and other statuses do nothing. The adapter is created only once; later lists
     * replace its data.
     */
    private void handleBannerStatus(Status<BaseList<String>> status) {
        if (status.status == 0) {
            BaseList<String> baseList = status.content;
            if (baseList != null && baseList.code == 200 && baseList.data != null) {
                List<String> bannerList = baseList.data;
                // Changes the received list in place. Stripping the thumbnail suffix turns
                // 'a.jpg_310x310.jpg' into 'a.jpg', and bannerCount then counts the inserted
                // image, so four extra images give 5.
                bannerList.add(0, goodsItem.getItemPic().replace("_310x310.jpg", ""));
                bannerCount = bannerList.size();

                ViewUtils.visible(mTvIndicator);

                // The first bound list wires the adapter, lifecycle observer, circle indicator,
                // tap-to-preview and page counter.
                if (mBanner.getAdapter() == null) {
                    bannerAdapter = new ImageBannerAdapter(bannerList);
                    bannerAdapter.setDescription("商品详情旧版-Banner");
                    mBanner.setAdapter(bannerAdapter)
                            .addBannerLifecycleObserver(this)
                            .setIndicator(new CircleIndicator(this))
                            .setOnBannerListener((data, position) -> {
                                openBannerImagePreview(bannerList, data, position);
                            }).addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                        @Override
                        public void onPageSelected(int position) {
                            // Pages are zero-based, so page 0 shows 1/total.
                            mTvIndicator.setText((position + 1) + "/" + getBannerCount(ProdActivity.this));
                        }
                        @Override
                        public void onPageScrollStateChanged(int state) {}
                    });
                } else {
                    bannerAdapter.setNewData(bannerList);
                }
            } else {
                setupDefaultBanner();
            }
        } else if (status.status == 1) {
            setupDefaultBanner();
        }
    }

    /**
     * Falls back to a one-image banner of the item's picture as received, with no suffix stripped,
     * so bannerCount becomes 1.
     */
    private void setupDefaultBanner() {
        List<String> bannerList = new ArrayList<>();
        bannerList.add(goodsItem.getItemPic());
        bannerCount = bannerList.size();

        ViewUtils.visible(mTvIndicator);

        if (mBanner.getAdapter() == null) {
            bannerAdapter = new ImageBannerAdapter(bannerList);
            bannerAdapter.setDescription("商品详情旧版-Banner");
            mBanner.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(this))
                    .setOnBannerListener((data, position) -> {
                        openImagePreview(bannerList, data, position);
                    }).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                @Override
                public void onPageSelected(int position) {
                    mTvIndicator.setText((position + 1) + "/" + getBannerCount(ProdActivity.this));
                }
                @Override
                public void onPageScrollStateChanged(int state) {}
            });
        } else {
            bannerAdapter.setNewData(bannerList);
        }
    }

    /**
     * Opens the image viewer through the dispatcher at the tapped position, passing the whole list
     * and the index as a string. Out-of-range positions do nothing.
     */
    private void openImagePreview(List<String> imgList, Object o, int position) {
        if (position < 0 || position >= imgList.size()) {
            return;
        }
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setScanImageCurrentIndex(String.valueOf(position));
        functionModel.setScanImageArr(imgList);
        FunctionDispatcher.getInstance().dispatchStyle(this, "B14006", functionModel);
    }

    /**
     * Same flow as openImagePreview, used by the banner built from the server list.
     */
    private void openBannerImagePreview(List<String> imgList, Object o, int position) {
        if (position < 0 || position >= imgList.size()) {
            return;
        }
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setScanImageCurrentIndex(String.valueOf(position));
        functionModel.setScanImageArr(imgList);
        FunctionDispatcher.getInstance().dispatchStyle(this, "B14006", functionModel);
    }

    /**
     * Second source for shop data: asks fetchShopInfo and passes the result to handleShopScore.
     * That handler only logs on failure, so the chain ends after this one retry.
     */
    private void loadShopInfo() {
        prodDataViewModel.fetchShopInfo(goodsItem.getItemId()).observe(this, this::handleShopScore);
    }

    /**
     * Fills the shop header and scores from the first shop request. Any exception while reading
     * the response is logged and switches to loadShopInfo, and status 1 does the same. Examples
     * are a missing seller or a colour string that Color.parseColor rejects. The three score rows
     * are filled only when at least three evaluations arrive. Views set before an exception keep
     * their values.
     */
    private void handleShopStatus(Status<ProdShop> status) {
        if (status.status == 0) {
            try {
                ProdShop prodShop = status.content;
                ProdShop.DataBean.SellerBean sellerBean = prodShop.getData().getSeller();

                String shopIcon = sellerBean.getShopIcon();
                if (!shopIcon.startsWith("http")) {
                    shopIcon = "http:" + shopIcon;
                }
                GlideUtils.loadRoundedCornerImage(shopIcon, mIvShop, 6);
                GlideUtils.loadImage("http:" + sellerBean.getCreditLevelIcon(), mIvShopType);
                mTvShopTitle.setText(sellerBean.getShopName());
                List<ProdShop.DataBean.SellerBean.EvaluatesBean> dataBeans = sellerBean.getEvaluates();
                if (dataBeans.size() >= 3) {
                    mLt1.setText(String.format(Locale.getDefault(), "%s %s", dataBeans.get(0).getTitle(), dataBeans.get(0).getScore()));
                    mLt2.setText(dataBeans.get(0).getLevelText());
                    mLt2.setBackgroundColor(Color.parseColor(dataBeans.get(0).getLevelTextColor()));

                    mLt3.setText(String.format(Locale.getDefault(), "%s %s", dataBeans.get(1).getTitle(), dataBeans.get(1).getScore()));
                    mLt4.setText(dataBeans.get(1).getLevelText());
                    mLt4.setBackgroundColor(Color.parseColor(dataBeans.get(1).getLevelTextColor()));

                    mLt5.setText(String.format(Locale.getDefault(), "%s %s", dataBeans.get(2).getTitle(), dataBeans.get(2).getScore()));
                    mLt6.setText(dataBeans.get(2).getLevelText());
                    mLt6.setBackgroundColor(Color.parseColor(dataBeans.get(2).getLevelTextColor()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.debug("获取商品店铺信息失败0 切换接口", TAG);
                loadShopInfo();
            }
        } else if (status.status == 1) {
            LogUtils.debug("获取商品店铺信息失败1 切换接口", TAG);
            loadShopInfo();
        }
    }

    /**
     * Fills the same shop views from the second source, a Base of ShopInfo whose score list
     * entries 0, 1 and 2 carry the description, service and logistics fields. A non-200 code,
     * status 1 or any exception is only logged, and the views stay as they were.
     */
    @SuppressWarnings("unchecked")
    private void handleShopScore(Status status) {
        if (status.status == 0) {
            try {
                Base<ShopInfo> base = (Base<ShopInfo>) status.content;
                if (base.code == 200) {
                    ShopInfo data = base.data;
                    GlideUtils.loadRoundedCornerImage(data.getShopIcon(), mIvShop, 6);
                    GlideUtils.loadImage(data.getShoptypeImage(), mIvShopType);
                    mTvShopTitle.setText(data.getShopName());
                    mLt1.setText(String.format(Locale.getDefault(),"宝贝描述 %s ", data.getShopScore().get(0).getDesc_score()));
                    mLt2.setText(data.getShopScore().get(0).getDesc_word());
                    mLt2.setBackgroundColor(Color.parseColor(data.getShopScore().get(0).getDesc_color()));

                    mLt3.setText(String.format(Locale.getDefault(),"卖家服务 %s ", data.getShopScore().get(1).getServ_score()));
                    mLt4.setText(data.getShopScore().get(1).getServ_word());
                    mLt4.setBackgroundColor(Color.parseColor(data.getShopScore().get(1).getServ_color()));

                    mLt5.setText(String.format(Locale.getDefault(),"物流服务 %s ", data.getShopScore().get(2).getPost_score()));
                    mLt6.setText(data.getShopScore().get(2).getPost_word());
                    mLt6.setBackgroundColor(Color.parseColor(data.getShopScore().get(2).getPost_color()));
                } else {
                    LogUtils.debug("切换接口获取商店信息失败0：" + base.msg, TAG);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.debug("切换接口获取商店信息失败1", TAG);
            }
        } else if (status.status == 1) {
            LogUtils.debug("切换接口获取商店信息失败2：" + status.message, TAG);
        }
    }

    /**
     * Ends the buy flow. Status 0 and 1 dismiss the waiting popup, and other statuses leave it
     * showing. On code 200 the clipboard is cleared before a non-null link goes to handleBuyLink;
     * null content or null data shows numbered errors 0 and 1.
     */
    private void handleBuyLinkStatus(Status<Base<BuyLink>> status) {
        if (status.status == 0) {
            buyPopup.dismiss();
            Base<BuyLink> base = status.content;
            if (base == null) {
                ToastUtils.showError("操作失败 0");
                return;
            }
            if (base.code == 200) {
                CopyUtils.clear(this);

                BuyLink buyLink = base.data;
                if (buyLink == null) {
                    ToastUtils.showError("操作失败 1");
                    return;
                }

                handleBuyLink(buyLink);
            } else {
                ToastUtils.showError(base.msg);
            }
        } else if (status.status == 1) {
            buyPopup.dismiss();
            ToastUtils.showError(status.message);
        }
    }

    /**
     * Appends one card per returned item on status 0 with code 200; a null status, null content or
     * any other code adds nothing.
     */
    private void handleGuessLikeStatus(Status<BaseList<GoodsItem>> status) {
        if (status == null) return;
        if (status.status == 0) {
            BaseList<GoodsItem> base = status.content;
            if (base == null) return;
            if (base.code == 200) {
                List<GoodsItem> goodsItems = base.data;
                // The loop variable shadows the goodsItem field, so each card's click lambda
                // captures its own item.
                for (GoodsItem goodsItem : goodsItems) {
                    // Inflating with a null parent drops the card root's layout_ attributes, so
                    // addView gives it the container's default layout params.
                    View view = inflater.inflate(R.layout.item_prod_guess_like, null);
                    ImageView imageView = view.findViewById(R.id.image);
                    TextView t1 = view.findViewById(R.id.item_home_talent_tv_title);
                    TextView t2 = view.findViewById(R.id.price);
                    GlideUtils.loadRoundedCornerImage(goodsItem.getItemPic(), imageView, 8);
                    t1.setText(TextUtils.isEmpty(goodsItem.getItemShortTitle()) ? goodsItem.getItemTitle() : goodsItem.getItemShortTitle());
                    t2.setText("券后¥" + goodsItem.getItemEndPrice());
                    view.setOnClickListener(v -> onGuessLikeClick(goodsItem, v));
                    mLinearLayoutHoriz.addView(view);
                }
            }
        }
    }

    private void onGuessLikeClick(GoodsItem goodsItem, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11000", goodsItem);
    }

    /**
     * Maps the scroll offset to the bar. Up to 50 the bar is transparent with alpha 0. From 51 to
     * 254 it takes the plain style with alpha equal to y, so y 120 gives alpha 120 of 255. From
     * 255 up the alpha stays at 255.
     */
    private void updateTitleAlpha(int y) {

        if (y <= 50) {
            setTopBarStyle(true);
            mView.getBackground().mutate().setAlpha(0);
        } else if (y < 255) {
            setTopBarStyle(false);
            mView.getBackground().mutate().setAlpha(y);
        } else if (y >= 255) {
            setTopBarStyle(false);
            mView.getBackground().mutate().setAlpha(255);
        }

    }

    /**
     * Switches the bar between two styles. The transparent style has circle icons, hidden tabs and
     * alpha 0; the plain style has darker icons and visible tabs. The plain branch leaves the
     * alpha to the caller.
     */
    private void setTopBarStyle(boolean transparent) {
        if (transparent) {
            mView.getBackground().mutate().setAlpha(0);
            ViewUtils.gone(mContainerTitle);
            mIvBack.setImageResource(R.drawable.icon_back_circle);
            mIvFoot.setImageResource(R.drawable.icon_foot_circle);
            mIvHome.setImageResource(R.drawable.ic_home_detail_transparent);
        } else {
            ViewUtils.visible(mContainerTitle);
            mIvBack.setImageResource(R.drawable.icon_back_gray);
            mIvFoot.setImageResource(R.drawable.icon_foot_print_black);
            mIvHome.setImageResource(R.drawable.ic_home_detail);
        }
    }

    /**
     * Passes the item and the new checked state to GoodsControlHelper; both collect checkboxes end
     * here.
     */
    private void collectGoods(GoodsItem goodsItem, boolean collected) {
        GoodsControlHelper.INSTANCE.setCollected(this, goodsItem, collected);
    }

    private void onNormalCollectChanged(GoodsItem goodsItem, CompoundButton compoundButton, boolean checked) {
        collectGoods(goodsItem, checked);
    }

    private void onActivityCollectChanged(GoodsItem goodsItem, CompoundButton compoundButton, boolean checked) {
        collectGoods(goodsItem, checked);
    }

    /**
     * Binds the item to the page and starts its follow-up requests. An item with a deposit gets
     * the presale panel, otherwise the normal one. ll_r is re-anchored under the chosen panel by
     * cloning the root's constraints, connecting its top and applying them back. The collect box
     * shows whether a GoodsItem row with this itemId exists in LitePal.
     */
    private void bindGoodsItem(GoodsItem item) {
        if (!TextUtils.isEmpty(item.getAdvanceTip())) {
            ViewUtils.visible(mGrayLayout);
            mTvStartTime.setText(item.getAdvanceTip());
        } else {
            ViewUtils.gone(mGrayLayout);
        }

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mRootLayout);

        boolean collected = LitePal.isExist(GoodsItem.class, "itemId = ?", item.getItemId());

        if (!TextUtils.isEmpty(item.getDeposit())) {
            // 预售
            ViewUtils.gone(mPriceNormal);
            constraintSet.connect(R.id.ll_r, ConstraintSet.TOP, R.id.price_activity, ConstraintSet.BOTTOM);
            constraintSet.applyTo(mRootLayout);
            ViewUtils.visible(mPriceActivity);
            bindPresaleInfo(item);

            // bindPresaleInfo sets the change listener just before this, so a change of checked
            // state here also runs collectGoods.
            if (collected) {
                mACheckBox.setChecked(true);
            } else {
                mACheckBox.setChecked(false);
            }
        } else {
            ViewUtils.visible(mPriceNormal);
            constraintSet.connect(R.id.ll_r, ConstraintSet.TOP, R.id.price_normal, ConstraintSet.BOTTOM);
            constraintSet.applyTo(mRootLayout);
            ViewUtils.gone(mPriceActivity);
            bindNormalPrice(item);

            // As in the presale branch, bindNormalPrice has already set the listener, so a change
            // here also runs collectGoods.
            if (collected) {
                mCheckBox.setChecked(true);
            } else {
                mCheckBox.setChecked(false);
            }
        }

        mTvRecommend.setText(item.getItemDesc());
        // Adds context menu item id 2, which onContextItemSelected copies.
        mTvRecommend.setOnCreateContextMenuListener((menu, v, menuInfo) -> menu.add(0, 2, 0, "复制文案"));

        // Three independent requests keyed by item id, for banner images, shop data and guess-like
        // items, each answered through its observer field.
        prodDataViewModel.fetchStrings(item.getItemId()).observe(this, bannerObserver);
        prodDataViewModel.fetchProdShop(item.getItemId()).observe(this, shopObserver);
        prodDataViewModel.fetchGoodsItems(item.getItemId()).observe(this, guessLikeObserver);
    }

    /**
     * Observers are held as fields and created with the activity, so every observe call for one
     * request type passes the same instance.
     */
    private Observer<Status<BaseList<String>>> bannerObserver = status -> {
        handleBannerStatus(status);
    };

    private Observer<Status<ProdShop>> shopObserver = status -> {
        handleShopStatus(status);
    };

    private Observer<Status<BaseList<GoodsItem>>> guessLikeObserver = status -> {
        handleGuessLikeStatus(status);
    };

    /**
     * Used by buyGoods for each buy-link request.
     */
    private Observer<Status<Base<BuyLink>>> buyLinkObserver = status -> {
        handleBuyLinkStatus(status);
    };

    /**
     * Fills the presale panel from the item. An empty coupon life shows as blank text, and the
     * coupon image starts buyGoods.
     */
    private void bindPresaleInfo(GoodsItem goodsItem) {
        mTvAEnd.setText(goodsItem.getPreSaleTailTime());
        mTvAPrePrice.setText(String.format(Locale.getDefault(), "预售价 ¥ %s", goodsItem.getItemPrice()));
        mTvASell.setText(String.format(Locale.getDefault(), "销量%s", goodsItem.getItemSale()));

        // 标题
        String title = TextUtils.isEmpty(goodsItem.getItemShortTitle()) ? goodsItem.getItemTitle() : goodsItem.getItemShortTitle();
        mTvATitle.setText(title);
        mTvADing.setText(goodsItem.getDeposit());
        mTvADi.setText(String.format(Locale.getDefault(), "付定金可抵%s元", goodsItem.getDepositDeduct()));
        mTvAQuan.setText(goodsItem.getCouponMoney());
        mTvAQuanTips.setText(TextUtils.isEmpty(goodsItem.getCouponLife()) ? "" : goodsItem.getCouponLife());
        mTvAStart.setText(goodsItem.getPreSaleTime());
        mTvAEndPrice.setText(goodsItem.getItemEndPrice());

        mACheckBox.setOnCheckedChangeListener((v, checked) -> {
            onActivityCollectChanged(goodsItem, v, checked);
        });

        mImageAQuan.setOnClickListener(view -> onActivityCouponClick(view));
    }

    private void onActivityCouponClick(View view) {
        buyGoods();
    }

    private void onNormalCouponClick(View view) {
        buyGoods();
    }

    /**
     * Fills the normal price panel. setFlags replaces the paint flags, so the old price keeps only
     * strike-through and anti-aliasing. A coupon money of '0' shows the no-coupon text; otherwise
     * '5' reads as ¥5 followed by the coupon label. An empty coupon life hides mTvTime.
     */
    private void bindNormalPrice(GoodsItem goodsItem) {

        mTvPrice.setText(goodsItem.getItemEndPrice());
        mTvCount.setText("销量" + goodsItem.getItemSale());
        mTvPriceOld.setText("原价¥" + goodsItem.getItemPrice());
        mTvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // 副标题
        mTvDesc.setText(goodsItem.getSubTitle());

        String title = TextUtils.isEmpty(goodsItem.getItemShortTitle()) ? goodsItem.getItemTitle() : goodsItem.getItemShortTitle();
        mTvTitle.setText(title);
        // Context menu item id 1, copied by onContextItemSelected.
        mTvTitle.setOnCreateContextMenuListener((menu, v, menuInfo) -> menu.add(0, 1, 0, "复制标题"));

        if ("0".equals(goodsItem.getCouponMoney())) {
            mTvVoucher.setText("暂无优惠券");
        } else {
            mTvVoucher.setText("¥" + goodsItem.getCouponMoney() + "元优惠券");
        }

        if (TextUtils.isEmpty(goodsItem.getCouponLife())) {
            ViewUtils.gone(mTvTime);
        } else {
            mTvTime.setText(goodsItem.getCouponLife());
        }

        mCheckBox.setOnCheckedChangeListener((v, checked) -> {
            onNormalCollectChanged(goodsItem, v, checked);
        });

        mImageQuan.setOnClickListener(this::onNormalCouponClick);
    }

    /**
     * Chooses the next step for a fetched link in priority order. Compare content opens
     * ParityPopup with the coupon click URL as keyword. Otherwise income content opens
     * IncomeUpPopup with its title and icon, closable only by back press. Otherwise the URL is
     * dispatched by style code.
     */
    private void handleBuyLink(BuyLink buyLink) {
        Function compare = buyLink.getCompareContent();
        Function upIncome = buyLink.getOtContent();
        if (compare != null) {
            Function.FunctionModel functionModel = new Function.FunctionModel();
            functionModel.setKeyword(buyLink.getCouponClickUrl());
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new ParityPopup(this, functionModel, false))
                    .show();
        } else if (upIncome != null) {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new IncomeUpPopup(this, upIncome.getTitle(), upIncome.getIcon(), buyLink.getCouponClickUrl(), false))
                    .show();
        } else {
            Function.FunctionModel functionModel = new Function.FunctionModel();
            functionModel.setKeyword(buyLink.getCouponClickUrl());
            FunctionDispatcher.getInstance().dispatchStyle(this, "B12001", functionModel);
        }

    }

    /**
     * Sets the bottom bar for the current user and goodsItem. A user counts as a colonel when user
     * info exists and its colonel flag is not '0'. For colonels the share and buy areas are
     * re-constrained around the guideline and the second share area is hidden. Everyone else keeps
     * the layout and also sees the upgrade earnings. A deposit item shows the deposit label and
     * amount; otherwise the end price and savings show, so end price 19.9 and estimate 1.5 give
     * ¥19.9 and then ¥1.5.
     */
    private void bindEarnPanel() {
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        ConstraintSet set = new ConstraintSet();
        set.clone(mLayoutBottom);
        if (userInfo != null && !"0".equals(userInfo.getIsColonel())) {

            set.connect(mLayoutShare0.getId(), ConstraintSet.END, mGuideline.getId(), ConstraintSet.START);
            set.connect(mLayoutShare1.getId(), ConstraintSet.START, mLayoutShare0.getId(), ConstraintSet.END);
            set.connect(mLayoutBuy.getId(), ConstraintSet.START, mGuideline.getId(), ConstraintSet.END);
            set.applyTo(mLayoutBottom);

            ViewUtils.gone(mLayoutShare1);

            // 团长用户
            mTvEarn.setText("分享赚¥" + goodsItem.getAdvancedColonelEstimate());
            if (!TextUtils.isEmpty(goodsItem.getDeposit())) {
                ViewUtils.visible(mTvTag);
                mTv1.setText("去付定金");
                mTvEndPrice.setText(String.format(Locale.getDefault(), "定金¥%s", goodsItem.getDeposit()));
            } else {
                ViewUtils.gone(mTvTag);
                mTv1.setText("领券购买");
                mTvEndPrice.setText(String.format(Locale.getDefault(), "券后¥%s，再省¥%s", goodsItem.getItemEndPrice(), goodsItem.getAdvancedColonelEstimate()));
            }

        } else {
            // 普通用户
            mTvEarnUpdate.setText("升级赚¥" + goodsItem.getColonelEstimate());
            mTvEarn.setText("分享赚¥" + goodsItem.getAgentEstimate());
            if (!TextUtils.isEmpty(goodsItem.getDeposit())) {
                ViewUtils.visible(mTvTag);
                mTv1.setText("去付定金");
                mTvEndPrice.setText(String.format(Locale.getDefault(), "定金¥%s", goodsItem.getDeposit()));
            } else {
                ViewUtils.gone(mTvTag);
                // Only ordinary users see the buy-now label when the coupon money is '0'; colonels
                // always get the coupon label.
                if ("0".equals(goodsItem.getCouponMoney())) {
                    mTv1.setText("立即购买");
                } else {
                    mTv1.setText("领券购买");
                }
                mTvEndPrice.setText(String.format(Locale.getDefault(), "券后¥%s，再省¥%s", goodsItem.getItemEndPrice(), goodsItem.getAgentEstimate()));
            }
        }
    }

    /**
     * Starts a purchase. It requires login through the dispatcher, shows the waiting popup and
     * fetches a buy link for the item, whose result reaches handleBuyLinkStatus. The fixed
     * arguments are passed as they stand, and a null freeId becomes an empty string.
     */
    public void buyGoods() {
        if (!FunctionDispatcher.getInstance().ensureLoggedIn(this)) {
            return;
        }

        if (goodsItem == null) return;
        String colonelMoney = "";
        String userMoney = "0";
        boolean isColonel = false;
        // Money figures are computed only when the popup is first built. Ordinary users, or no
        // user, get the agent estimate and the colonel estimate. Colonels get the advanced
        // estimate with an empty colonel figure. A null estimate leaves '0'.
        if (buyPopup == null) {
            UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();

            if (userInfo == null || "0".equals(userInfo.getIsColonel())) {
                // 普通用户
                if (goodsItem.getAgentEstimate() != null) userMoney = goodsItem.getAgentEstimate();
                colonelMoney = goodsItem.getColonelEstimate();
            } else {
                // 团长用户
                if (goodsItem.getAdvancedColonelEstimate() != null) userMoney = goodsItem.getAdvancedColonelEstimate();
                isColonel = true;
            }

            buyPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ToBuyPopup(this,
                            goodsItem.getCouponMoney(),
                            userMoney,
                            colonelMoney,
                            isColonel));
        }
        buyPopup.show();

        buyLinkViewModel.fetchBuyLink(goodsItem.getItemId(),
                goodsItem.getActivityId(), goodsItem.getItemPrice(),
                goodsItem.getItemEndPrice(), goodsItem.getCouponMoney(),
                goodsItem.getItemTitle(), goodsItem.getItemDesc(),
                goodsItem.getItemShortTitle(), goodsItem.getItemPic(),
                goodsItem.getItemFrom(), "1", "1",
                goodsItem.getFreeId() == null ? "" : goodsItem.getFreeId(), "0", "0",
                goodsItem.getTkRates(), 1, goodsItem.getXid(), goodsItem.getAttrs()).observe(this, buyLinkObserver);
    }

    /**
     * Replaces the shown item and refreshes the bottom bar; bindGoodsItem rebinds the rest of the
     * page separately.
     */
    public void setGoodsItem(GoodsItem goodsItem) {
        this.goodsItem = goodsItem;
        bindEarnPanel();
    }

    /**
     * Runs on the disk executor and writes one footprint row unless a row already exists for this
     * item with addTimeString equal to DateUtil.getTodayDate(). BeanCopier fills the row from the
     * item. The row is then stamped with a millisecond value built from whole seconds times 1000
     * and a yyyy-MM-dd string of the same moment. Only the save outcome is logged.
     */
    private void saveFootprint() {
        if (!LitePal.isExist(GoodsItemGhost.class, "itemId = ? and addTimeString = ?",
                goodsItem.getItemId(), DateUtil.getTodayDate())) {
            GoodsItemGhost ghost = new GoodsItemGhost();
            BeanCopier.copyProperties(goodsItem, ghost);
            ghost.setPlatformType("0");
            ghost.setAddTime(String.valueOf(DateUtil.currentUnixSeconds() * 1000L));
            ghost.setAddTimeString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(new Date(DateUtil.currentUnixSeconds() * 1000L)));
            if (ghost.save()) {
                LogUtils.debug("足迹保存成功：" + ghost.getItemShortTitle(), TAG);
            } else {
                LogUtils.debug("足迹保存失败：" + ghost.getItemShortTitle(), TAG);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prod;
    }

}
