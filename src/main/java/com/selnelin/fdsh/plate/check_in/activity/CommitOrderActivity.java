/*
 * Shows one lucky-coin exchange item passed in the intent, loads the user's address through
 * CommitOrderViewModel, and submits a pay order for it. The addressId field links the flow:
 * fillAddress and address results from other screens set it, and onCommitClick requires it before
 * calling loadPayOrder with "alipay". A pay response carrying a keyword starts AliPayActivity.
 * onActivityResult then shows the success popup for code "9000", or otherwise calls commitOrder
 * with the stored payOrder. Each LiveData's Status is handled by codes 0, 2 and 1, which hide or
 * show loading and report errors.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Address;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.CommitOrderData;
import com.selnelin.fdsh.entity.LuckyCoinExchange;
import com.selnelin.fdsh.entity.PayOrder;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.check_in.popup.AddAddressPopup;
import com.selnelin.fdsh.plate.check_in.popup.ExchangeSucceedPopup;
import com.selnelin.fdsh.plate.check_in.vm.CommitOrderViewModel;
import com.selnelin.fdsh.plate.common.AliPayActivity;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

/**
 * 提交兑换订单
 */
public class CommitOrderActivity extends BaseActivity {
   private static final String LOG_TAG = "CommitOrderActivity";

   public static final String EXTRA_DATA_ID = "data_id";

   /**
    * Item read from the "DATA" extra; if it is missing or has an empty id, the screen closes at
    * once.
    */
   private LuckyCoinExchange.Data exchangeData;
   /**
    * exchangeNumber and luckyCoinTotal are raw strings from the intent. addressId stays null while
    * no address is known, which blocks committing.
    */
   private String exchangeNumber, exchangeId, luckyCoinTotal, addressId;
   /**
    * Formats totals with at most two decimals and no trailing zeros, so 30.0 shows as "30" and
    * 19.8 as "19.8".
    */
   private final DecimalFormat priceFormat = new DecimalFormat("#.##");

   /**
    * Set from a successful pay response; onActivityResult needs its order number when payment does
    * not return "9000".
    */
   private PayOrder payOrder;
   private CommitOrderViewModel viewModel;
   /**
    * Both observers are built once in the constructor, so the same instances are reattached
    * whenever the order data reloads.
    */
   private final Observer<Status<Base<PayOrder>>> addressObserver;
   private final Observer<Status<CommitOrderData>> dataObserver;
   public CircleImageView imageAvatar;
   public TextView tvName, tvPhone, tvLocation, tvTitle, tvExchangePrice, tvLuckyCoinCost, tvMoney, tvLuckyCoin, tvLuckyCoinTotal, tvNum, tvCommit;
   public ImageView imageMain, imageType;
   public Group groupAddress, groupAddressNone;

   private void bindViews() {
      imageAvatar = findViewById(R.id.image_avatar);
      tvName = findViewById(R.id.tv_name);
      tvPhone = findViewById(R.id.tv_phone);
      tvLocation = findViewById(R.id.tv_loc);
      imageMain = findViewById(R.id.image_main);
      imageType = findViewById(R.id.image_type);
      tvTitle = findViewById(R.id.tv_title);
      tvExchangePrice = findViewById(R.id.tv_exchange_price);
      tvLuckyCoinCost = findViewById(R.id.tv_lucky_coin_cost);
      tvMoney = findViewById(R.id.tv_money);
      tvLuckyCoin = findViewById(R.id.tv_lucky_coin);
      tvLuckyCoinTotal = findViewById(R.id.tv_lucky_coin_total);
      tvNum = findViewById(R.id.tv_num);
      groupAddress = findViewById(R.id.group_address);
      groupAddressNone = findViewById(R.id.group_address_none);
      tvCommit = findViewById(R.id.tv_commit);
   }

   public CommitOrderActivity() {
      addressObserver = new Observer<Status<Base<PayOrder>>>() {
         @Override
         public void onChanged(Status<Base<PayOrder>> status) {
            onPayStatus(status);
         }
      };

      dataObserver = new Observer<Status<CommitOrderData>>() {
         @Override
         public void onChanged(Status<CommitOrderData> commitOrderDataStatus) {
            onDataStatus(commitOrderDataStatus);
         }
      };
   }

   /**
    * Code 0 with a null body only hides loading. With code 200 the pay order is stored. A
    * non-empty keyword goes to AliPayActivity under "data_order_url" with request 1289. An empty
    * keyword or a missing order shows the success popup directly.
    */
   private void onPayStatus(Status<Base<PayOrder>> status) {
      switch (status.status) {
         case 0: // 成功
            dismissLoading();
            Base<PayOrder> content = status.content;
            if (content == null){
               return;
            }
            if (content.code == 200) {
               payOrder = content.data;
               if (payOrder != null && !TextUtils.isEmpty(payOrder.getKeyword())) {
                  //启动支付宝页面
                  Intent intent = new Intent(this, AliPayActivity.class);
                  intent.putExtra("data_order_url", payOrder.getKeyword());
                  startActivityForResult(intent, 1289);
               } else {
                  showExchangeSucceedPopup();
               }
            } else {
               ToastUtils.showError(content.msg);
            }
            break;
         case 2: // 加载中
            showLoading();
            break;
         case 1: // 失败
            dismissLoading();
            ToastUtils.showError("请求失败");
            break;
         default:
            break;
      }
   }

   /**
    * On success the CommitOrderData goes to fillAddress, which does its own null and code checks;
    * on failure status.message is shown.
    */
   private void onDataStatus(Status<CommitOrderData> status) {
      switch (status.status) {
         case 0: // 成功
            dismissLoading();
            fillAddress(status.content);
            break;
         case 2: // 加载中
            showLoading();
            break;
         case 1: // 失败
            dismissLoading();
            ToastUtils.showError(status.message);
            break;
         default:
            break;
      }
   }

   /**
    * Reports the commitOrder result after payment did not return "9000". A code of 200 still means
    * the order is unpaid, and the toast points the user to their orders. A success status with a
    * null body shows nothing.
    */
   private void onOrderStatus(Status status) {
      switch (status.status) {
         case 0: // 成功
            dismissLoading();
            Base content = (Base) status.content;
            if (content != null) {
               if (content.code == 200) {
                  //提交成功
                  ToastUtils.showInfo("订单未支付成功，请到【我的订单】中查看");
               } else {
                  ToastUtils.showError("订单提交失败：" + content.msg);
               }
            }
            break;
         case 2: // 加载中
            showLoading();
            break;
         case 1: // 失败
            dismissLoading();
            ToastUtils.showError("订单提交失败：" + status.message);
            break;
         default:
            break;
      }
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      // Views must be bound before the listeners are attached and before fillExchangeInfo writes
      // to them.
      bindViews();
      bindClickListeners();
      Intent intent = getIntent();
      if (intent != null) {
         exchangeData = intent.getParcelableExtra("DATA");
         luckyCoinTotal = intent.getStringExtra("DATA2");
         exchangeNumber = intent.getStringExtra("NUMBER");
      }
      // Bails out before the ViewModel is created, so nothing below runs when the data is invalid.
      if (exchangeData == null || TextUtils.isEmpty(exchangeData.getId())) {
         ToastUtils.showInfo("数据有误");
         finish();
         return;
      }
      exchangeId = exchangeData.getId();
      viewModel = new ViewModelProvider(this).get(CommitOrderViewModel.class);
      // Loading the order data starts the address flow; dataObserver passes the result to
      // fillAddress.
      LiveData<Status<CommitOrderData>> liveData = viewModel.loadCommitOrderData(exchangeId);
      liveData.observe(this, dataObserver);
      fillExchangeInfo();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_daily_check_in_commit_order;
   }

   public void bindClickListeners() {
      findViewById(R.id.image_back).setOnClickListener(v -> onBackClick(v));
      findViewById(R.id.arrow_right).setOnClickListener(v -> onAddressClick(v));
      findViewById(R.id.tv_commit).setOnClickListener(v -> onCommitClick(v));
      findViewById(R.id.iv_add_address).setOnClickListener(v -> onAddAddressClick(v));
      findViewById(R.id.tv_add_address_tips).setOnClickListener(v -> onAddTipsClick(v));
   }

   private void onBackClick(View view) {
      finish();
   }

   /**
    * Passes the current addressId, when known, to ShippingAddressActivity with request 15688; its
    * outcome arrives in onActivityResult as RESULT_SELECTED or RESULT_EMPTY.
    */
   private void onAddressClick(View view) {
      Intent intent = new Intent(this, ShippingAddressActivity.class);
      if (addressId != null) {
         intent.putExtra("data_address_id", addressId);
      }
      startActivityForResult(intent, 15688);
   }

   private void onCommitClick(View view) {
      // exchangeId is set in initViews, so in practice this checks whether an address exists;
      // without one the add-address popup appears instead of a request.
      if (addressId == null || exchangeId == null) {
         showAddAddressPopup();
         return;
      }
      // The pay-order LiveData is observed by addressObserver, which forwards to onPayStatus.
      viewModel.loadPayOrder(exchangeId, addressId, "alipay")
            .observe(this, addressObserver);
   }

   /**
    * Same as onAddTipsClick: both open AddAddressActivity in add mode with request 23333.
    */
   private void onAddAddressClick(View view) {
      Intent intent = new Intent(this, AddAddressActivity.class);
      intent.putExtra(AddAddressActivity.EXTRA_TYPE, AddAddressActivity.TYPE_ADD);
      startActivityForResult(intent, 23333);
   }

   private void onAddTipsClick(View view) {
      Intent intent = new Intent(this, AddAddressActivity.class);
      intent.putExtra(AddAddressActivity.EXTRA_TYPE, AddAddressActivity.TYPE_ADD);
      startActivityForResult(intent, 23333);
   }

   /**
    * Totals multiply the count by the per-item values. With NUMBER "2", needLuckCoin "15" and
    * exchangePrice "9.9", the views show 30 and 19.8. If any string fails to parse, the exception
    * is printed and both totals keep their earlier text.
    */
   private void fillExchangeInfo() {
      if (exchangeData == null) {
         return;
      }
      GlideUtils.loadRoundedCornerImage(exchangeData.getImage(), imageMain, 16);
      tvTitle.setText(exchangeData.getItemTitle());
      GlideUtils.loadImageFast(exchangeData.getItemTypePic(), imageType);

      // Builds the price line: a small currency sign, the end price in a larger font, a 5 dp gap,
      // then the original price in a smaller font with strikethrough.
      SpanUtils.with(tvExchangePrice)
            .append("¥")
            .setForegroundColor(0xFFFF2B44)
            .setFontSize(10, true)
            .append("" + exchangeData.getItemEndPrice())
            .setForegroundColor(0xFFFF2B44)
            .setFontSize(18, true)
            .appendSpace(SizeUtils.dp2px(5.0F))
            .append("¥" + exchangeData.getItemPrice())
            .setForegroundColor(0xFF999999)
            .setFontSize(12, true)
            .setStrikethrough()
            .create();

      tvLuckyCoinCost.setText("福气值" + exchangeData.getNeedLuckCoin());

      tvNum.setText("x" + exchangeNumber);
      tvLuckyCoinTotal.setText("" + luckyCoinTotal);

      try {
         int num = Integer.parseInt(exchangeNumber);
         tvLuckyCoin.setText(priceFormat.format(Double.parseDouble(exchangeData.getNeedLuckCoin()) * (double) num));
         tvMoney.setText(priceFormat.format((double) num * Double.parseDouble(exchangeData.getExchangePrice())));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // This branches on resultCode, not requestCode, and runs before the null-data check. So
      // RESULT_EMPTY reloads the order data even when no intent comes back.
      if (resultCode == ShippingAddressActivity.RESULT_EMPTY) {
         LiveData<Status<CommitOrderData>> liveData = viewModel.loadCommitOrderData(exchangeId);
         liveData.observe(this, dataObserver);
      }
      if (data == null) {
         return;
      }
      // RESULT_SELECTED expects an Address under the "data" extra. It replaces the shown address and
      // addressId.
      if (resultCode == ShippingAddressActivity.RESULT_SELECTED) {
         Address address = (Address) data.getSerializableExtra("data");
         GlideUtils.loadImageFast(address.getAvatar(), imageAvatar);
         addressId = address.getId();
         tvName.setText(address.getConsignee());
         tvLocation.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
         tvPhone.setText(address.getPhone());
      } else if (resultCode == AliPayActivity.RESULT_CODE_PAY) {
         String resultStatus = data.getStringExtra("code");
         data.getStringExtra("msg");
         // Only "9000" shows the success popup. Any other code, including a missing one, falls
         // back to commitOrder when a pay order is stored, and does nothing otherwise.
         if ("9000".equals(resultStatus)) {
            showExchangeSucceedPopup();
         } else if (payOrder != null){
            viewModel.commitOrder(payOrder.getOrderNumber()).observe(this, this::onOrderStatus);
         }
      }
   }

   /**
    * The popup cannot be dismissed by back or an outside touch. Confirm opens AddAddressActivity
    * in add mode with request 23333; close finishes this activity.
    */
   private void showAddAddressPopup() {
      new XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(new AddAddressPopup(this, new AddAddressPopup.OnAddClickListener() {
               @Override
               public void onConfirm() {
                  Intent intent = new Intent(CommitOrderActivity.this, AddAddressActivity.class);
                  intent.putExtra(AddAddressActivity.EXTRA_TYPE, AddAddressActivity.TYPE_ADD);
                  startActivityForResult(intent, 23333);
               }

               @Override
               public void onCloseClick() {
                  finish();
               }
            }))
            .show();
   }

   /**
    * Confirm opens MyOrderNewActivity and close opens LuckyCoinExchangeActivity; neither one
    * finishes this activity.
    */
   private void showExchangeSucceedPopup() {
      new XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(new ExchangeSucceedPopup(this, new ExchangeSucceedPopup.OnPopupClickListener() {
               @Override
               public void onConfirm() {
                  startActivity(new Intent(CommitOrderActivity.this, MyOrderNewActivity.class));
               }

               @Override
               public void onCloseClick() {
                  startActivity(new Intent(CommitOrderActivity.this, LuckyCoinExchangeActivity.class));
               }
            }))
            .show();
   }

   /**
    * 填充地址信息
    */
   private void fillAddress(CommitOrderData commitOrderData) {
      // A missing body, or a code other than 200, shows a toast and leaves addressId and the
      // address views unchanged.
      if (commitOrderData == null) {
         ToastUtils.showError("数据有误");
         return;
      }
      if (commitOrderData.getCode() != 200) {
         ToastUtils.showError(commitOrderData.getMsg() == null ? "获取参数失败" : commitOrderData.getMsg());
         return;
      }
      // The commit button is enabled here, once order data arrives with a code of 200.
      tvCommit.setEnabled(true);
      CommitOrderData.AddressBean addressBean = commitOrderData.getAddress();
      // An address without a contact phone counts as no address. addressId is cleared so
      // onCommitClick shows the add-address popup, and the no-address group is shown instead.
      if (addressBean == null || TextUtils.isEmpty(addressBean.getContactPhone())) {
         addressId = null;
         groupAddress.setVisibility(View.INVISIBLE);
         groupAddressNone.setVisibility(View.VISIBLE);
      } else {
         addressId = addressBean.getId();
         GlideUtils.loadImageFast(addressBean.getAvatar(), imageAvatar);
         tvName.setText(addressBean.getConsignee());
         tvLocation.setText(addressBean.getAddress());
         tvPhone.setText(addressBean.getContactPhone());
         groupAddress.setVisibility(View.VISIBLE);
         groupAddressNone.setVisibility(View.GONE);
      }
   }
}
