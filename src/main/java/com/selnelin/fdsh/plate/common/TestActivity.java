/*
 * A test screen that drives an SDK login flow: tapping login fetches parameters over HTTP, hands
 * them to SdkManager.login, and shows the resulting uid in the bound text view. Other buttons open
 * SDK screens, most of them only when isLogin accepts the current UserInfo token, and one logs
 * out. requestKdfParams shows the loading indicator, and whichever callback ends the chain
 * dismisses it, so the HTTP and SDK callbacks share that state.
 */
package com.selnelin.fdsh.plate.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.sdklibrary.admin.OnComplete;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.KDFParams;
import com.selnelin.fdsh.network.api.OtherApi;

import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.fdsh.common.ToastUtils;
import lib.card.sdk.entity.user.UserInfo;
import lib.card.sdk.manager.SdkManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;
public class TestActivity extends BaseActivity {

    private static final String TAG = TestActivity.class.getSimpleName();

    /**
     * Filled by ButterKnife.bind in initViews; its text is set only after a successful login.
     */
    @BindView(R.id.textview_uid)
    public TextView textViewUserId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding must run before any click handler or login callback touches textViewUserId.
        ButterKnife.bind(this);
    }

    /**
     * A static entry point that the anonymous Callback uses to reach the instance login method.
     */
    public static void startLogin(TestActivity testActivity, String encrypt, String bonusRate, String shareRate) {
        testActivity.login(encrypt, bonusRate, shareRate);
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * One handler serves all seven buttons; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.button_login, R.id.button_to_cardstore,R.id.button_to_cardstore_nologin,
            R.id.button_logout, R.id.button_order,R.id.button_extract,
            R.id.button_app_cardshop})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.button_login:
                requestKdfParams();
                break;
            case R.id.button_to_cardstore:
                // When the SDK reports no login, only this case shows an error toast; the extract,
                // card shop and order cases do nothing.
                if(SdkManager.getInstance().isLogin(this,UserInfo.instance.getToken())){
                    SdkManager.getInstance().openCardStore(this,null);
                } else {
                    ToastUtils.showError("未登录");
                }
                break;
            case R.id.button_to_cardstore_nologin:
                SdkManager.getInstance().openCardStoreWithoutLogin(this,null);
                break;
            case R.id.button_logout:
                logout();
                break;
            case R.id.button_extract:
                if(SdkManager.getInstance().isLogin(this,UserInfo.instance.getToken())){
                    SdkManager.getInstance().openExtract(this,null);
                }
                break;
            case R.id.button_app_cardshop:
                if(SdkManager.getInstance().isLogin(this,UserInfo.instance.getToken())){
                    SdkManager.getInstance().openAppCardShop(this,null);
                }
                // return here and break elsewhere both end the method, since nothing follows the
                // switch.
                return;
            case R.id.button_order:
                if(SdkManager.getInstance().isLogin(this,UserInfo.instance.getToken())){
                    SdkManager.getInstance().openOrder(this,null);
                }
                return;
            default:
                break;
        }
    }

    private void requestKdfParams() {
        // The loading indicator stays up across both requests. Login's callbacks, onFailure or
        // a response that does not lead to login dismiss it.
        showLoading();
        HttpClientManager.getInstance().createService(OtherApi.class).getKdfParams().enqueue(new Callback<Base<KDFParams>>() {
            @Override
            public void onResponse(Call<Base<KDFParams>> call, Response<Base<KDFParams>> response) {
                // Retrofit's body() is null for a non-2xx response, which reaches the final else;
                // that branch only dismisses the loading indicator.
                Base<KDFParams> body = response.body();
                if (body != null) {
                    // Only code 200 in the payload proceeds to login; any other code shows the
                    // server's msg.
                    if (body.code == 200) {
                        KDFParams data = body.data;
                        startLogin(TestActivity.this, data.encrypt, data.bonusRate, data.shareRate);
                    } else {
                        dismissLoading();
                        ToastUtils.showError(body.msg);
                    }

                } else {
                    dismissLoading();
                }

            }

            @Override
            public void onFailure(Call<Base<KDFParams>> call, Throwable t) {
                dismissLoading();
                // A null exception message appends an empty string instead of the text "null".
                ToastUtils.showError("获取参数错误" + (t.getMessage() == null ? "" : t.getMessage()));
            }
        });
    }

    private void login(String encrypt, String bonusRate, String shareRate) {
        // Passes the three fetched values plus two fixed arguments, "A" and "true", to the SDK
        // login.
        SdkManager.getInstance().login(this, encrypt, bonusRate, "A", "true", shareRate, new OnComplete() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                dismissLoading();
                // Shows the uid held by UserInfo.instance at the moment the success callback runs.
                textViewUserId.setText("uid：" + UserInfo.instance.getUid());
                ToastUtils.showInfo("登录成功");

            }

            @Override
            public void onError(String s) {
                dismissLoading();
                // Logs under this class's simple name, obtained through getLogTag.
                LogUtils.logError(s, getLogTag());

                ToastUtils.showError("登录失败:" + s);
            }

        });
    }

    private void logout(){
        // Logout never shows or dismisses the loading indicator; both outcomes only show a toast.
        SdkManager.getInstance().logout(this, new OnComplete() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                ToastUtils.showInfo("退出成功");
            }

            @Override
            public void onError(String s) {
                ToastUtils.showInfo("退出失败");
            }
        });
    }

}
