/*
 * Shows a centered popup with the component_gudie_7 layout and closes it when its next button or
 * container is tapped, the same way GuideComponent1 does.
 */
package com.selnelin.fdsh.plate.guide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelin.fdsh.R;
import com.lxj.xpopup.core.CenterPopupView;

public class GuideComponent7 extends CenterPopupView {
    public GuideComponent7(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Lookup covers iv_next and container in this popup and throws if component_gudie_7 lacks
        // either id.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_next, R.id.container})
    public void onViewClick(View v){
        // Either view closes the popup, and v is not inspected.
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.component_gudie_7;
    }
}
