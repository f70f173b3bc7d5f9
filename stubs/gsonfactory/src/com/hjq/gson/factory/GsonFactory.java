// Stand-in for GsonFactory (com.hjq.gson.factory): keeps the parse-exception callback the app
// registers, for whatever Gson reports type mismatches.
package com.hjq.gson.factory;

public final class GsonFactory {
    private static ParseExceptionCallback sParseExceptionCallback;

    private GsonFactory() {
    }

    public static void setParseExceptionCallback(ParseExceptionCallback callback) {
        sParseExceptionCallback = callback;
    }

    public static ParseExceptionCallback getParseExceptionCallback() {
        return sParseExceptionCallback;
    }
}
