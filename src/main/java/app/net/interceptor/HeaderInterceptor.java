/*
 * Adds a fixed set of client and user headers to each outgoing request, and can return the same
 * values as a map for callers outside the HTTP chain. Device and version values are captured once
 * when the interceptor is built, while userInfo and pati are read on each call, so changes through
 * the setters apply from the next request on. Both intercept and buildSignedParams fill the one
 * shared headerEncrypt object, serialize it with Gson and encrypt the JSON into the user value.
 */
package app.net.interceptor;

import android.os.Build;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.common.HeaderEncrypt;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.EncryptUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一添加header参数的拦截器
 */
public class HeaderInterceptor implements Interceptor {
    private static final String TAG = "e";
    private final Gson gson = GsonHolder.Instance.getGson();
    /**
     * Reused across calls; each intercept or buildSignedParams call overwrites all five of its
     * fields before serializing.
     */
    private final HeaderEncrypt headerEncrypt = new HeaderEncrypt();
    /**
     * These three values are evaluated once at construction, not per request.
     */
    private final int versionCode = AppUtils.getVersionCode(BasicApp.getContext());
    private final String versionName = AppUtils.getVersionName(BasicApp.getContext());
    private final String manufacturer = Build.MANUFACTURER;
    /**
     * When null, every user-derived header and encrypted field becomes "-1".
     */
    private UserInfo userInfo;
    private String pati;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setPati(String pati) {
        this.pati = pati;
    }

    @Override
    public @NonNull
    Response intercept(@NonNull Chain chain) throws IOException {
        //为了加密
        headerEncrypt.setSellerId(userInfo == null ? "-1" : userInfo.getSellerId());
        headerEncrypt.setPhone(userInfo == null ? "-1" : userInfo.getPhone());
        // Only the invite code is URL-encoded before it enters the encrypted JSON.
        headerEncrypt.setInviteCode(userInfo == null ? "-1" : URLEncoder.encode(userInfo.getInviteCode()));
        headerEncrypt.setSid(userInfo == null ? "-1" : userInfo.getSid());
        // pati is copied as is and is not defaulted to "-1" when null.
        headerEncrypt.setPati(pati);

        String user = EncryptUtil.encryptLong(gson.toJson(headerEncrypt));

        // addHeader appends, so a header of the same name already on the request stays alongside
        // the new one; is_valid also falls back to "-1" when the user has no value.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("platform", "android")
                .addHeader("versionCode", versionCode + "")
                .addHeader("versionName", versionName == null ? "" : versionName)
                .addHeader("token", userInfo == null ? "-1" : userInfo.getToken())
                .addHeader("isColonel", userInfo == null ? "-1" : userInfo.getIsColonel())
                .addHeader("cipher", userInfo == null ? "-1" : userInfo.getCipher())
                .addHeader("needAuth", userInfo == null ? "-1" : userInfo.getNeedAuth())
                .addHeader("is_valid", userInfo == null || userInfo.getIsValid() == null ? "-1" : userInfo.getIsValid())
                .addHeader("manufacturer", manufacturer)
                .addHeader("user", user)
                .addHeader("test", "1");
        return chain.proceed(builder.build());
    }

    /**
     * Mirrors the header names and values used in intercept, with user being the already encrypted
     * string.
     */
    @NonNull
    private Map<String, String> buildParams(String user) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("platform", "android");
        headMap.put("versionCode", versionCode + "");
        headMap.put("versionName", versionName == null ? "" : versionName);
        headMap.put("token", userInfo == null ? "-1" : userInfo.getToken());
        headMap.put("isColonel", userInfo == null ? "-1" : userInfo.getIsColonel());
        headMap.put("cipher", userInfo == null ? "-1" : userInfo.getCipher());
        headMap.put("needAuth", userInfo == null ? "-1" : userInfo.getNeedAuth());
        headMap.put("is_valid", userInfo == null || userInfo.getIsValid() == null ? "-1" : userInfo.getIsValid());
        headMap.put("manufacturer", manufacturer);
        headMap.put("user", user);
        headMap.put("test", "1");
        return headMap;
    }

    /**
     * 为了获取对应的加密user参数
     * */
    public Map<String, String> buildSignedParams(){
        // Same field setup as intercept, so the returned map matches what the next request would
        // carry for the current userInfo and pati.
        headerEncrypt.setSellerId(userInfo == null ? "-1" : userInfo.getSellerId());
        headerEncrypt.setPhone(userInfo == null ? "-1" : userInfo.getPhone());
        headerEncrypt.setInviteCode(userInfo == null ? "-1" : URLEncoder.encode(userInfo.getInviteCode()));
        headerEncrypt.setSid(userInfo == null ? "-1" : userInfo.getSid());
        headerEncrypt.setPati(pati);

        String user = EncryptUtil.encryptLong(gson.toJson(headerEncrypt));
        return buildParams(user);
    }
}
