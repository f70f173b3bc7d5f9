/*
 * Runs three course requests (learnCourse, getCourseDetail and likeCourse), each returning a new
 * LiveData that starts at loading and ends in success or error. A response counts as good only
 * when the HTTP status succeeds, the body exists and its code is 200. The content and thumb calls
 * also require non-null data and unwrap it, while loadCourseInfo passes the whole Base through.
 * The methods are independent and share only the client fetched in the constructor.
 */
package com.selnelin.fdsh.plate.school.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.CourseContentBean;
import com.selnelin.fdsh.entity.CourseThumbBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.BusinessApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseDetailViewModel extends ViewModel {

    /**
     * No method in this class writes this field, so its value is whatever callers store in it.
     */
    public MutableLiveData<CourseContentBean> content = new MutableLiveData<>();
    private HttpClientManager client;

    public CourseDetailViewModel() {
        client = HttpClientManager.getInstance();
    }

    /**
     * Success needs only code 200. data is not checked, so a 200 body with null data still reaches
     * observers as success.
     */
    public MutableLiveData<Status<Base>> loadCourseInfo(String courseId) {
        final MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(BusinessApi.class)
                .learnCourse(courseId)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(Call<Base> call, Response<Base> response) {
                        if (response.isSuccessful()) {
                            Base base = response.body();
                            if (base != null && base.code == 200) {
                                liveData.setValue(Status.success(base));
                            } else {
                                // On a bad code, the message is the HTTP reason phrase rather than
                                // base.msg, with fixed text when that phrase is null or empty.
                                liveData.setValue(Status.error(null, response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()));
                            }
                        } else {
                            // A non-2xx status never reads the body, so any server message in an
                            // error body is not shown.
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base> call, Throwable t) {

                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Unwraps base.data on success. A present body with a non-200 code or null data reports its
     * own msg, falling back to fixed text, while a null body uses the HTTP reason phrase. For
     * example, HTTP 200 with code 200 and null data gives an error, not a success holding null.
     */
    public MutableLiveData<Status<CourseContentBean>> loadCourseContent(String courseId) {
        final MutableLiveData<Status<CourseContentBean>> courseContentBean = new MutableLiveData<>();
        courseContentBean.setValue(Status.loading(null));
        client.createService(BusinessApi.class)
                .getCourseDetail(courseId)
                .enqueue(new Callback<Base<CourseContentBean>>() {
                    @Override
                    public void onResponse(Call<Base<CourseContentBean>> call, Response<Base<CourseContentBean>> response) {
                        if (response.isSuccessful()) {
                            Base<CourseContentBean> base = response.body();
                            if (base != null) {
                                if (base.code == 200 && base.data != null) {
                                    courseContentBean.setValue(Status.success(base.data));
                                } else {
                                    courseContentBean.setValue(Status.error(null, base.msg == null ? "数据有误" : base.msg));
                                }
                            } else {
                                courseContentBean.setValue(Status.error(null, response.message() == null || response.message().isEmpty() ? "数据有误" : response.message()));
                            }
                        } else {
                            courseContentBean.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<CourseContentBean>> call, Throwable t) {
                        // Network failures use a different fallback text from the body-level
                        // errors above.
                        courseContentBean.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return courseContentBean;
    }

    /**
     * Follows the same steps as loadCourseContent, sending post_id to likeCourse and unwrapping
     * the returned CourseThumbBean on success.
     */
    public MutableLiveData<Status<CourseThumbBean>> loadCourseThumb(String post_id) {
        final MutableLiveData<Status<CourseThumbBean>> courseThumbBean = new MutableLiveData<>();
        courseThumbBean.setValue(Status.loading(null));
        client.createService(BusinessApi.class)
                .likeCourse(post_id)
                .enqueue(new Callback<Base<CourseThumbBean>>() {
                    @Override
                    public void onResponse(Call<Base<CourseThumbBean>> call, Response<Base<CourseThumbBean>> response) {
                        if (response.isSuccessful()) {
                            Base<CourseThumbBean> base = response.body();
                            if (base != null) {
                                if (base.code == 200 && base.data != null) {
                                    courseThumbBean.setValue(Status.success(base.data));
                                } else {
                                    courseThumbBean.setValue(Status.error(null, base.msg == null ? "获取失败" : base.msg));
                                }
                            } else {
                                courseThumbBean.setValue(Status.error(null, response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()));
                            }
                        } else {
                            courseThumbBean.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<CourseThumbBean>> call, Throwable t) {
                        courseThumbBean.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return courseThumbBean;
    }
}
