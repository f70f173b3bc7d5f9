/*
 * Asks the window of an activity to use the fastest refresh mode of its default display. It does
 * so only when that mode runs at 90 Hz or more, and logs either outcome. Nothing happens before
 * Android O, or when the activity, window, window manager or display is null.
 */
package com.selnelin.base.util;

import android.app.Activity;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.util.Arrays;

public class HighRateUtils {

    private static final String TAG = "HighRateUtils";

    public static void highRateSupport(Activity activity) {
        if (activity == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowManager windowManager = window.getWindowManager();
                if (windowManager != null) {
                    Display display = windowManager.getDefaultDisplay();
                    if (display != null) {
                        Display.Mode[] modes = display.getSupportedModes();
                        if (modes != null && modes.length > 0) {
                            // The rate difference is cut to an int, so rates less than 1 Hz apart,
                            // such as 59.94 and 60, count as equal. They keep their order from
                            // getSupportedModes.
                            Arrays.sort(modes,
                                    (mode1, mode2) -> (int) (mode1.getRefreshRate() - mode2.getRefreshRate())
                            );

                            // After the ascending sort the last mode has the highest rate. Among
                            // near-equal rates, it is the one listed later.
                            Display.Mode selectedMode = modes[modes.length - 1];
                            // 根据选定的Mode设置屏幕刷新率
                            float currentSupportedMaxRefreshRate = selectedMode.getRefreshRate();
                            // With modes of 60, 90 and 120 Hz, the 120 Hz mode is picked and
                            // applied. A device with only 60 Hz just logs and leaves the window
                            // unchanged.
                            if (currentSupportedMaxRefreshRate >= 90) {
                                WindowManager.LayoutParams layoutParams = window.getAttributes();
                                layoutParams.preferredDisplayModeId = selectedMode.getModeId();
                                // Changing the attributes object alone does nothing; setAttributes
                                // hands the new preferred mode to the window.
                                window.setAttributes(layoutParams);
                                LogUtils.debugInfo(TAG, "已启用高刷新率：" + currentSupportedMaxRefreshRate + "Hz");
                            } else {
                                LogUtils.debugInfo(TAG, "当前设备不支持高刷新率。");
                            }
                        }
                    }
                }
            }
        }
    }
}
