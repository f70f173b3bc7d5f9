/*
 * Handles a broadcast whose "data" extra holds a JSON object with an "action" field. For "login"
 * it fetches KDFParams from the server through OtherApi. A response body with code 200 is passed
 * to KdfLauncher.login via launchKdf; other failures are shown as toasts and login results are
 * logged. For "share" it only logs the class name of the current ShareHelper entry. JSON errors
 * are caught and printed.
 */
package com.selnelin.fdsh.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.sdklibrary.admin.OnComplete;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.KDFParams;
import com.selnelin.fdsh.network.api.OtherApi;

import lib.kdf.sdk.launch.KdfLauncher;
import lib.kdf.sdk.share.helper.ShareHelper;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.fdsh.network.HttpClientManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KDFReceiver extends BroadcastReceiver {
    private static final String TAG = KDFReceiver.class.getSimpleName();

    /**
     * Forwards to the receiver's private loginKdf; requestParams calls it with KDFReceiver.this.
     */
    public static void launchKdf(KDFReceiver kdfReceiver, Context context, KDFParams kDFParams) {
        kdfReceiver.loginKdf(context, kDFParams);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Asynchronous: the callback runs after onReceive has returned and uses the captured context.
     */
    private void requestParams(final Context context) {
        HttpClientManager.getInstance().createService(OtherApi.class).getKdfParams().enqueue(new Callback<Base<KDFParams>>() {
            @Override
            public void onFailure(@NonNull Call<Base<KDFParams>> call, @NonNull Throwable t) {
                StringBuilder sb = new StringBuilder();
                sb.append("获取参数错误");
                // A null exception message is replaced with "", so the toast then shows only the
                // fixed prefix.
                sb.append(t.getMessage() == null ? "" : t.getMessage());
                ToastUtils.showInfo(sb.toString());
            }

            @Override
            public void onResponse(@NonNull Call<Base<KDFParams>> call, @NonNull Response<Base<KDFParams>> response) {
                Base<KDFParams> body = response.body();
                // A null body, which Retrofit gives for non-2xx responses, leads to no toast and
                // no login.
                if (body != null) {
                    // Only code 200 starts the login, with body.data passed as is; any other code
                    // shows the server's msg.
                    if (body.code == 200) {
                        KDFReceiver.launchKdf(KDFReceiver.this, context, body.data);
                    } else {
                        ToastUtils.showInfo(body.msg);
                    }
                }
            }
        });
    }

    private void loginKdf(Context context, KDFParams param) {
        // Each field of param is passed through unchanged, and the success JSONObject itself is
        // not read.
        KdfLauncher.getInstance().login(context, param.encrypt, param.bonusRate, param.showType, param.isShare, param.shareRate, new OnComplete() {
            @Override
            public void onComplete(JSONObject jSONObject) {
                LogUtils.debug("卡多分后台登录成功", KDFReceiver.getTag());
            }

            @Override
            public void onError(String str) {
                LogUtils.debug(str, KDFReceiver.getTag());
                ToastUtils.showInfo(str);
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives null, which the isEmpty check below skips.
        String data = intent.getStringExtra("data");
        LogUtils.debug("卡多分广播：" + data, TAG);
        try {
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = new JSONObject(data);
                // getString throws JSONException when "action" is absent, and handling ends in the
                // catch below.
                String action = jsonObject.getString("action");
                if ("share".equals(action)) {
                    // The value is discarded, but a missing "param" still throws and skips the
                    // logging that follows.
                    jsonObject.getString("param");
                    if (ShareHelper.getInstance().getCurrent() != null) {
                        LogUtils.debug(ShareHelper.getInstance().getCurrent().getClass().getName(), TAG);
                    }
                } else if ("login".equals(action)) {
                    requestParams(context);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
