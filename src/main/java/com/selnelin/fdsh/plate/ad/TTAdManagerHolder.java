/*
 * Starts the ad SDK once per process and reports the outcome to an optional listener on the main
 * thread. It also starts the content SDK, whose result is only logged. init builds a TTAdConfig,
 * then calls TTAdSdk.init and start, and a static flag turns every later call into a no-op.
 * getAdManager simply returns the SDK's manager.
 */
package com.selnelin.fdsh.plate.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ReportUtils;

public class TTAdManagerHolder {

  /**
   * Built at class load from the main Looper, so anything posted through it runs on the UI thread
   * whatever thread the SDK calls back on.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper()); //ui线程handler
  /**
   * Set when start is requested, not when it succeeds. A failed start is therefore not retried
   * through this class, and the listener of any later call is never invoked.
   */
  private static boolean initialized = false;


  public static Handler getMainHandler() {
    return mainHandler;
  }

  /**
   * The custom controller answers false for location, phone state, external write and audio
   * recording, so the SDK is told not to use them.
   */
  private static TTAdConfig buildConfig(Context context) {
    return new TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .appName(context.getString(R.string.app_name))
            .titleBarTheme(1)
            .allowShowNotify(true)
            .debug(false)
            .directDownloadNetworkType(4)
            .supportMultiProcess(false)
            .customController(new TTCustomController() {
              @Override
              public boolean isCanUseLocation() {
                return false;
              }

              @Override
              public boolean isCanUsePhoneState() {
                return false;
              }

              @Override
              public boolean isCanUseWriteExternal() {
                return false;
              }

              @Override
              public boolean isCanUsePermissionRecordAudio() {
                return false;
              }
            })
            .build();
  }


  private static void initSdk(Context context, TTAdSDKInitListener listener) {
    if (!initialized) {
      TTAdSdk.init(context, buildConfig(context));
      TTAdSdk.start(new TTAdSdk.Callback() {
        @Override
        public void success() {
          // start can call success while the SDK is still not ready, so only isSdkReady decides
          // whether this is logged and reported as success or failure.
          if (TTAdSdk.isSdkReady()) {
            ReportUtils.logEvent(BasicApp.TAG, "穿山甲初始化 : 成功");
          } else {
            ReportUtils.logError(BasicApp.TAG, "穿山甲初始化 : 失败");
          }
          if (listener != null) {
            // Posting through the main handler lets the listener touch views. With a null listener
            // nothing is posted, but the result above is still logged.
            getMainHandler().post(TTAdSdk.isSdkReady() ? () -> notifySuccess(listener) : () -> notifyFailure(listener));
          }
        }

        @Override
        public void fail(int code, String msg) {
          ReportUtils.logError(BasicApp.TAG, "穿山甲初始化 fail: " + " code = " + code + " msg = " + msg);
          if (listener != null) {
            getMainHandler().post(() -> notifyFailure(listener));
          }
        }

        private static void notifySuccess(TTAdSDKInitListener listener) {
          listener.onResult(true);
        }

        private static void notifyFailure(TTAdSDKInitListener listener) {
          listener.onResult(false);
        }
      });
      // Runs right after start is requested, before either callback has fired.
      initialized = true;
    }
  }

  public static TTAdManager getAdManager() {
    return TTAdSdk.getAdManager();
  }

  /**
   * A public entry point that only forwards. listener may be null.
   */
  public static void init(Context context, TTAdSDKInitListener listener) {
    initSdk(context, listener);
  }

  public interface TTAdSDKInitListener {
    void onResult(boolean success);
  }

  /**
   * Unlike init, this has no guard flag, so each call runs DPSdk.init and start again with the
   * named settings file.
   */
  public static void initDpSdk(Context context) {
    DPSdk.init(context, "SDK_Setting_YOUR_PANGLE_APP_ID.json", new DPSdkConfig.Builder().debug(false).build());
    DPSdk.start((success, msg) -> logDpInitResult(success, msg));
  }

  /**
   * Sends the result to the event log or the error log, tagged with BasicApp.TAG and followed by
   * the SDK's message.
   */
  private static void logDpInitResult(boolean success, String msg) {
    if (success) {
      ReportUtils.logEvent(BasicApp.TAG, "内容赋能 sdk 初始化：成功, msg:" + msg);
    } else {
      ReportUtils.logError(BasicApp.TAG, "内容赋能 sdk 初始化：失败, msg:" + msg);
    }
  }
}
