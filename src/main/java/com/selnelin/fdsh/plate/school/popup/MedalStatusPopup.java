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
import com.lxj.xpopup.util.f_2;

/**
 * Centered medal card. Its layout depends on whether status is 1.
 */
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

    @Override
    public int getMaxWidth() {
        // Width is capped at 77% of f_2.B(getContext()).
        return (int) (f_2.B(getContext()) * 0.77f);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = PopupMedalStatusBinding.bind(getPopupImplView());
        GlideUtils.loadImageWithContext(
                binding.imageIcon,
                medal.getImage()
        );
        binding.descText.setText(
                medal.getTips()
        );

        // Status 1 shows a congratulation title and a worldwide rank. The rank button is styled
        // but hidden (GONE), so the close icon is the visible way out, and the bottom frame gets a
        // 20 top margin.
        if (medal.getStatus() == 1) {
            binding.titleText.setText("恭喜，获得" + medal.getName() + "勋章");
            binding.submitText.setText("全球第" + medal.getSort() + "位");

            binding.submitText.setBackground(getContext().getDrawable(R.drawable.stroke_corner30_appcolor_ffebed_shape));
            binding.submitText.setTextColor(0xFFFE2D64);
            binding.submitText.setVisibility(View.GONE);
            ViewUtils.setMargins(
                    binding.bottomFrame,
                    SizeUtils.b(10),
                    SizeUtils.b(20),
                    SizeUtils.b(10),
                    SizeUtils.b(5)
            );

            binding.authIcon.setVisibility(View.VISIBLE);
            binding.closeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setText(medal.getName());
            binding.submitText.setText("知道了");

            binding.submitText.setBackground(getContext().getDrawable(R.drawable.corner30_gradient_ff2b44_fe2d64_t2b_shape));
            binding.submitText.setTextColor(0xFFFFFFFF);
            binding.submitText.setVisibility(View.VISIBLE);

            binding.authIcon.setVisibility(View.INVISIBLE);
            binding.closeIcon.setVisibility(View.GONE);
            ViewUtils.setMargins(
                    binding.bottomFrame,
                    SizeUtils.b(10),
                    SizeUtils.b(0),
                    SizeUtils.b(10),
                    SizeUtils.b(5)
            );
        }

        // Both controls only dismiss.
        binding.submitText.setOnClickListener(this::onPrimaryClick);
        binding.closeIcon.setOnClickListener(this::onSecondaryClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_medal_status;
    }
}
