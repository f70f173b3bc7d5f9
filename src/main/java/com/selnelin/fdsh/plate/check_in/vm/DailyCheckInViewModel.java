/*
 * Drives the daily check-in screen: checking in, reading the calendar and summary data, reading
 * supplement tips, performing a supplementary check-in and opening a luck bag. Every method builds
 * a new LiveData, starts one asynchronous request through the inherited network service, and posts
 * the response body as success or the failure message as error. checkIn and the calendar and
 * summary reads send no token, while the tips, supplement and luck-bag calls pass one through.
 * Nothing is cached, so each call issues a fresh request.
 */
package com.selnelin.fdsh.plate.check_in.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.DailyCheckIn;
import com.selnelin.fdsh.entity.DailyCheckInCalendar;
import com.selnelin.fdsh.entity.DailyCheckInData;
import com.selnelin.fdsh.entity.OpenLuckBag;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.SupplementTips;
import com.selnelin.fdsh.network.api.CheckInApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyCheckInViewModel extends BaseViewModel {


    /**
     * Sends the checkIn() request itself rather than a read. Calling this twice sends two requests
     * and returns two separate LiveData objects.
     */
    public MutableLiveData<Status<Base<DailyCheckIn>>> loadDailyCheckIn() {
        MutableLiveData<Status<Base<DailyCheckIn>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).checkIn()
                .enqueue(new Callback<Base<DailyCheckIn>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<DailyCheckIn>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<DailyCheckIn>> call, @NonNull Response<Base<DailyCheckIn>> response) {
                        // Success is posted for any HTTP reply. On non-2xx codes the Base passed
                        // on is null, so observers must check it before reading its fields.
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

    /**
     * Unlike the other methods, this one sets no loading status first. The LiveData holds no
     * value, and observers get nothing until the reply or failure arrives.
     */
    public MutableLiveData<Status<Base<DailyCheckInCalendar>>> loadCheckInCalendar() {
        MutableLiveData<Status<Base<DailyCheckInCalendar>>> liveData = new MutableLiveData<>();
        network.createService(CheckInApi.class).getCheckInCalendar()
                .enqueue(new Callback<Base<DailyCheckInCalendar>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<DailyCheckInCalendar>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<DailyCheckInCalendar>> call, @NonNull Response<Base<DailyCheckInCalendar>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

    /**
     * Fetches the check-in summary through getCheckInData. Like the calendar, it needs no token,
     * and it wraps the result in Base.
     */
    public MutableLiveData<Status<Base<DailyCheckInData>>> loadDailyCheckInData() {
        MutableLiveData<Status<Base<DailyCheckInData>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getCheckInData()
                .enqueue(new Callback<Base<DailyCheckInData>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<DailyCheckInData>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<DailyCheckInData>> call, @NonNull Response<Base<DailyCheckInData>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

    /**
     * Reads the tips through getSupplementTips with the token. A non-2xx reply still posts
     * success, with a null Base.
     */
    public MutableLiveData<Status<Base<SupplementTips>>> loadSupplementTips(String token) {
        MutableLiveData<Status<Base<SupplementTips>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getSupplementTips(token)
                .enqueue(new Callback<Base<SupplementTips>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<SupplementTips>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<SupplementTips>> call, @NonNull Response<Base<SupplementTips>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

    /**
     * The body of openLuckBag is the OpenLuckBag type itself, not a Base envelope, so success
     * carries it directly.
     */
    public MutableLiveData<Status<OpenLuckBag>> openLuckBag(String token) {
        MutableLiveData<Status<OpenLuckBag>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).openLuckBag(token)
                .enqueue(new Callback<OpenLuckBag>() {
                    @Override
                    public void onFailure(@NonNull Call<OpenLuckBag> call, @NonNull Throwable t) {
                        // The fallback text differs per action. The read methods share one
                        // message, while opening the luck bag and the supplementary check-in each
                        // use their own when the exception gives none.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "打开失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<OpenLuckBag> call, @NonNull Response<OpenLuckBag> response) {
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

    /**
     * Performs the supplementary check-in with the token. The reply is a bare Base with no type
     * argument, so observers can read only its envelope.
     */
    public MutableLiveData<Status<Base>> supplementCheckIn(String token) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).supplementCheckIn(token)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "补签失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        // Any HTTP reply becomes success, even when the body is null.
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }


}
