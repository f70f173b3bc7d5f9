/*
 * Passes the callback intent to MtAuthSdk.handleCallback with a null second argument and finishes
 * at once, whether the activity is newly created or reused.
 */
package com.selnelin.fdsh.mtauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.auth.sdk.MtAuthSdk;

/**
 * 美团授权回调入口
 */
public class MtAuthEntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将回跳数据交给 MtAuthSdk 处理
        MtAuthSdk.handleCallback(getIntent(), null);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new callback intent instead of the one that first
        // started the activity.
        setIntent(intent);
        MtAuthSdk.handleCallback(getIntent(), null);
        finish();
    }
}
