/*
 * A root view implements this so ClearController can insert a backing view, pick the clear side,
 * and receive event and position callbacks.
 */
package com.selnelin.fdsh.plate.jitter;

import android.view.View;

public interface IClearRootView {
    void addView(View view,int index);
    void setIClearEvent(IClearEvent iClearEvent);
    void setClearSide(Constants.Orientation side);
    void setIPositionCallBack(IPositionCallBack iPositionCallBack);
}
