/*
 * Shows the detail screen for one order. It reads an order id, a starting state and a detail id
 * from the launching intent, draws a first state header from that state, and then asks
 * OrderDetailViewModel for the full detail, which redraws the screen from the server's order
 * status. The status string picks the header and decides which actions the two shared bottom
 * buttons run: cancel or pay, my order or buy again, or my order or confirm receipt. The order
 * type switches between a shipping layout and a list of copyable virtual codes. Successful cancel,
 * payment or receipt sets orderChanged, and the back paths report RESULT_ORDER_CHANGED when it is
 * set.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.OrderDetail;
import com.selnelin.fdsh.entity.PayOrder;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.check_in.adapter.VirtualCodeAdapter;
import com.selnelin.fdsh.plate.check_in.vm.OrderDetailViewModel;
import com.selnelin.fdsh.plate.check_in2.activity.ConfirmInfoActivity;
import com.selnelin.fdsh.plate.common.AliPayActivity;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.widget.decoration.VirtualCodeItemDecoration;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class OrderDetailActivity extends BaseActivity {

    private static final String TAG7 = "OrderDetailActivity";
    /**
     * Intent extra keys read in initViews. initViews also needs a separate "ID" extra, and it
     * stops setting up the screen if any of the three is empty.
     */
    public static final String ORDER_STATE_EXTRA = "data_order_state";
    public static final String ORDER_ID_EXTRA = "data_order_id";

    /**
     * Set to true after a successful cancel, a receipt confirmation, pay info with code 200, or a
     * returned payment result of "9000". It is read only when leaving the screen, to decide
     * whether to call setResult.
     */
    private boolean orderChanged = false;
    /**
     * Sent only when orderChanged is true; otherwise no result is set, so the caller gets the
     * default result.
     */
    public static final int RESULT_ORDER_CHANGED = 1007;

    /**
     * orderId keys every view model request. detailId is passed on as "ID" to ConfirmInfoActivity
     * by buyAgain. orderState only seeds the first header before the detail arrives.
     */
    private String orderState, orderId,detailId;

    private ImageView stateImage;
    private TextView stateText, tipsText;

    private CircleImageView avatarImage;
    private TextView nameText, phoneText, locText;

    private ImageView mainImage, imageType;
    private TextView titleText, priceText, coinText, numText, quantityText;

    private View divider;
    private Group expGroup;

    private ConstraintLayout bottomLayout, receiveLayout;
    private TextView myOrderText, confirmText;

    private LinearLayout sendLayout;

    private ConstraintLayout virtualLayout;
    private TextView virtualTitleText;
    private RecyclerView virtualCodesList;
    private VirtualCodeAdapter virtualCodeAdapter;

    private OrderDetailViewModel viewModel;

    /**
     * Status.status 0 is a response, 1 is a request failure and 2 is loading. A response shows the
     * detail only when it is non-null with code 200; otherwise an error toast appears. A null data
     * field is reported by showDetail itself.
     */
    private Observer<Status<Base<OrderDetail>>> detailObserver = status -> {
        switch (status.status) {
            case 0: // 成功
                dismissLoading();
                Base<OrderDetail> base = status.content;
                if (base != null) {
                    if (base.code == 200) {
                        showDetail(base.data);
                    } else {
                        ToastUtils.showError(base.msg);
                    }
                } else {
                    ToastUtils.showError("获取数据失败");
                }
                break;
            case 1: // 失败
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
            case 2: // 加载中
                showLoading();
                break;
        }
    };

    /**
     * Reloads the order detail first, on every emission including the loading one, so the header
     * follows the server whatever the outcome. Only a non-null response with code 200 counts as a
     * confirmed receipt and sets orderChanged.
     */
    private Observer<Status<Base>> confirmObserver = status -> {
        loadOrderDetailData();
        switch (status.status) {
            case 0: // 成功
                dismissLoading();
                Base base = status.content;
                if (base != null && base.code == 200) {
                    orderChanged = true;
                    ToastUtils.showWarning("确认收货成功");
                } else {
                    ToastUtils.showError("确认收货失败");
                }
                break;
            case 1: // 失败
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
            case 2: // 加载中
                showLoading();
                break;
        }

    };

    /**
     * On code 200, orderChanged is set before the payment runs. AliPayActivity opens only when the
     * returned keyword is non-empty, and it gets the keyword as "data_order_url". A request
     * failure shows a fixed message rather than status.message.
     */
    private final Observer<Status<Base<PayOrder>>> payObserver = status -> {
        switch (status.status) {
            case 0: // 成功
                dismissLoading();
                Base<PayOrder> base = status.content;
                if (base != null) {
                    if (base.code == 200) {
                        orderChanged = true;
                        PayOrder payOrder = base.data;
                        if (payOrder != null && !TextUtils.isEmpty(payOrder.getKeyword())) {
                            Intent intent = new Intent(this, AliPayActivity.class);
                            intent.putExtra("data_order_url", payOrder.getKeyword());
                            // Request code 1290 is not checked on return. onActivityResult filters
                            // on resultCode RESULT_CODE_PAY only.
                            startActivityForResult(intent, 1290);
                        }
                    } else {
                        ToastUtils.showError(base.msg);
                    }
                } else {
                    ToastUtils.showError("获取信息失败，请稍后再试。");
                }
                break;
            case 1: // 失败
                dismissLoading();
                ToastUtils.showError("请求失败，请稍后再试。");
                break;
            case 2: // 加载中
                showLoading();
                break;
        }
    };

    /**
     * Must run before any other setup touches the views, so initViews calls it first. tv_my_order
     * and tv_confirm found here get their real listeners later in updateStateView.
     */
    private void bindViews() {
        stateImage = findViewById(R.id.image_state);
        stateText = findViewById(R.id.tv_state);
        tipsText = findViewById(R.id.tv_tips);

        avatarImage = findViewById(R.id.image_avatar);
        nameText = findViewById(R.id.tv_name);
        phoneText = findViewById(R.id.tv_phone);
        locText = findViewById(R.id.tv_loc);

        mainImage = findViewById(R.id.image_main);
        imageType = findViewById(R.id.image_type);
        titleText = findViewById(R.id.tv_title);
        priceText = findViewById(R.id.tv_price);
        coinText = findViewById(R.id.tv_coin);
        numText = findViewById(R.id.tv_num);

        bottomLayout = findViewById(R.id.bottom);
        myOrderText = findViewById(R.id.tv_my_order);
        confirmText = findViewById(R.id.tv_confirm);

        sendLayout = findViewById(R.id.send);

        virtualLayout = findViewById(R.id.cl_virtual);
        receiveLayout = findViewById(R.id.receive);

        virtualTitleText = findViewById(R.id.tv_virtual_title);
        virtualCodesList = findViewById(R.id.rv_virtual_codes);

        divider = findViewById(R.id.v1);
        quantityText = findViewById(R.id.t1);
        expGroup = findViewById(R.id.container_exp);
    }

    /**
     * The adapter items are Strings, and only tv_virtual_copy is registered as a child click view
     * in initViews. The toast appears only when CopyUtils.copy returns true.
     */
    private void onVirtualCodeChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_virtual_copy) {
            String virtualCode = (String) adapter.getItem(position);
            if (CopyUtils.copy(this, virtualCode)) {
                ToastUtils.showWarning("复制成功");
            }
        }
    }

    /**
     * The tv_my_order listener set here stays only while the state is -1, 3 or unknown. For states
     * 0, 1 and 2, updateStateView replaces it.
     */
    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_my_order).setOnClickListener(this::onMyOrderClick);
        findViewById(R.id.tv_copy).setOnClickListener(this::onCopyClick);
    }

    /**
     * Copies whatever showDetail last put in numText, the express number. Before the detail loads,
     * or for virtual orders, it may be empty, and then nothing is copied.
     */
    private void onCopyClick(View view) {
        String num = numText.getText().toString();
        if (TextUtils.isEmpty(num)) {
            return;
        }
        if (CopyUtils.copy(this, num)) {
            ToastUtils.showWarning("已复制");
        }
    }

    /**
     * Takes a raw Status, so content must be cast to Base. Like confirmObserver, it starts a
     * detail reload on every emission before handling the status.
     */
    private void handleCancelStatus(Status status) {
        // 刷新订单详情
        loadOrderDetailData();
        switch (status.status) {
            case 0: // 成功
                dismissLoading();
                Base base = (Base) status.content;
                if (base != null) {
                    if (base.code == 200) {
                        // 取消成功
                        ToastUtils.showWarning("取消成功");
                        orderChanged = true;
                    } else {
                        ToastUtils.showInfo("取消订单失败");
                    }
                } else {
                    ToastUtils.showError("取消失败，请稍后再试。");
                }
                break;
            case 1: // 失败
                dismissLoading();
                ToastUtils.showError("请求失败，请稍后再试。");
                break;
            case 2: // 加载中
                showLoading();
                break;
        }
    }

    private void cancelOrder(View view) {
        // Each tap observes the LiveData returned for orderId and sends every emission to
        // handleCancelStatus.
        viewModel.loadOrderDetail(orderId).observe(this, this::handleCancelStatus);
    }

    /**
     * Emissions go to payObserver. The payment outcome comes back later through onActivityResult.
     */
    private void payNow(View view) {
        viewModel.loadOrderPayInfo(orderId).observe(this, payObserver);
    }

    /**
     * Bound in state 1. It reports orderChanged to the caller before closing.
     */
    private void viewMyOrder(View view) {
        if (orderChanged) {
            setResult(RESULT_ORDER_CHANGED);
        }
        finish();
    }


    /**
     * Opens the exchange confirmation for detailId under the "ID" key and leaves this screen open
     * underneath it.
     */
    private void buyAgain(View view) {
if(!TextUtils.isEmpty(detailId)){
    Intent intent=new Intent(OrderDetailActivity.this, ConfirmInfoActivity.class);
    intent.putExtra("ID", detailId);
    startActivity(intent);
}else {
    ToastUtils.showInfo("数据有误");
}

    }

    /**
     * Bound in state 2. It closes without calling setResult, so a pending orderChanged is not
     * reported from this path.
     */
    private void closeOnMyOrder(View view) {
        finish();
    }

    /**
     * Runs only as the TipsPopup callback, after the user accepts the prompt.
     */
    private void confirmReceive() {
        viewModel.confirmReceipt(orderId).observe(this, confirmObserver);
    }

    /**
     * Back press and outside touches are disabled, so the popup closes only through its own
     * buttons.
     */
    private void showConfirmReceiveTips(View view) {
        new XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new TipsPopup(this, "您确定要确认收货吗？", this::confirmReceive))
                .show();
    }

    /**
     * Called at start-up, after cancel and receipt responses, and after a returned payment result.
     * Each call redraws the screen through detailObserver.
     */
    private void loadOrderDetailData() {
        viewModel.loadOrderDetailData(orderId).observe(this, detailObserver);
    }

    /**
     * Goods fields are always filled in. The header and bottom bar are then rebuilt from the
     * server's order status, which replaces the state taken from the intent.
     */
    private void showDetail(OrderDetail data) {
        if (data == null) {
            ToastUtils.showError("数据有误");
            return;
        }

        // 商品信息
        GlideUtils.loadRoundedCornerImage(data.getItempic(), mainImage, 16);
        GlideUtils.loadImageFast(data.getItemtypepic(), imageType);
        titleText.setText(data.getItemtitle());
        // The amount is inserted as a string, for example a pay_amount of "9.90" becomes "¥9.90".
        // The default locale does not reformat it.
        priceText.setText(String.format(Locale.getDefault(), "¥%s", data.getPay_amount()));
        coinText.setText(data.getLuck_coin());
        numText.setText(data.getExpress_nu());
        // A goods count of 3 is shown as "x3".
        quantityText.setText("x" + data.getGoodsNum());

        updateStateView(data.getOrder_status());
        // Type "2" hides the shipping block, divider, address block and express group, and shows
        // the virtual code list. Any other type does the reverse and fills in the consignee
        // details.
        if ("2".equals(data.getType())) {
            ViewUtils.gone(sendLayout);
            ViewUtils.gone(divider);
            ViewUtils.gone(receiveLayout);

            ViewUtils.visible(virtualLayout);
            ViewUtils.gone(expGroup);
            virtualTitleText.setText(data.getVirtualName() + "");
            // setList replaces the adapter's items with this order's codes.
            virtualCodeAdapter.setList(data.getVirtualCodes());
        } else {
            ViewUtils.visible(sendLayout);
            ViewUtils.visible(divider);
            ViewUtils.visible(receiveLayout);

            ViewUtils.gone(virtualLayout);
            ViewUtils.visible(expGroup);

            GlideUtils.loadImageFast(data.getHead_pic(), avatarImage);
            nameText.setText(data.getConsignee());
            phoneText.setText(data.getContact_phone());
            locText.setText(data.getAddress());
        }
    }

    /**
     * Each known state sets the header and decides whether the bottom bar is shown. States 0, 1
     * and 2 also rebind both buttons, because the same two views serve different actions. Any
     * other value leaves the header and bar as they were.
     */
    private void updateStateView(String orderState) {
        if ("-1".equals(orderState)) {
            // 订单关闭
            stateImage.setImageResource(R.drawable.image_daily_check_in_order_send);
            stateText.setText("订单已关闭");
            ViewUtils.gone(tipsText);
            // 底部
            ViewUtils.gone(bottomLayout);

        } else if ("0".equals(orderState)) {
            // 待付款
            stateImage.setImageResource(R.drawable.image_daily_check_in_order_send);
            stateText.setText("礼品待付款");
            ViewUtils.gone(tipsText);
            // 底部
            ViewUtils.visible(bottomLayout);
            myOrderText.setText("取消订单");
            confirmText.setText("立即付款");
            myOrderText.setOnClickListener(this::cancelOrder);
            confirmText.setOnClickListener(this::payNow);

        } else if ("1".equals(orderState)) {
            // 待发货
            stateImage.setImageResource(R.drawable.image_daily_check_in_order_send);
            stateText.setText("请耐心等待发货");
            myOrderText.setText("我的订单");
            confirmText.setText("再次兑换");
            ViewUtils.visible(bottomLayout);
            ViewUtils.gone(tipsText);
            myOrderText.setOnClickListener(this::viewMyOrder);
            confirmText.setClickable(true);
            confirmText.setOnClickListener(this::buyAgain);
        } else if ("2".equals(orderState)) {
            // 已发货
            stateImage.setImageResource(R.drawable.image_daily_check_in_order_send);
            tipsText.setText("(请耐心等待)");
            stateText.setText("礼品已发货");
            myOrderText.setText("我的订单");
            confirmText.setText("确认收货");
            ViewUtils.visible(tipsText);
            ViewUtils.visible(bottomLayout);
            // 底部
            myOrderText.setOnClickListener(this::closeOnMyOrder);
            confirmText.setClickable(true);
            confirmText.setOnClickListener(this::showConfirmReceiveTips);
        } else if ("3".equals(orderState)) {
            // 已收货
            stateImage.setImageResource(R.drawable.image_daily_check_in_order_finish);
            stateText.setText("礼品已收货");
            ViewUtils.gone(tipsText);
            // 底部
            ViewUtils.gone(bottomLayout);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();

        Intent intent = getIntent();
        if (intent == null) {
            ToastUtils.showError("数据有误");
            return;
        }
        orderState = intent.getStringExtra(ORDER_STATE_EXTRA);
        orderId = intent.getStringExtra(ORDER_ID_EXTRA);
        detailId=intent.getStringExtra("ID");

        if (TextUtils.isEmpty(detailId)||TextUtils.isEmpty(orderId) || TextUtils.isEmpty(orderState)) {
            ToastUtils.showError("数据有误");
            return;
        }

        virtualCodeAdapter = new VirtualCodeAdapter();
        virtualCodesList.setLayoutManager(new LinearLayoutManager(this));
        virtualCodesList.setAdapter(virtualCodeAdapter);
        virtualCodesList.addItemDecoration(new VirtualCodeItemDecoration());

        // Child clicks are delivered only for ids registered here, so this must come before the
        // listener can receive copy taps.
        virtualCodeAdapter.addChildClickViewIds(R.id.tv_virtual_copy);
        virtualCodeAdapter.setOnItemChildClickListener(this::onVirtualCodeChildClick);

        // Activity-scoped, so the same OrderDetailViewModel instance is returned while this
        // activity lives, including across configuration changes.
        viewModel = new ViewModelProvider(this).get(OrderDetailViewModel.class);
        // Shows a header from the intent state right away, before the network detail arrives and
        // replaces it.
        updateStateView(orderState);
        loadOrderDetailData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == AliPayActivity.RESULT_CODE_PAY) {
            String code = data.getStringExtra("code");
            String msg = data.getStringExtra("msg");
            ToastUtils.showWarning("code：" + code + " msg:" + msg);
            // Only the exact string "9000" counts as success. Any other code, including null,
            // shows the returned msg. The detail is reloaded either way.
            if ("9000".equals(code)) {
                ToastUtils.showWarning("支付成功");
                orderChanged = true;
            } else {
                ToastUtils.showError("支付未完成：" + msg);
            }
            loadOrderDetailData();
        }
    }

    /**
     * Used by the header back image. It behaves the same as onMyOrderClick and onBackPressed.
     */
    private void onBackClick(View view) {
        if (orderChanged) {
            setResult(RESULT_ORDER_CHANGED);
        }
        finish();
    }

    private void onMyOrderClick(View view) {
        if (orderChanged) {
            setResult(RESULT_ORDER_CHANGED);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (orderChanged) {
            setResult(RESULT_ORDER_CHANGED);
        }
        finish();
    }

}
