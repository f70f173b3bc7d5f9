/*
 * Sends two network requests for an about screen: one loads a list of Function entries, and the
 * other passes the current version string with a hashed app signature to a version check. Each
 * method creates a fresh MutableLiveData, puts a loading Status in it at once, and starts an
 * asynchronous Retrofit call through the shared HttpClientManager instance. It then returns the
 * LiveData before the call ends, and the callback later replaces the value with success or error.
 * Nothing is cached, so every call issues a new request and returns its own LiveData.
 */
package com.selnelin.fdsh.plate.mine.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.EncryptUtils;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.BaseVersion;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.SignatureChecker;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUsViewModel extends ViewModel {
    /**
     * Set once from HttpClientManager.getInstance() in the constructor. Both methods use it to
     * build CommonApi services, and it is the only state this view model holds.
     */
    private HttpClientManager retrofitManager;

    public AboutUsViewModel() {
        retrofitManager = HttpClientManager.getInstance();
    }

    /**
     * Results fall into three error sources. A non-2xx status gives the fixed connection text, a
     * transport or conversion failure gives the throwable's message, and a 2xx reply that fails
     * the inner checks gives the reason phrase.
     */
    public MutableLiveData<Status<List<Function>>> fetchFunctions() {
        MutableLiveData<Status<List<Function>>> liveData = new MutableLiveData<>();
        // Set synchronously so an observer attached right after this call sees loading before any
        // result. setValue must run on the main thread, so callers must invoke this method there.
        liveData.setValue(Status.loading(null));

        CommonApi commonApi = retrofitManager.createService(CommonApi.class);
        commonApi.getAboutUs().enqueue(new Callback<BaseList<Function>>() {
            @Override
            public void onResponse(Call<BaseList<Function>> call, Response<BaseList<Function>> response) {
                if (response.isSuccessful()) {
                    BaseList<Function> functions = response.body();
                    // Success needs a body, code 200 and non-null data. Any other 2xx case shows
                    // the HTTP reason phrase, or the fixed failure text when that is null or empty.
                    if (functions != null && functions.code == 200 && functions.data != null) {
                        liveData.setValue(Status.success(functions.data));
                    } else {
                        liveData.setValue(Status.error(null, response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()));
                    }
                } else {
                    liveData.setValue(Status.error(null, "连接出错"));
                }
            }

            @Override
            public void onFailure(Call<BaseList<Function>> call, Throwable throwable) {
                // Some exceptions carry a null message, and those fall back to the fixed failure
                // text.
                liveData.setValue(Status.error(null, throwable.getMessage() == null ? "获取失败" : throwable.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * 检查更新
     */
    public MutableLiveData<Status<BaseVersion>> checkVersion(String versionNow) {
        // versionNow goes unchanged as the third argument of CommonApi.checkVersion, after the
        // fixed first argument and the hashed signature.
        MutableLiveData<Status<BaseVersion>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        // Built from the application context held by BasicApp. A new checker is made and the
        // signature is recomputed on every call.
        SignatureChecker signatureChecker = new SignatureChecker(BasicApp.getContext());
        // The app signing signature is passed through EncryptUtils.encryptMD5ToString before it is sent with the version
        // check.
        String appSignature = EncryptUtils.encryptMD5ToString(signatureChecker.computeSignature());

        CommonApi mApi = retrofitManager.createService(CommonApi.class);
        mApi.checkVersion("7", appSignature, versionNow)
                .enqueue(new Callback<BaseVersion>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseVersion> call, @NonNull Response<BaseVersion> response) {
                        // Success needs only a 2xx status and a non-null body. Unlike
                        // fetchFunctions, no field inside BaseVersion is checked, so observers
                        // must judge the body themselves.
                        if (response.isSuccessful() && response.body() != null) {
                            liveData.setValue(Status.success(response.body()));
                        } else {
                            // A non-2xx status and an empty body share one fixed text, so
                            // observers cannot tell them apart.
                            liveData.setValue(Status.error(null, "获取失败"));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseVersion> call, @NonNull Throwable throwable) {
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "获取失败" : throwable.getMessage()));
                    }
                });
        return liveData;
    }

}
