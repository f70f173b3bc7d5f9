package com.selnelin.fdsh.common;

/**
 * How a share intent is started on this device: aimed straight at the target app's share screen,
 * or through the system chooser. No system here needs the chooser.
 */
public class RomUtils {

    private RomUtils() {
    }

    public static boolean supportsDirectShare() {
        return true;
    }

    public static boolean requiresChooser() {
        return false;
    }
}
