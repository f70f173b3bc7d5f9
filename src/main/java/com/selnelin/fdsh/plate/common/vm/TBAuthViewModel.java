/*
 * Requests the auth result for a count id through CommonApi.getTaobaoAuth and exposes it as a
 * LiveData of Status that moves from loading to success or error.
 */
package com.selnelin.fdsh.plate.common.vm;

import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.TBAuthResult;
import com.selnelin.fdsh.network.api.CommonApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TBAuthViewModel extends BaseViewModel {

    /**
     * countId is passed through unchanged; each call starts a new request with its own LiveData.
     */
    public MutableLiveData<Status<TBAuthResult>> fetchAuthResult(String countId){
        MutableLiveData<Status<TBAuthResult>> liveData = new MutableLiveData<>();
        // setValue is synchronous and requires the main thread, so fetchAuthResult must be called
        // there.
        liveData.setValue(Status.loading(null));
        network
                .createService(CommonApi.class)
                .getTaobaoAuth(countId)
                .enqueue(new Callback<TBAuthResult>() {
                    @Override
                    public void onResponse(Call<TBAuthResult> call, Response<TBAuthResult> response) {
                        // Success requires both a 2xx status and a non-null body; anything else
                        // takes the error branch below.
                        if(response.isSuccessful() && response.body() != null){
                            // the auth result may carry credentials, so its content is not logged
                            ReportUtils.logError("TBAuthViewModel", "auth result received");
                            liveData.setValue(Status.success(response.body()));
                        }else{
                            // The error text is the HTTP reason phrase, or the fixed text when
                            // it is empty, for example over HTTP/2, which has no reason phrase.
                            String message = response.message() == null || response.message().isEmpty()? "获取失败" : response.message();
                            liveData.setValue(Status.error(null, message));
                        }
                    }

                    @Override
                    public void onFailure(Call<TBAuthResult> call, Throwable t) {
                        // Reached for network or conversion failures, not for HTTP error statuses,
                        // which the branch above handles.
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

}
