/*
 * Drives the function-code router against a bare Robolectric host activity and checks where each
 * code leads: the login gate, saving and sharing a base64 picture, and opening another installed
 * app. Every test builds its own host and reads what it tried to start by popping intents from the
 * activity's shadow in order. The login state lives in singletons (HttpClientManager and what
 * TestApp.login sets), so each test sets that state before it dispatches anything.
 */
package com.selnelin.fdsh.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.util.Base64;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.activity.MultiProdActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** The route table: dispatchStyle hands a code to the screen FunctionNavigator maps it to, behind the login check. */
@RunWith(RobolectricTestRunner.class)
public class FunctionDispatcherTest {

    @Test
    public void goodsCodeOpensTheGoodsDetailOnceLoggedIn() {
        // Robolectric records the activities this host starts instead of launching them, so
        // getNextStartedActivity hands them back one by one, oldest first.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsItem item = new GoodsItem();
        item.setItemId("1001");
        item.setPlatformType("2");

        // The login flag is cleared first so the gate does not depend on what an earlier test left
        // in the shared client.
        HttpClientManager.getInstance().setLoggedIn(false);
        FunctionDispatcher.getInstance().dispatchStyle(activity, "B11000", item);
        // While logged out, the same code yields the login intermediate screen, not the goods
        // screen.
        assertEquals(LoginMiddleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestApp.login("13800000009", false);
        // After login the identical dispatch passes the gate, and the item rides on the intent as
        // the "DATA" parcelable, so its id can be read back from the extra.
        FunctionDispatcher.getInstance().dispatchStyle(activity, "B11000", item);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiProdActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((GoodsItem) detail.getParcelableExtra("DATA")).getItemId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture decoded as a device decodes it
    public void saveAndShareCodesTakeAPictureGivenAsPlainBase64() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login("13800000009", false);
        // Both storage permissions are granted on the application's shadow before dispatch, so any
        // permission check made while saving finds them granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 ARGB bitmap compressed losslessly to PNG gives a small real image that native
        // graphics mode can decode again.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Function.FunctionModel model = new Function.FunctionModel();
        // NO_WRAP keeps the base64 on a single line, with none of the line breaks that the default
        // flag would insert.
        model.setContent(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)); // no "data:image/png;base64," before it

        FunctionDispatcher.getInstance().dispatchStyle(activity, "B13012", model);
        // The direct save reports its outcome only through a toast, so the latest toast text is
        // what is checked.
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());

        model.setKeyword(model.getContent()); // the share popup, as the privilege page opens it with its invitation
        FunctionDispatcher.getInstance().dispatchStyle(activity, "B13002", model);
        // Idling the main looper lets the posted share popup show before its save button is looked
        // up through the activity window's decor view.
        ShadowLooper.idleMainLooper();
        activity.getWindow().getDecorView().findViewById(R.id.share_save_text).performClick();
        // The popup's own save gives a toast text different from the direct save's, so the two
        // paths are told apart.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taobaoAgentCodeOpensTaobaoForAUserWithoutAnUpgradeRate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login("13800000010", true); // the stand-in's profile has a rate but no upgrade_rate
        // The shadow package manager starts with no apps, so the test installs the package and
        // gives one of its activities a MAIN/LAUNCHER filter, which lets a launch lookup for that
        // package resolve.
        ComponentName taobao = new ComponentName("com.taobao.taobao", "com.taobao.tao.welcome.Welcome");
        PackageInfo app = new PackageInfo();
        app.packageName = taobao.getPackageName();
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.installPackage(app);
        packages.addActivityIfNotPresent(taobao);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(taobao, launcher);
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword("agent");

        // This test calls the navigator directly instead of dispatchStyle, and it checks only that
        // the next started intent targets the installed package.
        FunctionNavigator.getInstance().navigateByCode(activity, "B11045", model);
        assertEquals("com.taobao.taobao", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
