// Stand-in for com.lxj.xpopup (not served): the animations the callers name.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromBottom, TranslateFromTop
}
