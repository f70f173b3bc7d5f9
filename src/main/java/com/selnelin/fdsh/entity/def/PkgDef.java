/*
 * Holds distinct int codes 0 through 12 for callers that pass a package type around as a plain
 * int.
 */
package com.selnelin.fdsh.entity.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PkgDef {
    public static final int PDD = 0;
    public static final int JD = 1;
    public static final int TM = 2;
    public static final int TB = 3;
    public static final int VIP = 4;
    public static final int SUNING = 5;
    public static final int KAOLA = 6;
    public static final int YOUPIN = 7;
    public static final int MEITUAN = 8;
    public static final int JX = 9;
    public static final int DY = 10;
    public static final int WX = 11;
    public static final int KS = 12;

    /**
     * Source retention drops this marker from class files, so only the compiler and source tools
     * ever see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PkgType {

    }
}
