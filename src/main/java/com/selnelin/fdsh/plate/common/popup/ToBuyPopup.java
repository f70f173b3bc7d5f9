/*
 * Shows a centered purchase dialog with the coupon price, the bonus, their sum and, for users who
 * have not upgraded, an upgrade offer with its combined saving. All values come from strings given
 * at construction and are parsed and formatted in onCreate. If price or bonus is empty, only the
 * top image is loaded. A parse failure stops the filling at the value that failed.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.fdsh.databinding.PopupToBuyViewBinding;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;
import java.util.Locale;

public class ToBuyPopup extends CenterPopupView {
    private static final String TAG = ToBuyPopup.class.getSimpleName();

    private PopupToBuyViewBinding binding;
    private String price;
    private String bonus;
    private String earnAmount;
    private boolean hasUpgraded;

    public ToBuyPopup(@NonNull Context context,
                      String price, String bonus, String earnAmount,
                      boolean hasUpgraded) {
        super(context);
        this.hasUpgraded = hasUpgraded;
        this.price = price;
        this.bonus = bonus;
        this.earnAmount = earnAmount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupToBuyViewBinding.bind(getPopupImplView());
        // Loaded before the empty check, so the image shows even when the amounts are missing.
        GlideUtils.loadResImage(R.drawable.loading_to_buy, binding.topImage);

        // This early return leaves every amount view with its layout default text.
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(bonus)) {
            LogUtils.debug("12334", TAG);
            return;
        }

        // Fetched before parsing but used only when choosing the upgrade wording.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        try {
            // These two texts are set before parsing. If Double.valueOf then throws, they still
            // show the raw strings while allText keeps its layout text.
            binding.couponText.setText("¥" + price);
            binding.moneyText.setText("¥" + bonus);
            double taobao = Double.valueOf(price);
            double jd = Double.valueOf(bonus);
            // BigDecimal.valueOf(double) works from the double's shortest string form. The sum is
            // then rounded half-up to two places; for example, price "12.5" plus bonus "3.256"
            // gives 15.756, which shows as 15.76.
            BigDecimal allMoney = BigDecimal.valueOf(taobao).add(BigDecimal.valueOf(jd));
            double all = allMoney.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.allText.setText(String.valueOf(all));

            // The upgrade lines appear only for users who have not upgraded and have a non-empty
            // earnAmount. Parsing runs before the views are made visible, so a bad earnAmount
            // leaves them hidden.
            if (!hasUpgraded && !TextUtils.isEmpty(earnAmount)) {
                double budget = Double.valueOf(earnAmount);
                ViewUtils.visible(binding.updateText);
                ViewUtils.visible(binding.updateAllText);
                // The saving adds earnAmount to price, not to bonus; for example, earnAmount "4.1"
                // and price "12.5" give 16.6. String.valueOf prints the double as is, so 16.6 is
                // not padded to 16.60.
                BigDecimal saveMoney = BigDecimal.valueOf(budget).add(BigDecimal.valueOf(taobao));
                double change = saveMoney.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                // An IsColonel value of "1" selects the senior wording; any other value selects
                // the basic wording. earnAmount is shown as the raw string the caller passed.
                if("1".equals(userInfo.getIsColonel())) {
                    binding.updateText.setText(String.format(Locale.getDefault(),  "升级高级团长赚¥%s", earnAmount));
                    binding.updateAllText.setText(String.format(Locale.getDefault(), "升级高级团长共省¥%s", String.valueOf(change)));
                } else {
                    binding.updateText.setText(String.format(Locale.getDefault(),  "升级团长赚¥%s", earnAmount));
                    binding.updateAllText.setText(String.format(Locale.getDefault(), "升级团长共省¥%s", String.valueOf(change)));
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_to_buy_view;
    }
}
