/*
 * Centered popup for one MedalBean. It loads the medal image, shows the tips text, and then
 * switches the title, button style and decorations on whether getStatus() is 1. The submit button
 * and the close icon both just dismiss the popup.
 */
package com.selnelin.fdsh.plate.school.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupMedalStatusBinding;
import com.selnelin.fdsh.entity.MedalBean;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class MedalStatusPopup extends CenterPopupView {

    private MedalBean medal;
    private PopupMedalStatusBinding binding;

    public MedalStatusPopup(@NonNull Context context, MedalBean medal) {
        super(context);

        this.medal = medal;
    }

    private void onPrimaryClick(View view) {
        dismiss();
    }

    private void onSecondaryClick(View view) {
        dismiss();
    }

    /**
     * Example: an app width of 1080 px gives (int) 831.6 = 831 px.
     */
    @Override
    public int getMaxWidth() {
        // Width is capped at 77% of XPopupUtils.getAppWidth(getContext()).
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.77f);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = PopupMedalStatusBinding.bind(getPopupImplView());
        // medal must be non-null, since every step below calls its getters.
        GlideUtils.loadImageWithContext(
                binding.medalStatusIvImage,
                medal.getImage()
        );
        binding.medalStatusTvDesc.setText(
                medal.getTips()
        );

        // Status 1 is the earned state. The title wraps getName() and the button text carries
        // getSort() with outlined styling, but the button itself is hidden. The bottom frame gets
        // a 20 dp top margin, and the auth and close icons are shown.
        if (medal.getStatus() == 1) {
            binding.medalStatusTvTitle.setText("恭喜，获得" + medal.getName() + "勋章");
            binding.medalStatusTvSubmit.setText("全球第" + medal.getSort() + "位");

            binding.medalStatusTvSubmit.setBackground(getContext().getDrawable(R.drawable.stroke_corner30_appcolor_ffebed_shape));
            binding.medalStatusTvSubmit.setTextColor(0xFFFE2D64);
            binding.medalStatusTvSubmit.setVisibility(View.GONE);
            ViewUtils.setMargins(
                    binding.medalStatusFlBottom,
                    SizeUtils.dp2px(10),
                    SizeUtils.dp2px(20),
                    SizeUtils.dp2px(10),
                    SizeUtils.dp2px(5)
            );

            binding.medalStatusIvAuth.setVisibility(View.VISIBLE);
            binding.medalStatusIvClose.setVisibility(View.VISIBLE);
        } else {
            // For any other status the title is the bare name and the button is visible and
            // filled. The auth icon is INVISIBLE rather than GONE, so it still takes space. The
            // close icon is removed and the top margin drops to 0 dp.
            binding.medalStatusTvTitle.setText(medal.getName());
            binding.medalStatusTvSubmit.setText("知道了");

            binding.medalStatusTvSubmit.setBackground(getContext().getDrawable(R.drawable.corner30_gradient_ff2b44_fe2d64_t2b_shape));
            binding.medalStatusTvSubmit.setTextColor(0xFFFFFFFF);
            binding.medalStatusTvSubmit.setVisibility(View.VISIBLE);

            binding.medalStatusIvAuth.setVisibility(View.INVISIBLE);
            binding.medalStatusIvClose.setVisibility(View.GONE);
            ViewUtils.setMargins(
                    binding.medalStatusFlBottom,
                    SizeUtils.dp2px(10),
                    SizeUtils.dp2px(0),
                    SizeUtils.dp2px(10),
                    SizeUtils.dp2px(5)
            );
        }

        // Both listeners are set for every status, but the close icon can only be tapped when
        // status is 1, because otherwise it is GONE.
        binding.medalStatusTvSubmit.setOnClickListener(this::onPrimaryClick);
        binding.medalStatusIvClose.setOnClickListener(this::onSecondaryClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_medal_status;
    }
}
