package com.selnelin.fdsh.plate.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.tools.TestApp;

import org.robolectric.Robolectric;

/** What the mine tests share: a logged-in user, and a screen opened the way a route code or a click opens it. */
public final class MineTestSupport {
    private MineTestSupport() {
    }

    /**
     * Logs in as on a device: it has an ANDROID_ID (the login's device-id step reads it).
     */
    public static UserInfo login(String phone) {
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        UserInfo user = TestApp.login(phone, true);
        TestApp.settle();
        return user;
    }

    /** Routes code through FunctionNavigator and builds the Activity it started. */
    public static <T extends Activity> T route(String code, Object model) {
        Application app = (Application) TestApp.context();
        FunctionNavigator.getInstance().navigateByCode(app, code, model);
        return started(shadowOf(app).getNextStartedActivity());
    }

    /** Builds the Activity of an Intent the app started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            T activity = (T) Robolectric.buildActivity(cls, intent).setup().get();
            TestApp.settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view of type (a popup, say) shown over activity's window. */
    public static <V extends View> V find(Activity activity, Class<V> type) {
        V found = find(activity.getWindow().getDecorView(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " shown");
        return found;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The next Activity that activity started. */
    public static <T extends Activity> T next(Activity activity) {
        return started(shadowOf(activity).getNextStartedActivity());
    }
}
