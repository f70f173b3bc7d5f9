/*
 * Checks the installed version against the server at launch. checkVersion publishes loading,
 * builds a signature string, and sends it with the fixed first argument "7" and the version name
 * to CommonApi.checkVersion. It then turns the reply into success or error.
 */
package com.selnelin.fdsh.plate.common.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncryptUtils;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.BaseVersion;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.utils.SignatureChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LauncherViewModel extends BaseViewModel {

    public MutableLiveData<Status<BaseVersion>> checkVersion(String versionName){
        MutableLiveData<Status<BaseVersion>> liveData = new MutableLiveData<>();
        // setValue requires the main thread, so checkVersion must be called from it.
        liveData.setValue(Status.loading(null));
        SignatureChecker checker = new SignatureChecker(BasicApp.getContext());
        // The signature is computed on the calling thread before the request is enqueued. The
        // value sent is EncryptUtils.encryptMD5ToString of it, not the raw signature.
        String signature = EncryptUtils.encryptMD5ToString(checker.computeSignature());
        network
                .createService(CommonApi.class)
                .checkVersion("7", signature, versionName)
                .enqueue(new Callback<BaseVersion>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseVersion> call, @NonNull Response<BaseVersion> response) {
                        // A non-2xx status or an empty body becomes an error here rather than a
                        // success, so observers of a success always get a non-null BaseVersion.
                        if(response.isSuccessful() && response.body() != null){
                            liveData.setValue(Status.success(response.body()));
                        }else{
                            liveData.setValue(Status.error(null, "获取失败"));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseVersion> call, @NonNull Throwable t) {
                        // Only network or conversion failures reach this point; the exception text
                        // is used when present.
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

}
