/*
 * Connects the app to the SdkClient library: on start it either reopens the SDK with the stored
 * session or fetches login parameters from the server and logs in with them. initViews checks the
 * stored token. A valid token launches the SDK and closes this screen; otherwise fetchKdfParams
 * shows a loading state and calls the parameter API. A 200 code in the response body hands the
 * data to doLogin through startLogin, and a successful login launches the SDK and finishes. Each
 * failure path dismisses the loading state and shows a toast.
 */
package com.selnelin.fdsh.plate.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.sdklibrary.admin.OnComplete;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.KDFParams;
import com.selnelin.fdsh.network.api.OtherApi;

import lib.sdk.core.api.SdkClient;
import lib.sdk.core.store.session.SessionStore;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KdfActivity extends BaseActivity {

    private final static String TAG = KdfActivity.class.getSimpleName();

    @OnClick(R.id.image_back)
    public void onViewClick(View view) {
        finish();
    }

    /**
     * Static entry point that forwards to the given instance's doLogin; the fetch callback calls
     * it with KdfActivity.this.
     */
    public static void startLogin(KdfActivity activity, KDFParams params) {
        activity.doLogin(params);
    }

    /**
     * Returns the simple class name, KdfActivity, which doLogin also uses as its log tag.
     */
    public static String getTag() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kdf;
    }

    /**
     * 获取抠点分系统参数
     */
    private void fetchKdfParams() {
        showLoading();
        OtherApi api = HttpClientManager.getInstance().createService(OtherApi.class);
        // On Android, Retrofit runs the request off the calling thread and delivers these
        // callbacks on the main thread, so the UI calls inside them happen there.
        api.getKdfParams().enqueue(new Callback<Base<KDFParams>>() {
            @Override
            public void onResponse(@NonNull Call<Base<KDFParams>> call, @NonNull Response<Base<KDFParams>> response) {
                // Retrofit returns a null body for non-2xx HTTP responses, which leads to the else
                // branch that shows the HTTP status.
                Base<KDFParams> base = response.body();
                if (base != null) {
                    // Success is judged by the body's own code field, not only by HTTP status; any
                    // other code shows the server's msg.
                    if (base.code == 200) {
                        final KDFParams data = base.data;
                        // The loading state stays up here. doLogin dismisses it only on error, and
                        // on success the activity finishes.
                        startLogin(KdfActivity.this, data);
                    } else {
                        dismissLoading();
                        ToastUtils.showInfo(base.msg);
                    }
                } else {
                    dismissLoading();
                    // For example, an HTTP 500 shows the error text followed by 500.
                    ToastUtils.showInfo("获取参数错误" + response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Base<KDFParams>> call, @NonNull Throwable t) {
                dismissLoading();
                // A null exception message is replaced by an empty string, so the toast never ends
                // with the word null.
                ToastUtils.showInfo("获取参数错误" + ((t.getMessage() == null) ? "" : t.getMessage()));
            }
        });
    }

    /**
     * 登录分系统
     *
     * @param params 参数
     */
    private void doLogin(KDFParams params) {
        // Passes the fetched parameters to the SDK login field by field, with this activity as
        // context.
        SdkClient.getInstance().login(this, params.encrypt, params.bonusRate, params.showType, params.isShare, params.shareRate, new OnComplete() {
            @Override
            public void onComplete(JSONObject result) {
                // Uses the same launch call as the valid-token path, then closes this screen.
                SdkClient.getInstance().launch(KdfActivity.this, null);
                finish();
            }

            @Override
            public void onError(String error) {
                dismissLoading();
                // The error is logged under TAG and then shown to the user with a retry prompt.
                LogUtils.log(error, TAG);
                ToastUtils.showInfo("登录失败，请重试:" + error);
            }
        });
    }

    /**
     * 分系统登出
     */
    private void logout() {
        SdkClient.getInstance().logout(this, new OnComplete() {
            @Override
            public void onComplete(JSONObject result) {
                ToastUtils.showInfo("退出成功");
            }

            @Override
            public void onError(String error) {
                ToastUtils.showInfo("退出失败");
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding comes before the branch because the fetch path keeps the activity open and its
        // back image needs the listener.
        ButterKnife.bind(this);
        // An existing session opens the SDK directly; otherwise parameters are fetched for a new login
        if (SdkClient.getInstance().checkToken(this, SessionStore.INSTANCE.getToken())) {
            // Finishes right after launching, so a valid token means this screen makes no network
            // request.
            SdkClient.getInstance().launch(this, null);
            finish();
        } else {
            fetchKdfParams();
        }
    }
}
