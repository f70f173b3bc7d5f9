/*
 * Turns pasted text or links into converted links. The edit box is filled from the intent's
 * keyword, the clipboard at start-up, or typing; the user picks the goods or venue tab, an
 * optional saved chain type and one of three mutually exclusive mode boxes, and requestChange
 * sends all of these to ChangeLinkViewModel. onChangeResult caches the returned ChangeLinkData per
 * tab and, if the user is still on that tab, showChangeResult rewrites the box and status line and
 * fills a paged goods list. Switching tabs reuses the cached result without a new request. On
 * restart the clipboard is compared with the box to decide whether the clear button also re-pastes
 * and converts again.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.ChangeLinkData;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.mine.ChangeLinkTypeData;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.plate.common.popup.DyKsSharePopup;
import com.selnelin.fdsh.plate.common.popup.ShareBottom2CenterTextPopup;
import com.selnelin.fdsh.plate.mine.adapter.ChangeLinkGoodsAdapter;
import com.selnelin.fdsh.plate.mine.popup.ChangeLinkTypePopup;
import com.selnelin.fdsh.plate.mine.vm.ChangeLinkViewModel;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.MmkvStore;
import com.selnelin.fdsh.utils.PopupUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.IosLoadingDialog;
import com.selnelin.fdsh.widget.indicator.ScaleCircleNavigator;
import com.lxj.xpopup.XPopup;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChangeLinkActivity extends BaseActivity {
    private static final String TAG = "ChangeLinkActivity";
    /**
     * Intent extra key for an attribute string that requestChange passes to the view model
     * unchanged on every request.
     */
    public static final String EXTRA_DATA_ATTRS = "data_attrs";

    // === Views ===
    private ImageView bannerImage, tipImage1, tipImage2, tipImage3;
    private LinearLayout tipsLayout;
    private EditText contentEdit;
    private TextView contentTipsView, changeButton, clearButton, stateText;
    private TextView tipsText;
    private LinearLayout succeedLayout;
    private Group goodsGroup;
    private ViewPager2 goodsPager;
    private MagicIndicator pagerIndicator;
    private ImageView prodLeftArrow, prodRightArrow;
    private TextView goodsChangeButton, venueChangeButton;
    private CheckBox specialCheck1, specialCheck2, specialCheck3;
    private ConstraintLayout specialLayout;
    private Group chainTypeGroup;
    private TextView chainTypeNameText;

    // === Data ===
    private ChangeLinkViewModel viewModel;
    private ChangeLinkGoodsAdapter goodsAdapter;
    private ClipboardManager clipboardManager2;
    private IosLoadingDialog toastDialog;

    /**
     * Read by requestChange and showChangeResult; only the two tab click handlers change it.
     */
    private int currentTab = 0;           // 0=商品 1=会场
    private int lastTab = -1;          // 上一次点击转链时的 tab
    /**
     * Last result received for the goods tab. While it is null, switching to that tab resets the
     * screen instead of replaying a result.
     */
    private ChangeLinkData goodsResult = null;
    /**
     * Same as goodsResult, but for the venue tab (any lastTab other than 0 is stored here).
     */
    private ChangeLinkData venueResult = null;

    /**
     * Chain type chosen in ChangeLinkTypePopup. It is restored from MMKV under "changelinktabType"
     * at start-up, and its change type code is sent with every request ("" when unset).
     */
    private ChangeLinkTypeData chainTypeData = null;

    // state
    private String dataAttrs = "";
    /**
     * Field defaults are replaced by getStringExtra, so both become null when the intent lacks
     * these extras.
     */
    private String keyword = "";
    /**
     * Set to true only when a goods-tab result with code 200 and a message is shown with a toast;
     * nothing in this class sets it back to false. While true, the special options stay visible on
     * the goods tab and later failures there leave the status text alone.
     */
    private boolean hasSucceeded = false;
    /**
     * True when, at the last restart, the box held text that differed from the clipboard; it makes
     * the clear button also paste the clipboard and convert.
     */
    private boolean hasClearState = false;
    /**
     * Last clipboard text read by isClipboardEqual, which onClearClick and applyClipboardText
     * paste back into the box.
     */
    private String originalText = "";
    /**
     * 0 when no special box is checked; otherwise 1, 2 or 3 for the checked box. It is sent with
     * every conversion request.
     */
    private int changeMode = 0;

    public ChangeLinkActivity() {
    }

    // =========================================================
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_link;
    }

    /**
     * Wires every clickable control to its handler. It must run after the views exist, because
     * findViewById would return null before setContentView.
     */
    public void initClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_change).setOnClickListener(this::onChangeClick);
        findViewById(R.id.tv_clear).setOnClickListener(this::onClearClick);
        findViewById(R.id.tv_share).setOnClickListener(this::onShareClick);
        findViewById(R.id.tv_rechange).setOnClickListener(this::onRechangeClick);
        findViewById(R.id.iv_prod_left).setOnClickListener(this::onPrevProductClick);
        findViewById(R.id.iv_prod_right).setOnClickListener(this::onNextProductClick);
        findViewById(R.id.goods_change_btn).setOnClickListener(this::onGoodsTabClick);
        findViewById(R.id.venue_change_btn).setOnClickListener(this::onVenueTabClick);
        findViewById(R.id.chian_type_tips_tv).setOnClickListener(this::onChainTypeTipsClick);
        findViewById(R.id.chian_type_name_tv).setOnClickListener(this::onChainTypeNameClick);
    }

    @Override
    public void initViews(Bundle bundle) {
        // Finds views first, then restores the input, tab, saved chain type, watchers and pager,
        // and finally reads the clipboard.
        setCheckTitle(false);

        // === Find views ===
        bannerImage = findViewById(R.id.iv_banner);
        tipImage1 = findViewById(R.id.iv_1);
        tipImage2 = findViewById(R.id.iv_2);
        tipImage3 = findViewById(R.id.iv_3);

        tipsLayout = findViewById(R.id.ll_tips);
        contentEdit = findViewById(R.id.edit_content);
        contentTipsView = findViewById(R.id.tv_content_tips);
        changeButton = findViewById(R.id.tv_change);
        clearButton = findViewById(R.id.tv_clear);
        stateText = findViewById(R.id.tv_state);
        tipsText = findViewById(R.id.tv_tips);
        succeedLayout = findViewById(R.id.ll_succeed);

        goodsGroup = findViewById(R.id.group_prods);
        goodsPager = findViewById(R.id.vp_change_link_goods);
        pagerIndicator = findViewById(R.id.indicator_pager_prod);
        prodLeftArrow = findViewById(R.id.iv_prod_left);
        prodRightArrow = findViewById(R.id.iv_prod_right);

        goodsChangeButton = findViewById(R.id.goods_change_btn);
        venueChangeButton = findViewById(R.id.venue_change_btn);
        specialCheck1 = findViewById(R.id.rb_special1);
        specialCheck2 = findViewById(R.id.rb_special2);
        specialCheck3 = findViewById(R.id.rb_special3);
        specialLayout = findViewById(R.id.ct_special);

        chainTypeGroup = findViewById(R.id.chian_type_group);
        chainTypeNameText = findViewById(R.id.chian_type_name_tv);

        initClickListeners();

        // === Clipboard service ===
        clipboardManager2 = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // === Intent ===
        Intent intent = getIntent();
        if (intent != null) {
            // If the intent exists but has no "keyword" extra, keyword becomes null, and the null
            // check below leaves the box empty.
            keyword = intent.getStringExtra("keyword");
            dataAttrs = intent.getStringExtra(EXTRA_DATA_ATTRS);
        }
        if (keyword != null) contentEdit.setText(keyword);

        // === Tab UI ===
        showGoodsTab(true);

        // The clear button shows the text "清空" plus a delete icon. onClearClick and
        // applyClipboardText rebuild this same span whenever they restore the normal label.
        SpanUtils.with(clearButton)
                .append("清空").appendImage(R.drawable.ic_change_link_delete, SpanUtils.ALIGN_CENTER)
                .create();

        // Restores the chain type saved by onChainTypeSelected, so the last choice survives
        // restarts of the app.
        chainTypeData = MmkvStore.INSTANCE.getParcelable("changelinktabType", ChangeLinkTypeData.class);
        if (chainTypeData != null) {
            if (chainTypeData.getName() != null) {
                chainTypeNameText.setText(chainTypeData.getName());
            }
        }

        // === Images ===
        GlideUtils.loadResImage(R.drawable.image_change_link_banner, bannerImage);
        GlideUtils.loadResImage(R.drawable.image_change_link_tips1, tipImage1);
        GlideUtils.loadResImage(R.drawable.image_change_link_tips2, tipImage2);
        GlideUtils.loadResImage(R.drawable.image_change_link_tips3, tipImage3);

        // === ViewModel ===
        viewModel = new ViewModelProvider(this).get(ChangeLinkViewModel.class);

        // The text watcher is added after the keyword has been set, so a keyword alone does not
        // enable this button; it is enabled once the text changes again, for example by
        // handleClipboard.
        changeButton.setEnabled(false);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text hides the tips and allows conversion. Clearing the box brings
                // the tips back, blanks the result tips text and disables the button.
                if (editable.length() > 0) {
                    ViewUtils.gone(tipsLayout);
                    changeButton.setEnabled(true);
                } else {
                    tipsText.setText("");
                    ViewUtils.visible(tipsLayout);
                    changeButton.setEnabled(false);
                }
            }
        });

        // While a finger is down or moving in the edit box, the parent is asked not to intercept,
        // so scrolling inside the box does not scroll the page. On release the parent may
        // intercept again. Returning false lets the EditText still handle the touch itself.
        contentEdit.setOnTouchListener(((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }));

        // === ViewPager + Adapter ===
        goodsAdapter = new ChangeLinkGoodsAdapter();
        goodsPager.setAdapter(goodsAdapter);

        // ViewPager2 keeps its RecyclerView as child 0; turning off over-scroll there removes the
        // edge glow when paging past the first or last item.
        View innerRv = goodsPager.getChildAt(0);
        if (innerRv instanceof RecyclerView) {
            innerRv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // Only these child views produce item child clicks; the switch below handles each of them.
        goodsAdapter.addChildClickViewIds(R.id.container_prod,  // 点击整个商品
                R.id.tv_title,       // 点击标题
                R.id.tv_share_one, R.id.tv_earn_inner, R.id.tv_earn_update
        );

        goodsAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            GoodsItem goods = goodsAdapter.getItem(pos);
            if (goods == null) return;

            switch (view.getId()) {
                case R.id.container_prod: // 点击整个商品
                    // The other dispatchers only receive an activity; this one passes the goods
                    // item itself.
                    FunctionDispatcher.getInstance().dispatchStyle(ChangeLinkActivity.this, "B11000", goods);
                    break;

                case R.id.tv_title: { // 点击标题
                    Function.FunctionModel item = new Function.FunctionModel();
                    String title = goods.getItemTitle();
                    if (!TextUtils.isEmpty(title)) {
                        // platformType is a numeric string shifted down by one and clamped at 0.
                        // For example "3" gives 2, "0" gives -1 and then 0, and an empty value
                        // gives 0. Integer.parseInt throws on a non-numeric string.
                        int type = 0;
                        if (!TextUtils.isEmpty(goods.getPlatformType())) {
                            type = Integer.parseInt(goods.getPlatformType()) - 1;
                        }
                        if (type < 0) {
                            type = 0;
                        }
                        item.setKeyword(title.trim());
                        item.setType(type);
                        FunctionDispatcher.getInstance().dispatchStyle(ChangeLinkActivity.this, "B11014", item);
                    }
                    break;
                }

                case R.id.tv_share_one:
                case R.id.tv_earn_inner:
                    // Platform type "8" uses a three-choice share popup, whose options map to
                    // poster modes 2, 0 and 1 in that order. All other platforms go to shareGoods.
                    if ("8".equals(goods.getPlatformType())) {
                        PopupUtils.showSharePopup(this, new DyKsSharePopup.OnShareItemClick() {
                            @Override
                            public void onFirstOption() {
                                GoodsControlHelper.INSTANCE.sharePoster(ChangeLinkActivity.this, goods, 2);
                            }

                            @Override
                            public void onSecondOption() {
                                GoodsControlHelper.INSTANCE.sharePoster(ChangeLinkActivity.this, goods, 0);
                            }

                            @Override
                            public void onThirdOption() {
                                GoodsControlHelper.INSTANCE.sharePoster(ChangeLinkActivity.this, goods, 1);
                            }
                        });

                        // Returning here has the same effect as break, because nothing follows the
                        // switch.
                        return;
                    }
                    shareGoods(goods);
                    break;

                // Platform "8" opens its own page for the item; every other platform dispatches
                // the same style code without the item.
                case R.id.tv_earn_update:
                    if ("8".equals(goods.getPlatformType())) {
                        GoodsControlHelper.INSTANCE.openDyKs(this, goods, 1);
                    } else {
                        FunctionDispatcher.getInstance().dispatchStyle(ChangeLinkActivity.this, "B11027");
                    }
                    break;
            }
        });


        // === Pager 事件 ===
        goodsPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The indicator is not attached to the pager by itself, so every pager callback is
            // forwarded to it. onPageSelected also updates the arrows.
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                pagerIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                pagerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pagerIndicator.onPageSelected(position);
                updateProductArrows(position);
            }
        });

        /**
         * app启动的时候剪贴板
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // SDK 29 及以上，需延迟处理
            getWindow().getDecorView().post(this::handleClipboard);
        } else {
            // 29 以下直接处理
            handleClipboard();
        }
        // Listeners are bound last, after any checkbox state has been settled.
        bindCheckListeners();
    }

    // === Click handlers ===
    private void onBackClick(View v) {
        finish();
    }

    private void onChangeClick(View v) {
        // requestChange sets lastTab as well.
        lastTab = currentTab;
        requestChange();
    }

    private void onClearClick(View v) {
        // Clears the box first. When hasClearState is set, the clipboard text saved in
        // originalText is pasted back and converted at once, and the normal label is restored.
        resetState(true);
        if (hasClearState) {
            contentEdit.setText(originalText);
            requestChange();
            if (clearButton != null) {
                SpanUtils.with(clearButton)
                        .append("清空").appendImage(R.drawable.ic_change_link_delete, SpanUtils.ALIGN_CENTER)
                        .create();
            }
        }
        // Cleared in every case, so the paste-and-convert mode lasts for only one click.
        hasClearState = false;
    }

    private void onShareClick(View v) {
        // The popup is shown only when CopyUtils.copy reports success, so an empty box or a failed
        // copy shows nothing.
        String text = contentEdit.getText().toString();
        if (TextUtils.isEmpty(text)) return;
        if (CopyUtils.copy(this, text)) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .asCustom(new ShareBottom2CenterTextPopup(this, text))
                    .show();
        }
    }


    /**
     * Called once at start-up. Android 10 and later only lets the focused app read the clipboard,
     * which is why initViews posts this call on those versions instead of running it directly.
     */
    private void handleClipboard() {
        // 读取剪贴板
        String clipText = CopyUtils.getClipText(clipboardManager2);
        if (!TextUtils.isEmpty(clipText)) {
            // Clipboard text overwrites any keyword put in the box earlier. The trailing newline
            // is added to the text, and this setText also fires the text watcher.
            contentEdit.setText(clipText + "\n");

            // 更新 UI 状态
            ViewUtils.gone(tipsLayout);
            changeButton.setEnabled(true);
            stateText.setText("待转换");
            stateText.setTextColor(0xFFFF2B44);
            ViewUtils.gone(succeedLayout);
            ViewUtils.gone(goodsGroup);
        }
    }

    private void onRechangeClick(View v) {
        requestChange();
    }

    private void onPrevProductClick(View v) {
        // getAdapter is set in initViews, before any click can arrive. The index is only moved
        // when there is a previous page.
        if (goodsPager.getAdapter().getItemCount() > 0) {
            int idx = goodsPager.getCurrentItem();
            if (idx > 0) goodsPager.setCurrentItem(idx - 1);
        }
    }

    private void onNextProductClick(View v) {
        // Moves forward unless already on the last page. For example, with 3 items on index 2
        // nothing happens.
        int count = goodsPager.getAdapter().getItemCount();
        if (count > 0) {
            int idx = goodsPager.getCurrentItem();
            if (idx < count - 1) goodsPager.setCurrentItem(idx + 1);
        }
    }

    private void onGoodsTabClick(View v) {
        // Clicking the tab that is already active does nothing. Otherwise the cached result is
        // replayed without a toast, or, if there is none, the status is reset but the typed text
        // is kept and the tip text is shown.
        if (currentTab != 0) {
            currentTab = 0;
            if (goodsResult == null) {
                resetState(false);
                showGoodsTab(true);
            } else {
                showGoodsTab(false);
                showChangeResult(goodsResult, false);
            }
        }
    }

    private void onVenueTabClick(View v) {
        // Mirror of onGoodsTabClick for the venue tab and its cached result.
        if (currentTab != 1) {
            currentTab = 1;
            if (venueResult == null) {
                resetState(false);
                showVenueTab(true);
            } else {
                showVenueTab(false);
                showChangeResult(venueResult, false);
            }
        }
    }

    /**
     * Both chain type labels open the same popup of types loaded through the view model.
     */
    private void onChainTypeTipsClick(View v) {
        observeChainTypes();
    }

    private void onChainTypeNameClick(View v) {
        observeChainTypes();
    }


    // 专用CheckBox选择（移除所有监听 → 设置状态 → 重建监听）
    private void uncheckSpecialExcept(int keep) {
        // Listeners are removed before each box is unchecked, so unchecking does not re-enter the
        // check handlers and overwrite changeMode. The kept box is left untouched, and all three
        // listeners are bound again at the end.
        if (keep != 1) {

            specialCheck1.setOnCheckedChangeListener(null);
            specialCheck1.setChecked(false);
        }
        if (keep != 2) {
            specialCheck2.setOnCheckedChangeListener(null);
            specialCheck2.setChecked(false);
        }
        if (keep != 3) {
            specialCheck3.setOnCheckedChangeListener(null);
            specialCheck3.setChecked(false);
        }
        bindCheckListeners(); // 重新绑定
    }

    // === 辅助方法 ===
    private void resetState(boolean clearText) {
        // With clearText the box is emptied and the tips and disabled button are restored. Without
        // it the typed text stays and only the result display goes back to the pending state.
        if (clearText) {
            contentEdit.setText("");
            ViewUtils.visible(tipsLayout);
            changeButton.setEnabled(false);
        }
        tipsText.setText("");
        stateText.setText("待转换");
        stateText.setTextColor(0xFFFF2B44);
        ViewUtils.gone(succeedLayout);
        ViewUtils.gone(goodsGroup);
    }

    private void showGoodsTab(boolean showTip) {
        // Only the goods tab shows the chain type picker. The mode boxes appear only after a
        // goods-tab success.
        ViewUtils.visible(chainTypeGroup);
        goodsChangeButton.setTextColor(Color.WHITE);

        goodsChangeButton.setBackgroundResource(R.drawable.corner3_ff2b44_shape);
        venueChangeButton.setTextColor(Color.parseColor("#ff2b44"));
        venueChangeButton.setBackgroundResource(R.drawable.corner5_white_shape);

        if (hasSucceeded) {
            ViewUtils.visible(specialLayout);
        } else {
            ViewUtils.gone(specialLayout);
        }

        // showTip is false when a cached result is being replayed, so the tip text stays as it
        // was.
        if (showTip) {
            SpanUtils.with(contentTipsView)
                    .append("请粘贴您需要转换的").setForegroundColor(Color.parseColor("#666666"))
                    .append("文案").setForegroundColor(Color.parseColor("#FF5065"))
                    .append("/").setForegroundColor(Color.parseColor("#666666"))
                    .append("链接").setForegroundColor(Color.parseColor("#FF5065"))
                    .append("和").setForegroundColor(Color.parseColor("#666666"))
                    .append("淘口令").setForegroundColor(Color.parseColor("#FF5065"))
                    .append("到输入框中, 支持淘宝/京东/拼多多/唯品会/苏宁/考拉")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append("商品转链").setForegroundColor(Color.parseColor("#FF5065"))
                    .create();
        }
    }

    private void showVenueTab(boolean showTip) {
        // The venue tab hides the chain type picker and the mode boxes every time, whatever
        // hasSucceeded is.
        ViewUtils.gone(chainTypeGroup);
        specialLayout.setVisibility(View.GONE);
        venueChangeButton.setTextColor(Color.WHITE);
        venueChangeButton.setBackgroundResource(R.drawable.corner3_ff2b44_shape);
        goodsChangeButton.setTextColor(Color.parseColor("#ff2b44"));
        goodsChangeButton.setBackgroundResource(R.drawable.corner5_white_shape);

        ViewUtils.gone(specialLayout);
        if (showTip) {
            SpanUtils.with(contentTipsView)
                    .append("请粘贴您需要转换的").setForegroundColor(Color.parseColor("#666666"))
                    .append("文案").setForegroundColor(Color.parseColor("#FF5065"))
                    .append("/").setForegroundColor(Color.parseColor("#666666"))
                    .append("链接").setForegroundColor(Color.parseColor("#FF5065"))
                    .append("到输入框中，支持京东/ 唯品会/苏宁/考拉").setForegroundColor(Color.parseColor("#666666"))
                    .append("会场链接，").setForegroundColor(Color.parseColor("#FF5065"))
                    .append("不支持淘宝/拼多多会场链接").setForegroundColor(Color.parseColor("#666666"))
                    .create();
        }
    }

    private void observeChainTypes() {
        // Each click starts a new fetch and observes its LiveData with this activity as the
        // lifecycle owner; results arrive in onChainTypeLoaded.
        viewModel.fetchChangeLinkTypes().observe(this, this::onChainTypeLoaded);
    }

    private void onChainTypeLoaded(Status status) {
        if (status == null) {
            return;
        }
        // The current chain type code marks the selected entry in the popup. It is "" when no type
        // is saved, and can be null if the saved type has no code.
        ChangeLinkTypeData data = chainTypeData != null ? chainTypeData : null;
        String sceneCode = null;
        sceneCode = data != null ? data.getChange_type() : "";

        dismissLoading();
        // status.content is cast without a check and is expected to hold a List of
        // ChangeLinkTypeData.
        List<ChangeLinkTypeData> dataList = (List<ChangeLinkTypeData>) status.content;

        // 0: 成功, 2: 加载中
        if (status.status == 0 && dataList != null) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .asCustom(new ChangeLinkTypePopup(ChangeLinkActivity.this, dataList, sceneCode, this::onChainTypeSelected))
                    .show();
        } else {
            if (status.status == 2) {
                showLoading();
                return;
            }
            dismissLoading();
        }
    }

    private void requestChange() {
        // Nothing is sent for an empty box. The request carries the text, dataAttrs, the current
        // tab, changeMode and the chain type code.
        String content = contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ChangeLinkTypeData data = this.chainTypeData;
        String changeTypeCode = data != null
                && data.getChange_type() != null ? this.chainTypeData.getChange_type() : "";
        // Records which tab this request belongs to, so onChangeResult can store the reply for
        // that tab even if the user switches tabs before it arrives.
        this.lastTab = this.currentTab;
        viewModel.fetchChangeLink(content, this.dataAttrs, this.currentTab, this.changeMode, changeTypeCode)
                .observe(this, this::onChangeResult);
    }

    private void onChangeResult(Status status) {
        // The view model reports 0 for success, 1 for failure with a message and 2 while loading.
        // Any other status is ignored.
        switch (status.status) {
            case 0: // 成功
                dismissLoading();
                // status.content is cast without a check and is expected to hold a ChangeLinkData.
                ChangeLinkData data = (ChangeLinkData) status.content;
                if (data != null) {
                    // The result is cached for the tab that was current when the request was sent.
                    // Switching back to that tab then shows it without a new request.
                    if (this.lastTab == 0) {
                        this.goodsResult = data;
                    } else {
                        this.venueResult = data;
                    }
                    // The result is only displayed if the user is still on the tab that sent it;
                    // otherwise it stays cached until that tab is chosen.
                    if (this.lastTab == this.currentTab) {
                        showChangeResult(data, true);
                    }
                } else {
                    showToast("数据有误", R.drawable.ic_failure_change_link);
                    // A missing payload marks the status as failed, unless the goods tab is active
                    // and has already succeeded; then the earlier success text is kept.
                    if (!this.hasSucceeded || this.currentTab != 0) {
                        stateText.setText("转换失败");
                        stateText.setTextColor(0xFF3C3CFE);
                    }
                }
                return;
            case 1: // 失败
                dismissLoading();
                showToast(status.message, R.drawable.ic_failure_change_link);
                return;
            case 2: // 加载中
                showLoading();
                return;
            default:
                return;
        }
    }

    private void showToast(String message, int resId) {
        // One dialog is reused: it is created on first use, and later only its message and icon
        // are replaced.
        if (toastDialog == null) {
            toastDialog = new IosLoadingDialog(ChangeLinkActivity.this, message, resId);
        } else {
            toastDialog.setMessage(message);
            toastDialog.setIcon(resId);
        }
        toastDialog.show();

        // Each call queues its own dismissal 2000 ms later on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(this::dismissToast, 2000);
    }

    /**
     * The null check lets a dismissal still queued after onDestroy do nothing, since onDestroy
     * sets the field to null.
     */
    private void dismissToast() {
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the activity goes away, then the field is dropped so queued
        // dismissals find null.
        dismissToast();
        toastDialog = null;
        super.onDestroy();
    }

    private void shareGoods(GoodsItem data) {
        // With an item, sharing goes through the dispatcher. Without one, the trimmed box text is
        // shared in a popup. With neither, an error toast is shown.
        if (data != null) {
            Function.FunctionModel item = new Function.FunctionModel();
            item.setData(data);
            FunctionDispatcher.getInstance().dispatchStyle(this, "B13003", item);
        } else if (!TextUtils.isEmpty(contentEdit.getText().toString())) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .asCustom(new ShareBottom2CenterTextPopup(this, contentEdit.getText().toString().trim()))
                    .show();
        } else {
            showToast("不支持该平台商品或数据有误", R.drawable.ic_failure_change_link);
        }
    }


    private void showChangeResult(ChangeLinkData data, Boolean hasToast) {
        // Tips from the result replace the tip text only when present; a null leaves the previous
        // tips.
        String tips = data.tips;
        if (tips != null) {
            tipsText.setText(tips);
        }
        //显示提示语
        if (!TextUtils.isEmpty(data.msg) && hasToast) {
            if (data.code == 200) {
                if (currentTab == 0) {
                    ViewUtils.visible(specialLayout);
                    hasSucceeded = true;
                }
                showToast(data.msg, R.drawable.ic_complete_change_link);
            } else {
                showToast(data.msg, R.drawable.ic_failure_change_link);
            }
        }

        // Code 200 with content rewrites the box and shows the success layout. Code 200 with empty
        // content only reports an empty result. Any other code shows its message, unless the goods
        // tab has already succeeded.
        if (data.code == 200) {
            String content = data.data;
            if (!TextUtils.isEmpty(content)) {
                if (content.contains("（转换失败）")) {
                    SpannableString spannableString = new SpannableString(content);
                    String keyword = "（转换失败）";
                    int start = 0;
                    int length = content.length();
                    // Counts the marker by comparing lengths with and without it. For example,
                    // "a（转换失败）b（转换失败）" has length 14, shrinks to 2, and the marker is 6 characters
                    // long, so (14 - 2) / 6 = 2.
                    int repeatCount = (length - content.replaceAll(keyword, "").length()) / keyword.length();
                    // The loop runs repeatCount + 1 times and keeps searching forward from the end
                    // of the last match. In the example, passes 0 and 1 colour both markers; pass
                    // 2 finds -1 and adds no span.
                    for (int i = 0; i <= repeatCount; i++) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFFFF2B44);
                        int indexOf = content.indexOf(keyword, start);
                        if (indexOf != -1 && indexOf + keyword.length() <= length) {
                            start = indexOf + keyword.length();
                            spannableString.setSpan(foregroundColorSpan, indexOf, start, 34);
                        }
                    }
                    contentEdit.setText(spannableString);
                } else {
                    contentEdit.setText(content);
                }

                if (!TextUtils.isEmpty(data.msg)) {
                    stateText.setText(data.msg);
                }
                stateText.setTextColor(0xFF22B92D);

                ViewUtils.visible(succeedLayout);
                List<GoodsItem> list = data.goodsItemList;
                // A non-empty list fills the pager, rebuilds the indicator and goes back to page
                // 0. With one item both arrows are hidden; with more, only the right arrow shows
                // at first.
                if (list != null && !list.isEmpty()) {
                    ViewUtils.visible(goodsGroup);
                    goodsAdapter.setList(list);
                    setupIndicator(list.size());
                    goodsPager.setCurrentItem(0);

                    if (list.size() > 1) {
                        ViewUtils.invisible(prodLeftArrow);
                        ViewUtils.visible(prodRightArrow);
                    } else {
                        ViewUtils.invisible(prodLeftArrow);
                        ViewUtils.invisible(prodRightArrow);
                    }
                } else {
                    ViewUtils.gone(goodsGroup);
                }
            } else {
                stateText.setText("转换失败，返回内容为空");
                stateText.setTextColor(0xFF3C3CFE);
            }
        } else if (this.hasSucceeded && this.currentTab == 0) {
        } else {
            stateText.setText(data.msg);
            stateText.setTextColor(0xFF3C3CFE);
        }
    }

    private void onChainTypeSelected(ChangeLinkTypeData data) {
        // The name is shown when present. The type is saved for later runs only when it has a
        // change type code, though it is used for this session either way.
        if (data == null) return;
        this.chainTypeData = data;
        if (data.getName() != null) {
            chainTypeNameText.setText(data.getName());
        }
        if (data.getChange_type() != null) {
            MmkvStore.INSTANCE.putParcelable("changelinktabType", data);
        }
    }

    private void updateProductArrows(int position) {
        // The arrows follow the page position. For example, with 3 items page 0 shows only the
        // right arrow, page 2 only the left, and page 1 both. With 0 or 1 items both are hidden.
        // Hidden arrows are made invisible rather than gone, so they keep their layout space.
        int count = goodsPager.getAdapter().getItemCount();
        if (count > 1) {
            if (position == 0) {
                ViewUtils.invisible(prodLeftArrow);
                ViewUtils.visible(prodRightArrow);
            } else if (position == count - 1) {
                ViewUtils.visible(prodLeftArrow);
                ViewUtils.invisible(prodRightArrow);
            } else {
                ViewUtils.visible(prodLeftArrow);
                ViewUtils.visible(prodRightArrow);
            }
        } else {
            ViewUtils.invisible(prodLeftArrow);
            ViewUtils.invisible(prodRightArrow);
        }
    }

    private void applyClipboardOnResume(String text) {
        applyClipboardText(text);
    }


    /**
     * text is the trimmed box content. An empty box is refilled with the clipboard text. A box
     * that differs from a non-empty clipboard switches the clear button to "清空 > 粘贴 > 转链" and sets
     * hasClearState. An equal box restores the normal label.
     */
    private void applyClipboardText(String text) {
        //剪切板内容和输入框内容不一样显示清空 > 剪切板: 清空文案为输入框的内容，
        if (!isClipboardEqual(text)) {
            if (text.equals("")) {
                contentEdit.setText(originalText);
                hasClearState = false;
            } else {
                if (clearButton != null) {
                    clearButton.setText("清空 > 粘贴 > 转链");
                    hasClearState = true;
                }
            }
        } else {
            if (clearButton != null) {
                SpanUtils.with(clearButton)
                        .append("清空").appendImage(R.drawable.ic_change_link_delete, SpanUtils.ALIGN_CENTER)
                        .create();
                hasClearState = false;
            }

        }
    }


    /**
     * 判断剪切板的内容和输入框的内容是否相等
     *
     * @param text 输入框的文字内容
     * @return true 相等 false 不相等
     */
    private boolean isClipboardEqual(String text) {
        // Also stores the clipboard text in originalText as a side effect; applyClipboardText and
        // onClearClick rely on that. An empty clipboard never counts as equal.
        originalText = CopyUtils.getClipText(clipboardManager2);
        if (!TextUtils.isEmpty(originalText)) {
            return originalText.equals(text);
        } else {
            return false;
        }
    }


    private void bindCheckListeners() {
        // The lambdas forward to the handlers below. uncheckSpecialExcept calls this method again
        // after changing the checkboxes in code.
        this.specialCheck1.setOnCheckedChangeListener((compoundButton, isChecked) -> onSpecial1Checked(compoundButton, isChecked));
        this.specialCheck2.setOnCheckedChangeListener((compoundButton, isChecked) -> onSpecial2Checked(compoundButton, isChecked));
        this.specialCheck3.setOnCheckedChangeListener((compoundButton, isChecked) -> onSpecial3Checked(compoundButton, isChecked));
    }

    private void onSpecial1Checked(CompoundButton compoundButton, boolean isChecked) {
        // The other boxes are cleared first, then the mode follows this box. For example, checking
        // box 2 while box 1 is checked clears box 1 and sets mode 2; unchecking box 2 sets mode 0.
        uncheckSpecialExcept(1);
        this.changeMode = isChecked ? 1 : 0;
    }

    private void onSpecial2Checked(CompoundButton compoundButton, boolean isChecked) {
        uncheckSpecialExcept(2);
        this.changeMode = isChecked ? 2 : 0;
    }

    private void onSpecial3Checked(CompoundButton compoundButton, boolean isChecked) {
        uncheckSpecialExcept(3);
        this.changeMode = isChecked ? 3 : 0;
    }


    @Override
    public void onRestart() {
        // Returning to this screen compares the trimmed box text with the clipboard. As in
        // initViews, the read is posted on Android 10 and later.
        super.onRestart();
        if (contentEdit != null && contentEdit.getText() != null) {
            String textInBox = contentEdit.getText().toString().trim();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getWindow().getDecorView().post(() -> applyClipboardOnResume(textInBox));
            } else {
                applyClipboardOnResume(textInBox);
            }
        }
    }




    /**
     * Static accessors let other classes reach private views and the arrow update through an
     * activity instance.
     */
    public static LinearLayout getTipsLayout(ChangeLinkActivity changeLinkActivity) {
        return changeLinkActivity.tipsLayout;
    }

    public static  TextView getChangeButton(ChangeLinkActivity changeLinkActivity) {
        return changeLinkActivity.changeButton;
    }

    public static  TextView getTipsText(ChangeLinkActivity changeLinkActivity) {
        return changeLinkActivity.tipsText;
    }

    public static  MagicIndicator getPagerIndicator(ChangeLinkActivity changeLinkActivity) {
        return changeLinkActivity.pagerIndicator;
    }

    public static  void updatePagerArrows(ChangeLinkActivity changeLinkActivity, int position) {
        changeLinkActivity.updateProductArrows(position);
    }

    private void setupIndicator(int sizeI) {
        // Dots are only shown for more than one item, with one dot per item. The radius and
        // spacing values are in dp and are converted to pixels.
        if (sizeI > 1) {
            ViewUtils.visible(pagerIndicator);
            ScaleCircleNavigator navigator = new ScaleCircleNavigator(ChangeLinkActivity.this);
            navigator.setCircleCount(sizeI);
            navigator.setNormalCircleColor(ContextCompat.getColor(ChangeLinkActivity.this, R.color.div_grey));
            navigator.setSelectedCircleColor(ContextCompat.getColor(ChangeLinkActivity.this, R.color.appColor));
            navigator.setMaxRadius(SizeUtils.dp2px(2.0f));
            navigator.setMinRadius(SizeUtils.dp2px(1.5f));
            navigator.setCircleSpacing(SizeUtils.dp2px(4.0f));
            pagerIndicator.setNavigator(navigator);
        } else {
            ViewUtils.gone(pagerIndicator);
        }

    }



}
