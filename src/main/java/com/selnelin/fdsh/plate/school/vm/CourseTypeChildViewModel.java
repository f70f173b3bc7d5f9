/*
 * Loads a course list for a city with title and unit filters through one Retrofit call, and
 * reports it through a new LiveData of Status whose successes are marked as refresh or load-more
 * according to mode.
 */
package com.selnelin.fdsh.plate.school.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.CourseBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.BusinessApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseTypeChildViewModel extends ViewModel {
    private HttpClientManager client;

    public CourseTypeChildViewModel() {
        client = HttpClientManager.getInstance();
    }

    /**
     * mode is captured only for the callback and does not change the request that is sent.
     */
    public MutableLiveData<Status<Base<List<CourseBean>>>> loadCourseTypeChildren(final String city_id, final String title, final String unit, final int mode) {
        final MutableLiveData<Status<Base<List<CourseBean>>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(BusinessApi.class).getCollegeList(city_id, title, "", unit)
                .enqueue(new Callback<Base<List<CourseBean>>>() {
                    @Override
                    public void onResponse(Call<Base<List<CourseBean>>> call, Response<Base<List<CourseBean>>> response) {
                        if (response.isSuccessful()) {
                            Base<List<CourseBean>> body = response.body();
                            // Any non-null body counts as success, whatever its code or data, so
                            // observers must check code and data on the returned Base.
                            if (body != null) {
                                // mode 3 is a refresh, any other mode loads more
                                if (mode == 3) {
                                    liveData.setValue(Status.refreshSuccess(body));
                                } else {
                                    liveData.setValue(Status.moreSuccess(body));
                                }
                            } else {
                                // Errors do not depend on mode: a null body, a non-2xx status and
                                // a network failure all give a plain error, never refreshError or
                                // moreError.
                                liveData.setValue(Status.error(null, response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()));
                            }
                        } else {
                            Base<List<CourseBean>> failedBody = response.body();
                            liveData.setValue(Status.error(null, failedBody == null || failedBody.msg == null ? "连接失败" : failedBody.msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<List<CourseBean>>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }
}
