/*
 * Acts as the menu reached after login. One button starts FloatService and closes the menu, but
 * only once the overlay permission is available. Another button opens the list of locally stored
 * events.
 */
package com.selnelin.fqdata.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.selnelin.fqdata.R;
import com.selnelin.fqdata.service.FloatService;

public class DataMenuActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_menu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        findViewById(R.id.back).setOnClickListener(view -> finish());

        findViewById(R.id.button_start_circle).setOnClickListener(view -> {
            checkOverlayAndStart();
        });

        findViewById(R.id.button_view_local).setOnClickListener(view -> startActivity(new Intent(DataMenuActivity.this, DataEventActivity.class)));
    }

    private void checkOverlayAndStart() {
        boolean overlayGranted;
        // The check runs only on Android O and above; older versions are treated as granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            overlayGranted = Settings.canDrawOverlays(this);
        } else {
            overlayGranted = true;
        }
        if (!overlayGranted) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("当前应用缺少悬浮窗权限，请前往设置页面将其打开。")
                    .setPositiveButton("前往打开", (d, which) -> {
                        // Opens the system overlay-permission settings. Nothing rechecks
                        // automatically afterwards, so the user must tap the start button again on
                        // return.
                        Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    })
                    .setNegativeButton("取消", null)
                    .create();
            dialog.show();
            return;
        }

        // The menu closes right after starting the service.
        FloatService.start(this);

        finish();
    }
}
