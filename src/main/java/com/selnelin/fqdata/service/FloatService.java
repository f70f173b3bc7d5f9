/*
 * Runs as a started service whose lifetime bounds circle mode: onCreate sets the circle-widget
 * flag through a DataManager for the host package and adds a floating label over other apps, and
 * onDestroy undoes both. Tapping the label calls stopSelf, which leads to onDestroy, so the flag
 * and the overlay go away together.
 */
package com.selnelin.fqdata.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.selnelin.fqdata.DataManager;

/**
 * Circle mode. While this service runs, the app_circle_widget flag is set, so a tracked click
 * opens DataUploadCircleActivity for the clicked element (FQDataAPI.track). A floating button
 * over other windows ends circle mode.
 */
public class FloatService extends Service {

    public DataManager store;
    public WindowManager windowManager;
    public TextView floatView;

    public static void start(Context context) {
        context.startService(new Intent(context, FloatService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        store = new DataManager(this, getPackageName());
        store.setCircleWidget(true);

        floatView = new TextView(this);
        floatView.setText("退出圈选");
        floatView.setTextColor(Color.WHITE);
        floatView.setBackgroundColor(0xE0D32F2F);
        floatView.setPadding(32, 20, 32, 20);
        floatView.setOnClickListener(v -> stopSelf());

        // TYPE_PHONE is deprecated from Android O, where overlays must use
        // TYPE_APPLICATION_OVERLAY; both types need the draw-over-other-apps permission.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE sends key input to the window beneath, while the label still takes
        // touches.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(floatView, params);
    }

    @Override
    public void onDestroy() {
        store.setCircleWidget(false);
        windowManager.removeView(floatView);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding: the service is only started, through start.
        return null;
    }
}
