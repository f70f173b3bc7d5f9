// Stand-in for com.lxj.xpopup (not served): which side of atView an attach popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
