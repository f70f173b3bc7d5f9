// Stand-in for Baichuan's Taobao sign-in: answers as if the person agreed, with a made-up open id.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final Map<String, Object> userInfo = new HashMap<>();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return !userInfo.isEmpty();
    }

    public Map<String, Object> getUserInfo() {
        return userInfo;
    }

    /**
     * Shows no sign-in screen and never calls onFailure; userInfo is filled before the callback is
     * posted, so isLogin is already true inside onSuccess.
     */
    public void showLogin(AlibcLoginCallback callback) {
        String openId = "stub-open-" + UUID.randomUUID();
        String nick = "tb_stub_user";
        userInfo.put("openId", openId);
        userInfo.put("nick", nick);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(openId, nick));
    }
}
