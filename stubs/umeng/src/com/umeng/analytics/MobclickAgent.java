// Stand-in for Umeng's MobclickAgent analytics: records nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }
}
