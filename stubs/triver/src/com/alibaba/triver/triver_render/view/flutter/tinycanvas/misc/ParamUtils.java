// Stand-in for Triver's tiny-canvas ParamUtils: typed reads from a parameter map.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import java.util.Map;

public class ParamUtils {
    public static String getString(Map<String, Object> params, String key) {
        Object v = params == null ? null : params.get(key);
        return v == null ? null : String.valueOf(v);
    }

    public static int getInt(Map<String, Object> params, String key) {
        Object v = params == null ? null : params.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? 0 : Integer.parseInt(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean getBoolean(Map<String, Object> params, String key, boolean defaultValue) {
        Object v = params == null ? null : params.get(key);
        if (v instanceof Boolean) return (Boolean) v;
        return v == null ? defaultValue : Boolean.parseBoolean(String.valueOf(v));
    }
}
