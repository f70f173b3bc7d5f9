/*
 * Shows one special topic passed as a Serializable extra: its name, share count, text and a
 * highlighted review line, a grid of image pieces and a two-column product grid. Loading is
 * chained. initViews asks the view model for the image pieces, and when they arrive the observer
 * stores them, gives them to the header grid and only then requests the topic's products. The
 * product result fills the shared items list. The stored imagePieces and goodsList later go to
 * ShareHandler, which builds poster images while a loading popup shows, then either hands them to
 * an external app or reports them saved. Each share click also uploads a click count whose result
 * is only logged.
 */
package com.selnelin.fdsh.plate.find.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ImagePiece;
import com.selnelin.fdsh.entity.ItemFindSpecial;
import com.selnelin.fdsh.entity.SpecialProdData;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.popup.CenterSharePopup;
import com.selnelin.fdsh.plate.find.adapter.SpecialDetailViewBinder;
import com.selnelin.fdsh.plate.find.adapter.SpecialHeaderAdapter;
import com.selnelin.fdsh.plate.find.vm.SpecialDetailViewModel;
import com.selnelin.fdsh.plate.find.vm.StatisticsViewModel;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.selnelin.fdsh.widget.AutoLineGridView;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class SpecialDetailActivity extends BaseActivity {

    private static final String TAG17 = "SpecialDetailActivity";

    public static final String EXTRA_SPECIAL = "data_special";

    private SpecialDetailViewModel viewModel;
    private StatisticsViewModel statisticsViewModel;

    private TextView titleView;
    private TextView shareTimesView;
    private TextView contentView;
    private TextView commentView;
    private AutoLineGridView imageGrid;
    private RecyclerView recyclerView;

    private SpecialHeaderAdapter mHeaderAdapter;
    private SpecialDetailViewBinder mProductAdapter;
    private BasePopupView sharePopup;

    /**
     * Backing list held by multiTypeAdapter; it is cleared and refilled on each successful product
     * load.
     */
    private ArrayList<Object> items;
    private MultiTypeAdapter multiTypeAdapter;
    private ItemFindSpecial.InnerData specialData;
    private List<ImagePiece> imagePieces;//当前专题对应的图片列表
    private List<GoodsItem> goodsList;//当前专题包含的商品列表

    @Override
    public void initViews(Bundle savedInstanceState) {
        //init views
        titleView = findViewById(R.id.tv_title);
        shareTimesView = findViewById(R.id.tv_share_times);
        contentView = findViewById(R.id.tv_content);
        imageGrid = findViewById(R.id.grid_image);
        commentView = findViewById(R.id.tv_comment);
        recyclerView = findViewById(R.id.recycler_view);
        initClickListeners();

        //init local data
        Intent intent = getIntent();
        if (intent != null) {
            specialData = (ItemFindSpecial.InnerData) intent.getSerializableExtra(EXTRA_SPECIAL);
        }
        // A missing extra stops setup here, leaving the view models, adapters and sharePopup
        // unset. The copy and share click handlers return early on a null specialData, so they
        // never reach those unset fields.
        if (specialData == null) {
            ToastUtils.showError("数据有误");
            return;
        }

        //init view model
        viewModel = new ViewModelProvider(this).get(SpecialDetailViewModel.class);
        statisticsViewModel = new ViewModelProvider(this).get(StatisticsViewModel.class);

        //init ui
        titleView.setText(specialData.getName());
        shareTimesView.setText(specialData.getShareTimes() + "人已分享");
        contentView.setText(specialData.getContent());

        String appReview = specialData.getAppReview();
        SpannableString res = new SpannableString("天天享福利：" + appReview);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF2B44"));
        // Colours only characters 0 to 5, the six-character prefix label, so the review text after
        // it keeps its default colour. INCLUSIVE_EXCLUSIVE means text inserted at the start would
        // take the colour but text appended at the end would not.
        res.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        commentView.setText(res);
        // A long press on the content text opens the context menu built in onCreateContextMenu.
        registerForContextMenu(contentView);

        //init image grid
        mHeaderAdapter = new SpecialHeaderAdapter(this);
        imageGrid.setAdapter(mHeaderAdapter);

        //init recycler view
        multiTypeAdapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        multiTypeAdapter.setItems(items);
        mProductAdapter = new SpecialDetailViewBinder(HttpClientManager.getInstance().getUserInfo());
        multiTypeAdapter.register(GoodsItem.class, mProductAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new GridItemDecoration(this, 2, 8, true));
        recyclerView.setAdapter(multiTypeAdapter);

        // The loading indicator stays up across both chained requests and is dismissed only in
        // onProductLoaded, for status 0 or 1.
        showLoading();

        viewModel.loadImagePieces(specialData.getImage())
                .observe(this, imagePiecesObserver);

        // A loading popup that back presses and outside touches cannot dismiss; shareTo shows it
        // in onStart and dismisses it on either image result.
        sharePopup = new XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asLoading();
    }

    /**
     * 专题详情拆图列表回调，收到后再请求产品列表
     */
    private Observer<Status<List<ImagePiece>>> imagePiecesObserver = new Observer<Status<List<ImagePiece>>>() {
        @Override
        public void onChanged(Status<List<ImagePiece>> status) {
            // The pieces are kept in a field because shareTo passes them to ShareHandler to build
            // the poster.
            imagePieces = status.content;
            mHeaderAdapter.setPieces(imagePieces);

            // Each emission of the image-piece data starts a new product request and registers
            // productObserver on it, so products are only requested after the pieces have been
            // stored.
            viewModel.loadSpecialProducts(specialData.getId()).observe(SpecialDetailActivity.this, productObserver);
        }
    };

    /**
     * 产品列表请求回调
     */
    private Observer<Status<Base<SpecialProdData>>> productObserver = this::onProductLoaded;

    /**
     * 产品列表请求回调
     */
    private void onProductLoaded(Status<Base<SpecialProdData>> status) {
        // Only status 0 and 1 are handled; any other value leaves the loading indicator showing
        // until a later update arrives.
        switch (status.status) {
            case 0:
                dismissLoading();
                Base<SpecialProdData> model = status.content;
                // Any code other than 200 shows the server message and keeps whatever the grid
                // already showed.
                if (model.code == 200) {
                    // goodsList keeps the received list for shareTo, while items receives its
                    // elements for display.
                    goodsList = model.data.getData();
                    items.clear();
                    items.addAll(model.data.getData());
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showError(model.msg);
                }
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
        }
    }

    //Context Menu
    private void copyContent() {
        // Copies whatever text the content view currently shows and reports the outcome in a
        // toast.
        boolean success = CopyUtils.copy(this, contentView.getText().toString());
        if (success) {
            ToastUtils.showSuccess("文案已复制");
        } else {
            ToastUtils.showError("文案复制失败");
        }
    }

    public void checkLoginAndShare() {
        // Hands showSharePopup to the storage helper as its callback; the popup then also requires
        // a logged-in user before it appears.
        CommonExtKt.dealWithAllowStorage(this, this::showSharePopup);
    }

    private Unit showSharePopup() {
        if (FunctionDispatcher.getInstance().ensureLoggedIn(this)) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new CenterSharePopup(this, this::shareTo))
                    .show();
        }
        // Null is returned as the Unit result that the Kotlin callback type requires.
        return null;
    }

    public void initClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.tv_copy).setOnClickListener(this::onCopyClicked);
        findViewById(R.id.tv_share).setOnClickListener(this::onShareClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCopyClicked(View v) {
        if (specialData == null) {
            return;
        }
        // Unlike the context-menu copy, this copies the review text rather than the content view's
        // text.
        boolean success = CopyUtils.copy(this, specialData.getAppReview());
        if (success) {
            ToastUtils.showSuccess("文案已复制");
        } else {
            ToastUtils.showError("复制失败");
        }
    }

    private void onShareClicked(View v) {
        if (specialData == null) {
            return;
        }
        // The share flow and the click-count upload start together; the upload's outcome never
        // affects the share.
        checkLoginAndShare();
        LiveData<Status<Base>> data =
                statisticsViewModel.uploadClickCount(specialData.getId(), 2);
        data.observe(this, (Observer<Status<Base>>) SpecialDetailActivity::logShareResult);
    }

    /**
     * Results are only logged. A null status or null content is ignored, and code 200 under status
     * 0 counts as success. Other codes and other statuses log two distinct failure messages.
     */
    private static void logShareResult(Status<Base> status) {
        if (status == null) {
            return;
        }

        if (status.status == 0) {
            Base content = status.content;
            if (content == null) {
                return;
            }
            if (content.code == 200) {
                ReportUtils.log(TAG17, "分享统计成功");
            } else {
                ReportUtils.log(TAG17, "分享统计失败0");
            }
        } else {
            ReportUtils.log(TAG17, "分享统计失败1");
        }
    }

    /**
     * Share targets that CenterSharePopup passes back through the shareTo callback.
     */
    final private static int SHARE_WECHAT = 103;
    final private static int SHARE_TIMELINE = 104;
    final private static int SHARE_SAVE = 105;

    private void shareTo(int shareType) {
        // The content text goes to the clipboard first, on every share type including save.
        copyContent();
        // Only SHARE_SAVE asks ShareHandler to download the images; the two app targets do not.
        boolean download = shareType == SHARE_SAVE;
        ShareHandler.getInstance().shareLongPosterImages(this, goodsList, imagePieces, download, new ShareHandler.OnImageListener() {
            @Override
            public void onImagesReady(List<Uri> uriList) {
                sharePopup.dismiss();
                // An empty URI list counts as failure for every share type and shows an error
                // toast.
                if (uriList.size() > 0) {
                    switch (shareType) {
                        case SHARE_WECHAT:
                            WeChatShare.shareImagesToApp(SpecialDetailActivity.this,
                                    uriList,
                                    null,
                                    "com.tencent.mm",
                                    "com.tencent.mm.ui.tools.ShareImgUI");
                            break;
                        case SHARE_TIMELINE:
                            // Only the timeline target gets a caption, taken from the content
                            // view; the chat target passes null instead.
                            String shareTitle = contentView.getText().toString();
                            WeChatShare.shareImagesToApp(SpecialDetailActivity.this,
                                    uriList,
                                    shareTitle,
                                    "com.tencent.mm",
                                    "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                            break;
                        case SHARE_SAVE:
                            ToastUtils.showSuccess("已保存到相册");
                            break;
                    }
                } else {
                    ToastUtils.showError("操作失败");
                }
            }

            @Override
            public void onImageError(String message) {
                sharePopup.dismiss();
                ToastUtils.showError(message);
            }

            @Override
            public void onStart() {
                sharePopup.show();
            }
        });
    }

    @Override
    public boolean onContextItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_copy) {
            copyContent();
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View v,
                                    final ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        final MenuInflater inflater = getMenuInflater();
        // The same menu is inflated for any registered view, and contentView is the only view
        // registered.
        inflater.inflate(R.menu.menu_daily_copy_content, menu);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_detail;
    }

}
