/*
 * Runs an Alipay payment for an order string passed in EXTRA_ORDER_URL and reports the outcome to
 * the calling screen. onCreate starts payment at once when the saved "jump_key_alipay" setting is
 * true, and otherwise asks first through JumpAppPopup. payRunnable calls PayTask.payV2 on a new
 * thread and posts the result map to PayHandler, which shows success or failure and opens a
 * TipsPopup. Confirming or cancelling that popup finishes with RESULT_CODE_PAY and the status code
 * and message in the "code" and "msg" extras.
 */
package com.selnelin.fdsh.plate.common;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.BarUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.PayResult;
import com.selnelin.fdsh.plate.common.popup.JumpAppPopup;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.utils.AppSettings;
import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Unit;

public class AliPayActivity extends AppCompatActivity {
    private static final String TAG = "AliPayActivity";
    /**
     * Required extra; if it is missing or empty the activity shows a toast and closes.
     */
    public static final String EXTRA_ORDER_URL = "data_order_url";
    public static final int RESULT_CODE_PAY = 1003;

    private TextView stateText;
    private TextView resultText;
    private ImageView boyImage;
    private String orderUrl;

    /**
     * Holds the activity weakly, so a result arriving after it is gone is dropped.
     */
    public static class PayHandler extends Handler {
        private final WeakReference<AliPayActivity> activityRef;

        public PayHandler(AliPayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AliPayActivity activity = activityRef.get();
            if (activity == null) return;
            if (msg.what == MSG_PAY_RESULT) {
                // msg.obj is the map returned by payV2.
                @SuppressWarnings("unchecked")
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                PayResult payResultInfo = new PayResult(payResult);
                payResultInfo.getResult();
                String resultStatus = payResultInfo.getResultStatus();
                String statusMsg;
                // Codes not listed here give the unknown-error text.
                switch (resultStatus) {
                    case "9000":
                        statusMsg = "订单支付成功";
                        break;
                    case "4000":
                        statusMsg = "订单支付失败";
                        break;
                    case "6001":
                        statusMsg = "您已取消支付";
                        break;
                    case "6002":
                        statusMsg = "网络连接出错";
                        break;
                    case "6004":
                        statusMsg = "支付结果未知";
                        break;
                    case "8000":
                        statusMsg = "正在处理中";
                        break;
                    case "5000":
                        statusMsg = "重复请求";
                        break;
                    default:
                        statusMsg = "未知错误";
                }

                // Only 9000 counts as success; 8000 (processing) and 6004 (unknown) also show the
                // failure image.
                if (TextUtils.equals(resultStatus, "9000")) {
                    getBoyImage(activity).setImageResource(R.drawable.image_lucky_boy_succeed);
                    getStateText(activity).setText("支付成功");
                } else {
                    getBoyImage(activity).setImageResource(R.drawable.image_lucky_boy_failure);
                    getStateText(activity).setText("支付失败");
                }
                getResultText(activity).setText(statusMsg);
                showTips(activity, resultStatus, statusMsg);
            }
        }
    }

    /**
     * Created with the activity on the main thread, so its messages are handled there.
     */
    private final PayHandler payHandler = new PayHandler(this);
    private static final int MSG_PAY_RESULT = 10;
    private final Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(AliPayActivity.this);
            // payV2 blocks until the Alipay flow returns, which is why this runs on its own
            // thread.
            Map<String, String> result = alipay.payV2(getOrderUrl(AliPayActivity.this), true);
            Message msg = new Message();
            msg.what = MSG_PAY_RESULT;
            msg.obj = result;
            // Views may only be touched on the main thread, hence the hand-off.
            getPayHandler(AliPayActivity.this).sendMessage(msg);
        }
    };

    public static String getOrderUrl(AliPayActivity activity) {
        return activity.orderUrl;
    }

    public static PayHandler getPayHandler(AliPayActivity activity) {
        return activity.payHandler;
    }

    public static ImageView getBoyImage(AliPayActivity activity) {
        return activity.boyImage;
    }

    public static TextView getStateText(AliPayActivity activity) {
        return activity.stateText;
    }

    public static TextView getResultText(AliPayActivity activity) {
        return activity.resultText;
    }

    /**
     * The handler reaches the views and the popup through these static accessors.
     */
    public static void showTips(AliPayActivity activity, String code, String msg) {
        activity.showTipsPopup(code, msg);
    }

    private Unit startPay() {
        new Thread(payRunnable).start();
        return null;
    }

    private Unit closeActivity() {
        finish();
        return null;
    }

    /**
     * Both finish paths set the same result code and extras, so the caller gets the status whether
     * the popup is confirmed or cancelled.
     */
    private void finishWithResult(String resultCode, String resultMsg) {
        Intent intent = new Intent();
        intent.putExtra("code", resultCode);
        intent.putExtra("msg", resultMsg);
        setResult(RESULT_CODE_PAY, intent);
        finish();
    }

    private void finishWithCancel(String resultCode, String resultMsg) {
        Intent intent = new Intent();
        intent.putExtra("code", resultCode);
        intent.putExtra("msg", resultMsg);
        setResult(RESULT_CODE_PAY, intent);
        finish();
    }

    private void showTipsPopup(String code, String msg) {
        TipsPopup tipsPopup = new TipsPopup(this, msg, () -> {
            finishWithResult(code, msg);
        });
        tipsPopup.setOnCancelListener(() -> {
            finishWithCancel(code, msg);
        });
        // Back and outside touches are ignored, so leaving requires one of the popup's buttons.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(tipsPopup)
                .show();
    }



    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            // Forces fontScale to 1 so the system font-size setting does not enlarge text here;
            // the configuration is updated only when it differs.
            if (config != null && config.fontScale != 1f) {
                config.fontScale = 1f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.transparentStatusBar(this);
        BarUtils.setNavBarLightMode(this, true);
        setContentView(R.layout.activity_ali_pay);

        stateText = findViewById(R.id.tv_state);
        resultText = findViewById(R.id.tv_result);
        boyImage = findViewById(R.id.image_boy);

        if (getIntent() == null) {
            finish();
            return;
        }

        orderUrl = getIntent().getStringExtra(EXTRA_ORDER_URL);
        if (TextUtils.isEmpty(orderUrl)) {
            ToastUtils.showError("订单信息有误");
            finish();
            return;
        }

        // When the saved setting is true, payment starts without the confirmation popup; the same
        // key is passed to JumpAppPopup below.
        if (AppSettings.getBoolean("jump_key_alipay")) {
            new Thread(payRunnable).start();
            return;
        }

        // Confirming starts payment on a background thread; declining finishes without setting a
        // result.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new JumpAppPopup(this, "jump_key_alipay",
                        "即将离开示例应用，打开支付宝", () -> {
                    startPay();
                    return null;
                }, () -> {
                    closeActivity();
                    return null;
                }))
                .show();
    }

}
