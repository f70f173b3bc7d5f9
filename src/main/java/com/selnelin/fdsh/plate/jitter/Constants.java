/*
 * Two enums: the four screen sides, which ClearController passes to the root view, and two layout
 * modes.
 */
package com.selnelin.fdsh.plate.jitter;

public class Constants {
    public enum Orientation{
        LEFT,RIGHT,TOP,BOTTOM
    }
    public enum ClearMode{
        LANDSCAPE,PORTRAIT
    }
}
