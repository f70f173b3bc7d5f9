/*
 * Backs the main screen with one-shot requests through the shared HttpClientManager: function sets
 * and lists, alerts, the daily gift popup, the recognized-data link, search rules and the version
 * check. Each fetch method builds a fresh LiveData, sometimes publishes loading, enqueues one
 * CommonApi call and later sets success or error from the Retrofit callback. badgeCount and
 * functions are public holders that no method here writes. Only fetchRecognizedData and
 * fetchVersion inspect the response; the others forward response.body() as success even when it is
 * null.
 */
package com.selnelin.fdsh.plate.common.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.EncryptUtils;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.AlertData;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.BaseVersion;
import com.selnelin.fdsh.entity.DailyGiftGuidePopup;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.RecognizedData;
import com.selnelin.fdsh.entity.SearchRule;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.utils.SignatureChecker;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainViewModel extends ViewModel {

    public MutableLiveData<Integer> badgeCount = new MutableLiveData<>();

    /**
     * A MediatorLiveData, so other code can attach sources to it with addSource; this class adds
     * none.
     */
    public MediatorLiveData<List<Function>> functions = new MediatorLiveData<>();

    /**
     * One shared client; a CommonApi service is created from it on every fetch.
     */
    private final HttpClientManager retrofit = HttpClientManager.getInstance();

    /*
     * 获取功能集
     * */
    public MutableLiveData<Status<Base<Function>>> fetchFunctionSet(String url){
        // The url is forwarded unchanged to CommonApi.getApiActivityAlert, whose reply is parsed
        // as Base<Function>.
        MutableLiveData<Status<Base<Function>>> liveData = new MutableLiveData<>();
        // Loading is set synchronously, so this must run on the main thread, and observers see
        // loading first.
        liveData.setValue(Status.loading(null));

        retrofit
                .createService(CommonApi.class)
                .getApiActivityAlert(url)
                .enqueue(new Callback<Base<Function>>() {

                    @Override
                    public void onResponse(@NonNull Call<Base<Function>> call, @NonNull Response<Base<Function>> response) {
                        // Non-2xx responses also arrive here, with a null body, and are still
                        // reported as success.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<Function>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });
        // Returned at once; the success or error value arrives later from the callback.
        return liveData;
    }

    /**
     * Forwards url to CommonApi.searchAccurate and parses the reply as Base<AlertData>, with the
     * same loading, success and error flow as fetchFunctionSet.
     */
    public MutableLiveData<Status<Base<AlertData>>> fetchAlerts(String url){
        MutableLiveData<Status<Base<AlertData>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        retrofit
                .createService(CommonApi.class)
                .searchAccurate(url)
                .enqueue(new Callback<Base<AlertData>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<AlertData>> call, @NonNull Response<Base<AlertData>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<AlertData>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Asks getRedEnvelopePopup for the fixed position "index"; no loading value is set, so the
     * LiveData stays empty until the reply arrives.
     */
    public MutableLiveData<Status<Base<DailyGiftGuidePopup>>> fetchDailyGiftGuide(){
        MutableLiveData<Status<Base<DailyGiftGuidePopup>>> liveData = new MutableLiveData<>();
        retrofit
                .createService(CommonApi.class)
                .getRedEnvelopePopup("index")
                .enqueue(new Callback<Base<DailyGiftGuidePopup>>() {
                    @Override
                    public void onResponse(Call<Base<DailyGiftGuidePopup>> call, Response<Base<DailyGiftGuidePopup>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<Base<DailyGiftGuidePopup>> call, Throwable t) {
                        // The fixed text stands in when the exception has no message, so the error
                        // message is never null.
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Fetches a list rather than a single wrapper: placeId goes to getHomePopup, the reply is
     * parsed as BaseList<Function>, and no loading state is published first.
     */
    public MutableLiveData<Status<BaseList<Function>>> fetchFunctionList(String placeId){
        MutableLiveData<Status<BaseList<Function>>> liveData = new MutableLiveData<>();
        retrofit
                .createService(CommonApi.class)
                .getHomePopup(placeId)
                .enqueue(new Callback<BaseList<Function>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseList<Function>> call, @NonNull Response<BaseList<Function>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseList<Function>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /*
     * 拍立淘识别链接
     * */
    public MutableLiveData<Status<RecognizedData>> fetchRecognizedData(){
        // The LiveData holds RecognizedData itself, not the Base wrapper, because onResponse
        // unwraps body().data before publishing it.
        MutableLiveData<Status<RecognizedData>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        retrofit
                .createService(CommonApi.class)
                .getPailitaoLink()
                .enqueue(new Callback<Base<RecognizedData>>() {
                    @Override
                    public void onResponse(Call<Base<RecognizedData>> call, Response<Base<RecognizedData>> response) {
                        // Three checks in order: a 2xx status, a non-null body, then a non-null
                        // data field. Failing any of them, for example a 200 reply whose data is
                        // null, gives the fixed error text instead of a null success.
                        if(response.isSuccessful() && response.body() != null && response.body().data != null){
                            liveData.setValue(Status.success(response.body().data));
                        }else{
                            liveData.setValue(Status.error(null, "获取失败"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<RecognizedData>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /*
     * 搜索规则
     * */
    public MutableLiveData<Status<Base<SearchRule>>> fetchSearchRules(){
        // No loading value; the getSplashRule reply is published as Base<SearchRule>.
        MutableLiveData<Status<Base<SearchRule>>> liveData = new MutableLiveData<>();

        retrofit
                .createService(CommonApi.class)
                .getSplashRule()
                .enqueue(new Callback<Base<SearchRule>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<SearchRule>> call, @NonNull Response<Base<SearchRule>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<SearchRule>> call, @NonNull Throwable t) {
                        // The fallback text here is 加载失败, while the other methods in this class
                        // use 获取失败.
                        liveData.setValue(Status.error(null, t.getMessage() == null? "加载失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /*
     * 版本信息
     * */
    public MutableLiveData<Status<BaseVersion>> fetchVersion(String versionName){
        MutableLiveData<Status<BaseVersion>> liveData = new MutableLiveData<>();
        // This sends the same request as LauncherViewModel.checkVersion, with the same fixed first
        // argument and EncryptUtils.encryptMD5ToString signature. A success always carries a non-null body.
        liveData.setValue(Status.loading(null));
        SignatureChecker checker = new SignatureChecker(BasicApp.getContext());
        String signature = EncryptUtils.encryptMD5ToString(checker.computeSignature());
        retrofit
                .createService(CommonApi.class)
                .checkVersion("7", signature, versionName)
                .enqueue(new Callback<BaseVersion>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseVersion> call, @NonNull Response<BaseVersion> response) {
                        if(response.isSuccessful() && response.body() != null){
                            liveData.setValue(Status.success(response.body()));
                        }else{
                            liveData.setValue(Status.error(null, "获取失败"));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseVersion> call, @NonNull Throwable t) {
                        // Network or conversion failures keep the exception text when there is
                        // one.
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

}
