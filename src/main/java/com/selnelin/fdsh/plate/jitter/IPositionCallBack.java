/*
 * The root view reports x and y here; ClearController applies them to each registered view, either
 * as absolute coordinates or as translation.
 */
package com.selnelin.fdsh.plate.jitter;

public interface IPositionCallBack {
    void updatePosition(int x, int y);
    void updateTranslation(int x,int y);
}
