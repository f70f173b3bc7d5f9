/*
 * Shows a drop-down popup of six radio buttons. It pre-checks the button that matches the index
 * passed in, reports a new choice to the listener as an index from 0 to 5, and then closes itself.
 * The index-to-button mapping is written twice: onCreate maps index to button, and onRadioChecked
 * maps button id back to index. The two chains must stay in the same order. The listener also
 * hears every dismissal through onDismiss.
 */
package com.selnelin.fdsh.plate.home.popup;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupMixPartShadowViewBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class MixPartShadowPopupView extends PartShadowPopupView {

    private static final String TAG = MixPartShadowPopupView.class.getSimpleName();

    /**
     * Index of the button to check when the view is created; any value outside 0–5 leaves every
     * button unchecked.
     */
    private int selectedIndex;

    private PopupMixPartShadowViewBinding binding;

    private OnItemClickListener listener;

    public MixPartShadowPopupView(@NonNull Context context, int selectedIndex, OnItemClickListener listener) {
        super(context);
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    /**
     * Maps the checked button id to its position, b1→0 through b6→5. An id matching none of them
     * keeps the starting value 0, so it is reported as the first item. The listener runs before
     * dismiss(), so it sees the choice while the popup is still shown.
     */
    private void onRadioChecked(RadioGroup radioGroup, int i) {
        int index = 0;
        if (i == R.id.b1) {
            index = 0;
        } else if (i == R.id.b2) {
            index = 1;
        } else if (i == R.id.b3) {
            index = 2;
        } else if (i == R.id.b4) {
            index = 3;
        } else if (i == R.id.b5) {
            index = 4;
        } else if (i == R.id.b6) {
            index = 5;
        }

        if (listener != null) {
            listener.onItemClick(index);
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is made from the inflated implementation layout, so it only exists from
        // onCreate on.
        binding = PopupMixPartShadowViewBinding.bind(getPopupImplView());

        if (selectedIndex == 0) {
            binding.b1.setChecked(true);
        } else if (selectedIndex == 1) {
            binding.b2.setChecked(true);
        } else if (selectedIndex == 2) {
            binding.b3.setChecked(true);
        } else if (selectedIndex == 3) {
            binding.b4.setChecked(true);
        } else if (selectedIndex == 4) {
            binding.b5.setChecked(true);
        } else if (selectedIndex == 5) {
            binding.b6.setChecked(true);
        }

        // The change listener is attached only after the initial setChecked. Pre-checking the
        // current item therefore does not fire onRadioChecked, which would report a pick and close
        // the popup at once.
        binding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked);

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_mix_part_shadow_view;
    }

    /**
     * Host callback: onItemClick gets the 0-based position of the chosen button, and onDismissed
     * is called from onDismiss whenever the popup closes.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onDismissed();
    }
}
