package com.selnelin.fdsh.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.selnelin.fdsh.utils.AppSettings;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as a device does: the launcher Activity of the manifest.
 * Prints the texts on screen and writes a PNG of it (-Dscreenshot=...).
 * The backend stand-in (stubs/backend) starts with it, and the app is pointed at it.
 * Run: mvn -B test-compile exec:exec@launch [-Dlaunch.returning=true for a later start]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) {
        // as on a device: Retrofit and OkHttp see Android's VM and deliver callbacks on the main thread
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        System.out.println("APP: " + context.getClass().getName());
        System.out.println("BACKEND: " + TestBackend.start().baseUrl());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("MISSING: the launcher " + name + " is not in the build yet (build/excluded.txt)");
            return;
        }
        TestApp.sign();
        if (Boolean.getBoolean("returning")) {
            // -Dreturning=true: a later start, as on a device where the guide was seen and the privacy terms accepted
            AppSettings.setShowGuide(false);
            AppSettings.setAgreementAccepted(true);
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // follow the screens the app opens (launcher -> guide or main), as a device would
        for (int hop = 0; hop < 3; hop++) {
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                TestApp.settle();
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null && !activity.isFinishing()) break;
            }
            if (next == null || next.getComponent() == null) break;
            System.out.println("OPENS: " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        for (int i = 0; i < 20; i++) TestApp.settle(); // the first screen's loads from the stand-in
        System.out.println("CALLS: " + TestApp.backend().requests().size() + " to the stand-in, unanswered paths: " + TestApp.backend().unhandled());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        String out = System.getProperty("screenshot");
        if (out != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("SCREEN: " + out);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
