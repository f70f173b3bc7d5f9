/*
 * Shows one exchangeable item and lets the user pick a quantity before moving on to order
 * submission. initViews reads the item ID from the launching intent, asks ConfirmOrderViewModel
 * for the item, and feeds each status it emits into handleExchangeStatus. A successful load stores
 * the lucky-coin balance and the item record, which the click handlers and updateNumber read
 * later. The reduce and add buttons change the quantity shown in numText and recompute the totals.
 * The confirm button opens CommitOrderActivity when the balance covers the cost, and otherwise
 * opens a popup that leads to SignInActivity.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.BarUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.LuckyCoinExchange;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.home.signin.ExchangeInfoContainer;
import com.selnelin.fdsh.plate.check_in.popup.ExchangeFailurePopup;
import com.selnelin.fdsh.plate.check_in.vm.ConfirmOrderViewModel;
import com.selnelin.fdsh.plate.common.adapter.GoodsImageAdapter;
import com.selnelin.fdsh.plate.common.banner.ImageBannerAdapter;
import com.selnelin.fdsh.plate.common.banner.NumIndicator;
import com.selnelin.fdsh.plate.home2.activity.SignInActivity;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;

import java.text.DecimalFormat;
import java.util.Locale;

public class ConfirmOrderActivity extends BaseActivity {

    public static final String EXTRA_DATA_EXCHANGE = "data_exchange";
    public static final String EXTRA_DATA_COIN = "data_coin";
    private static final String TAG3 = "ConfirmOrderActivity";

    public ImageView backImage;
    public Banner<String, ImageBannerAdapter> banner;

    public ImageView typeImage;
    public TextView titleText;
    public TextView numText;
    public TextView exchangePriceText;
    public TextView luckyCoinCostText;

    public TextView luckyCoinText;
    public TextView priceText;

    public TextView luckyCoinEndText;
    public TextView confirmButton;

    public RecyclerView goodsRecycler;
    private GoodsImageAdapter goodsImageAdapter;

    private ConfirmOrderViewModel viewModel;
    /**
     * The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 37.50 prints as
     * "37.5" and 29.700000000000003 prints as "29.7".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Balance string from the last successful load, set to "0" when the server sends none;
     * onConfirmClick parses it as a double.
     */
    private String luckyCoin;
    /**
     * Stays null until the first successful load; onConfirmClick and updateNumber check it before
     * reading prices.
     */
    private LuckyCoinExchange.Data exchangeData;
    /**
     * Created on the first bind only; later loads swap its data instead of rebuilding the banner.
     */
    private ImageBannerAdapter imageBannerAdapter;


    /**
     * A single observer instance handles every status emitted by the LiveData returned from
     * loadExchangeInfo.
     */
    private final Observer<Status<ExchangeInfoContainer>> observer = this::handleExchangeStatus;

    // 0: success, 1: failed, 2: loading
    private void handleExchangeStatus(Status<ExchangeInfoContainer> status) {
        // Status values other than 0, 1 and 2 are ignored, so the loading state is left as it was.
        switch (status.status) {
            case 0:
                dismissLoading();
                bindExchangeInfo(status.content);
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
            case 2:
                showLoading();
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void navigateToSignIn() {
        // navigate to sign in
        Intent intent = new Intent(this, SignInActivity.class);
        startActivity(intent);
    }

    private void onConfirmClick(View v) {
        // Both values are set only by bindExchangeInfo, so this branch runs when the confirm
        // button is tapped before a successful load.
        if (exchangeData == null || TextUtils.isEmpty(luckyCoin)) {
            ToastUtils.showInfo("数据有误");
            return;
        }
        // The cost is the quantity times the per-item coins. With a balance of "100", a quantity
        // of 3 and a per-item cost of "30", 100 >= 90 and the order proceeds. With a per-item cost
        // of "40", 120 exceeds 100 and the popup opens.
        if (Double.parseDouble(luckyCoin) >= Integer.parseInt(numText.getText().toString().trim()) * Double.parseDouble(exchangeData.getNeedLuckCoin())) {
            // navigate to exchange
            if (exchangeData != null && !TextUtils.isEmpty(luckyCoin)) {
                // The next screen receives the item record, the balance string and the quantity
                // text under the keys DATA, DATA2 and NUMBER.
                Intent intent = new Intent(this, CommitOrderActivity.class);
                intent.putExtra("DATA",exchangeData);
                intent.putExtra("DATA2",luckyCoin);
                intent.putExtra("NUMBER",numText.getText().toString().trim());
                startActivity(intent);
            } else {
                ToastUtils.showInfo("数据有误");
            }
        } else {
            // The popup cannot be closed by an outside touch or by the back key. Its callback is
            // navigateToSignIn.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new ExchangeFailurePopup(this, this::navigateToSignIn))
                    .show();
        }
    }

    private void onReduceClick(View v) {
        // The quantity is read back from numText, so that text must hold a plain integer. The
        // quantity never goes below 1.
        int current = Integer.parseInt(numText.getText().toString().trim());
        if (current > 1) {
            updateNumber(current - 1);
        }
    }

    private void onAddClick(View v) {
        // Caps the quantity at 99. Together with onReduceClick this keeps the value in the range 1
        // to 99.
        int current = Integer.parseInt(numText.getText().toString().trim());
        if (current < 99) {
            updateNumber(current + 1);
        }
    }

    /**
     * Does nothing until an item has loaded. Both item fields must be numeric strings, because
     * parseDouble throws on anything else. With a per-item cost of "12.5", a price of "9.9" and a
     * number of 3, the labels show 37.5 coins and ¥ 29.7.
     */
    private void updateNumber(int number) {
        if (exchangeData != null) {
            double needLuckyCoin = Double.parseDouble(exchangeData.getNeedLuckCoin());
            double price = Double.parseDouble(exchangeData.getExchangePrice());
            numText.setText(String.valueOf(number));
            // The label prefix and the amount are built as two spans with different colours and
            // sizes, and create() writes them into the TextView.
            SpanUtils.with(luckyCoinText)
                    .append("扣除福气值：").setForegroundColor(0XFF333333).setFontSize(11, true)
                    .append(decimalFormat.format(needLuckyCoin * number)).setForegroundColor(0xFFFF2B44).setFontSize(20, true)
                    .create();

            SpanUtils.with(priceText)
                    .append("价格：").setForegroundColor(0XFF333333).setFontSize(11, true)
                    .append("¥ ").setForegroundColor(0xFFFF2B44).setFontSize(11, true)
                    .append(decimalFormat.format(number * price)).setForegroundColor(0xFFFF2B44).setFontSize(20, true)
                    .create();
        }
    }

    private void bindExchangeInfo(ExchangeInfoContainer data) {
        // Confirm is enabled only once data arrives. A failed load leaves it as it was.
        confirmButton.setEnabled(true);
        luckyCoin = TextUtils.isEmpty(data.getLuckCoin()) ? "0" : data.getLuckCoin();
        exchangeData = data.getGoodsInfo();
        if (exchangeData != null) {
            // Fills the vertical list of detail images below the banner.
            goodsImageAdapter.setNewData(exchangeData.getItemDetailImages());
            if (imageBannerAdapter == null) {
                imageBannerAdapter = new ImageBannerAdapter(exchangeData.getItemImages());
                imageBannerAdapter.setDescription("兑换商品详情轮播图");
                banner.setAdapter(imageBannerAdapter);
                banner.addBannerLifecycleObserver(this);
                // The banner advances every 5000 ms, and addBannerLifecycleObserver ties its
                // auto-play to this activity's lifecycle.
                banner.setLoopTime(5000);
                banner.setIndicator(new NumIndicator(this));
                banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
                // Only the end margin is set, 8dp, so the number indicator sits inset from the
                // right edge.
                IndicatorConfig.Margins margins = new IndicatorConfig.Margins(0, 0, SizeUtils.dp2px(8f), 0);
                banner.setIndicatorMargins(margins);
            } else {
                imageBannerAdapter.setNewData(exchangeData.getItemImages());
            }

            GlideUtils.loadImageFast(exchangeData.getItemTypePic(), this.typeImage);
            titleText.setText(exchangeData.getItemTitle());
            // The raw price string is shown with a "¥" prefix and is not reformatted.
            exchangePriceText.setText(String.format(Locale.getDefault(), "¥%s", exchangeData.getExchangePrice()));
            luckyCoinCostText.setText(exchangeData.getNeedLuckCoin());
            luckyCoinEndText.setText(luckyCoin);

            // These labels show the single-item amounts as sent by the server. They are not
            // multiplied by the current quantity until updateNumber runs.
            SpanUtils.with(luckyCoinText)
                    .append("扣除福气值：").setForegroundColor(0XFF333333).setFontSize(11, true)
                    .append("" + exchangeData.getNeedLuckCoin()).setForegroundColor(0xFFFF2B44).setFontSize(20, true)
                    .create();

            SpanUtils.with(priceText)
                    .append("价格：").setForegroundColor(0XFF333333).setFontSize(11, true)
                    .append("¥ ").setForegroundColor(0xFFFF2B44).setFontSize(11, true)
                    .append("" + exchangeData.getExchangePrice()).setForegroundColor(0xFFFF2B44).setFontSize(20, true)
                    .create();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        backImage = findViewById(R.id.image_back);
        // Adds the status bar height as top margin so the back button is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(backImage);
        banner = findViewById(R.id.banner_image);
        typeImage = findViewById(R.id.image_type);
        titleText = findViewById(R.id.tv_title);
        numText = findViewById(R.id.tv_num);
        exchangePriceText = findViewById(R.id.tv_exchange_price);
        luckyCoinCostText = findViewById(R.id.tv_lucky_coin_cost);
        luckyCoinText = findViewById(R.id.tv_lucky_coin);
        priceText = findViewById(R.id.tv_price);

        luckyCoinEndText = findViewById(R.id.tv_lucky_coin_end);
        confirmButton = findViewById(R.id.tv_confirm);

        goodsRecycler = findViewById(R.id.rv_exchange_goods);


        bindClickListeners();

        // getStringExtra can return null. TextUtils.isEmpty treats null and "" alike, so both
        // cases close the screen before any request is made.
        String id = "";
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("ID");
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showError("数据有误");
            finish();
            return;
        }


        // Created only after the ID check passes, so a closing screen never starts a load.
        viewModel = new ViewModelProvider(this).get(ConfirmOrderViewModel.class);
        // The adapter must exist before observing, because bindExchangeInfo passes the detail
        // images to goodsImageAdapter.
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsImageAdapter = new GoodsImageAdapter();
        goodsRecycler.setAdapter(goodsImageAdapter);


        viewModel.loadExchangeInfo(id).observe(this, observer);
    }

    public void bindClickListeners() {
        // The reduce and add views are looked up here only and are not kept as fields.
        findViewById(R.id.image_back).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(v));
        findViewById(R.id.tv_reduce).setOnClickListener(v -> onReduceClick(v));
        findViewById(R.id.tv_add).setOnClickListener(v -> onAddClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_check_in_confirm_order;
    }
}
