// Stand-in for the Taobao sign-in result hook: the stand-in sign-in answers directly, so nothing arrives here.
package com.ali.auth.third.ui.context;

import android.app.Activity;
import android.content.Intent;

public class CallbackContext {
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
