/*
 * Shows a centered popup with the component_gudie_1 layout that closes when its next button or
 * container is tapped.
 */
package com.selnelin.fdsh.plate.guide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelin.fdsh.R;
import com.lxj.xpopup.core.CenterPopupView;

public class GuideComponent1 extends CenterPopupView {
    public GuideComponent1(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding looks up iv_next and container inside this popup, so both ids must be in
        // component_gudie_1 or it throws.
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.component_gudie_1;
    }

    /**
     * Both ids share this handler, and a tap on either closes the popup without checking which
     * view was tapped.
     */
    @OnClick({R.id.iv_next, R.id.container})
    public void onViewClick(View v){
        dismiss();
    }
}
