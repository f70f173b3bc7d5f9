/*
 * Loads three parts of a course home screen (a banner, a list of navigation cells and grouped
 * course entries), each through its own Retrofit call whose outcome lands in a new LiveData of
 * Status. All three follow the same steps: an HTTP failure gives a fixed connection error; a
 * response is accepted only when the body exists with code 200 and non-null data; anything else
 * becomes an error with the best message available. The methods share only the HttpClientManager
 * taken in the constructor and can run in any order.
 */
package com.selnelin.fdsh.plate.school.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.BaseCourseBanner;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.CourseCellBean;
import com.selnelin.fdsh.entity.CourseGroupBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.BusinessApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessViewModel extends ViewModel {
    private HttpClientManager client;

    public BusinessViewModel() {
        this.client = HttpClientManager.getInstance();
    }

    /**
     * Passes the whole BaseCourseBanner to success rather than just its data, so observers read
     * data from the wrapper.
     */
    public MutableLiveData<Status<BaseCourseBanner>> loadCourseBanner() {
        final MutableLiveData<Status<BaseCourseBanner>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(BusinessApi.class).getBannerList()
                .enqueue(new Callback<BaseCourseBanner>() {
                    @Override
                    public void onResponse(Call<BaseCourseBanner> call, Response<BaseCourseBanner> response) {
                        if (response.isSuccessful()) {
                            BaseCourseBanner body = response.body();
                            if (body != null && body.code == 200 && body.data != null) {
                                liveData.setValue(Status.success(body));
                            } else {
                                // When the body is missing or its code is not 200, the message
                                // comes from the HTTP reason phrase, with fixed text when that
                                // phrase is null or empty. body.msg is not read here.
                                liveData.setValue(Status.error(null, response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseCourseBanner> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Unlike the other two loaders, this one unwraps body.data, so observers get the bare list.
     */
    public MutableLiveData<Status<List<CourseCellBean>>> loadCourseCells() {
        final MutableLiveData<Status<List<CourseCellBean>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(BusinessApi.class).getNavList()
                .enqueue(new Callback<BaseList<CourseCellBean>>() {
                    @Override
                    public void onResponse(Call<BaseList<CourseCellBean>> call, Response<BaseList<CourseCellBean>> response) {
                        if (response.isSuccessful()) {
                            BaseList<CourseCellBean> body = response.body();
                            if (body != null && body.code == 200 && body.data != null) {
                                liveData.setValue(Status.success(body.data));
                            } else
                                liveData.setValue(Status.error(null, body == null ? (response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()) : (body.msg == null ? "获取失败" : body.msg)));
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseList<CourseCellBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Returns the whole BaseList wrapper on success. It splits the null-body and bad-code cases
     * into separate branches, which pick the same messages that loadCourseCells does.
     */
    public MutableLiveData<Status<BaseList<CourseGroupBean>>> loadCourseGroups() {
        final MutableLiveData<Status<BaseList<CourseGroupBean>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(BusinessApi.class).getIndexMessages()
                .enqueue(new Callback<BaseList<CourseGroupBean>>() {
                    @Override
                    public void onResponse(Call<BaseList<CourseGroupBean>> call, Response<BaseList<CourseGroupBean>> response) {
                        if (response.isSuccessful()) {
                            BaseList<CourseGroupBean> body = response.body();
                            if (body != null) {
                                if (body.code == 200 && body.data != null) {
                                    liveData.setValue(Status.success(body));
                                } else
                                    liveData.setValue(Status.error(null, body.msg == null ? "获取失败" : body.msg));
                            } else {
                                liveData.setValue(Status.error(null, response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseList<CourseGroupBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }
}
