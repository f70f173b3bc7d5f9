package com.selnelin.fdsh.helper;

import android.content.Context;

import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.crash.CrashHandler;
import com.selnelin.fdsh.plate.ad.TTAdManagerHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the third-party SDKs once the user has accepted the privacy agreement (initSdk, from
 * GuideActivity) and the push channel when the main screen opens (initPush).
 */
public class DependHelper {

    private static final String TAG = "DependHelper";

    private static volatile DependHelper instance;

    private boolean sdkStarted;

    private DependHelper() {
    }

    public static DependHelper getInstance() {
        if (instance == null) {
            synchronized (DependHelper.class) {
                if (instance == null) {
                    instance = new DependHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Analytics, crash reporting and the ad SDK; later calls do nothing.
     */
    public synchronized void initSdk(Context context) {
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        Context app = context.getApplicationContext();
        UMConfigure.init(app, "UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "");
        CrashReport.initCrashReport(app, "BUGLY_APP_ID", false);
        CrashHandler.getInstance(app);
        TTAdManagerHolder.init(app, success -> ReportUtils.logEvent(TAG, "ad sdk: " + success));
    }

    public void initPush(Context context) {
        JPushInterface.init(context.getApplicationContext());
    }
}
