/*
 * Wraps the settings-related calls of MineApi, plus one image upload through CommonApi, as
 * LiveData for a screen to observe. Each method creates its own MutableLiveData, enqueues one
 * Retrofit call on a service built from the shared HttpClientManager, and returns the LiveData at
 * once, before any result exists. The callback later writes one final Status: success with the raw
 * response body, or error with the throwable's message. Nothing is cached, so each call sends a
 * new request and hands back a new LiveData.
 */
package com.selnelin.fdsh.plate.mine.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.AgentInfo;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.SettingsData;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UploadBase64;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.network.api.MineApi;
import com.selnelin.fdsh.network.HttpClientManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsViewModel extends ViewModel {

    /**
     * One shared client; every method asks this same singleton for a fresh service per request
     * instead of holding a service of its own.
     */
    private final HttpClientManager client = HttpClientManager.getInstance();

    /**
     * Sends one key/value pair to MineApi.editSetting. The loading Status is set synchronously
     * before enqueueing, so an observer attached right after this returns sees loading first, then
     * success or error.
     */
    public MutableLiveData<Status<Base>> updateSettings(String key, String value) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        client.createService(MineApi.class)
                .editSetting(key, value)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        // Any HTTP response, whatever its status code, is reported as success
                        // carrying response.body(); Retrofit gives a null body for non-2xx codes,
                        // so observers must check the body and its own fields.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        // Network or conversion failures land here; a Throwable without a message
                        // falls back to a fixed text, so the error Status always carries some
                        // message.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Fetches agent info for the given key. No loading Status is set, so the LiveData stays empty
     * until the callback writes success or error.
     */
    public MutableLiveData<Status<Base<AgentInfo>>> loadAgentInfo(String key) {
        MutableLiveData<Status<Base<AgentInfo>>> liveData = new MutableLiveData<>();

        client.createService(MineApi.class)
                .getAgentInfo(key)
                .enqueue(new Callback<Base<AgentInfo>>() {
                    @Override
                    public void onResponse(Call<Base<AgentInfo>> call, Response<Base<AgentInfo>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<Base<AgentInfo>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
                    }
                });

        return liveData;
    }

    /**
     * Loads the app settings, emitting loading first as updateSettings does; the body keeps its
     * Base wrapper, so callers read the SettingsData out of it themselves.
     */
    public MutableLiveData<Status<Base<SettingsData>>> loadSettings() {
        MutableLiveData<Status<Base<SettingsData>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        client.createService(MineApi.class)
                .getAppSettings()
                .enqueue(new Callback<Base<SettingsData>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<SettingsData>> call, @NonNull Response<Base<SettingsData>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<SettingsData>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
                    }
                });

        return liveData;
    }

    /**
     * Passes all six strings to MineApi.bindPhoneWechat in the same order; no loading state is
     * set, and the failure fallback text differs from the other methods' one.
     */
    public MutableLiveData<Status<Base>> bindAccount(String account, String password, String image, String name, String key, String code) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();

        client.createService(MineApi.class)
                .bindPhoneWechat(account, password, image, name, key, code)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "绑定失败" : t.getMessage()));
                    }
                });

        return liveData;
    }

    /**
     * Sends avatar and key to MineApi.updateAvatar with no loading state; success and failure are
     * handled as in updateSettings.
     */
    public MutableLiveData<Status<Base>> changeAccount(String avatar, String key) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();

        client.createService(MineApi.class)
                .updateAvatar(avatar, key)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
                    }
                });

        return liveData;
    }

    /**
     * Sends its two arguments to MineApi.updateNickname; result handling matches changeAccount,
     * with no loading state.
     */
    public MutableLiveData<Status<Base>> resetPassword(String avatar, String key) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();

        client.createService(MineApi.class)
                .updateNickname(avatar, key)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
                    }
                });

        return liveData;
    }

    /**
     * Sends its two arguments to MineApi.unbindWechat; results are handled as in changeAccount,
     * with no loading state.
     */
    public MutableLiveData<Status<Base>> updateNickname(String avatar, String key) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();

        client.createService(MineApi.class)
                .unbindWechat(avatar, key)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
                    }
                });

        return liveData;
    }

    /**
     * Uploads the given string through CommonApi.uploadImage, the only call here not on MineApi;
     * emits loading first and passes the UploadBase64 body on directly, with no Base wrapper.
     */
    public MutableLiveData<Status<UploadBase64>> uploadImage(String avatar) {
        MutableLiveData<Status<UploadBase64>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(CommonApi.class)
                .uploadImage(avatar)
                .enqueue(new Callback<UploadBase64>() {
                    @Override
                    public void onResponse(@NonNull Call<UploadBase64> call, @NonNull Response<UploadBase64> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<UploadBase64> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "上传失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

}
