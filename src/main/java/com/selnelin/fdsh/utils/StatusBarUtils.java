/*
 * Switches the status-bar icon colour of an Activity's window by two independent routes. One is a
 * reflective call to a MIUI window extension. The other, on Android 6.0 and later, is the
 * light-status-bar system UI flag.
 */
package com.selnelin.fdsh.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    private StatusBarUtils(){}

    /**
     * Returns false when the window is null or the MIUI reflection step fails. The API 23 step
     * still runs after that failure.
     */
    public static boolean setStatusBarDarkMode(Activity activity, boolean darkMode) {
        // activity must not be null. A null window skips both routes and returns false.
        Window window = activity.getWindow();
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            boolean result = true;
            try {
                // On devices without this class, Class.forName throws, and the catch turns that
                // into result = false.
                @SuppressLint("PrivateApi") Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkMode) {
                    // Both calls pass the same flag as the second argument. The first argument is
                    // the flag to turn the mode on, or 0 to turn it off.
                    method.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    method.invoke(window, 0, darkModeFlag);
                }
            } catch (Exception e) {
                result = false;
            }

            // Errors here do not change the result, so it reflects only the reflection step.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //设置字体颜色处理（android 6.0及以上）
                    if (darkMode) {
                        // setSystemUiVisibility replaces every flag on the decor view rather than
                        // adding to it. darkMode leaves only LIGHT_STATUS_BAR, which gives dark
                        // icons, and LAYOUT_FULLSCREEN; false clears any flag set elsewhere.
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            } catch (Exception e){
                return result;
            }
            return result;
        }
        return false;
    }

}
