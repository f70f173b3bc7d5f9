/*
 * Fetches a question list for a college and submits answers for it, each through its own Retrofit
 * call and a new LiveData of Status that starts at loading. The two calls share only the
 * HttpClientManager from the constructor and differ in strictness: loading questions needs code
 * 200 and non-null data, while submitting accepts any non-null body.
 */
package com.selnelin.fdsh.plate.school.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.QuestionBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.SubmitAnswerResult;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.BusinessApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionViewModel extends ViewModel {
    public final MutableLiveData<Boolean> submitFlag = new MutableLiveData<>();
    private HttpClientManager client;

    public QuestionViewModel() {
        client = HttpClientManager.getInstance();
    }

    /**
     * Unwraps body.data on success. A null body falls back to the HTTP reason phrase, and a body
     * with a bad code falls back to its msg. For example, code 500 with a null msg shows the fixed
     * text.
     */
    public MutableLiveData<Status<List<QuestionBean>>> loadQuestions(String college_id) {
        final MutableLiveData<Status<List<QuestionBean>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(BusinessApi.class)
                .getProblemList(college_id)
                .enqueue(new Callback<BaseList<QuestionBean>>() {
                    @Override
                    public void onResponse(Call<BaseList<QuestionBean>> call, Response<BaseList<QuestionBean>> response) {
                        if (response.isSuccessful()) {
                            BaseList<QuestionBean> body = response.body();
                            if (body != null && body.code == 200 && body.data != null) {
                                liveData.setValue(Status.success(body.data));
                            } else {
                                liveData.setValue(Status.error(null, body == null ? (response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()) : (body.msg == null ? "获取失败" : body.msg)));
                            }
                        } else {
                            // A non-2xx status gives a fixed connection error without reading the
                            // error body.
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseList<QuestionBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Any non-null 2xx body counts as success even if its code is not 200, so observers must read
     * code and data from the returned Base.
     */
    public MutableLiveData<Status<Base<SubmitAnswerResult>>> submitAnswer(String college_id) {
        final MutableLiveData<Status<Base<SubmitAnswerResult>>> liveData = new MutableLiveData<>();
        // Set before the call is enqueued, so the loading state is already present when the
        // LiveData is returned.
        liveData.setValue(Status.loading(null));
        client.createService(BusinessApi.class)
                .submitAnswer(college_id)
                .enqueue(new Callback<Base<SubmitAnswerResult>>() {
                    @Override
                    public void onResponse(Call<Base<SubmitAnswerResult>> call, Response<Base<SubmitAnswerResult>> response) {
                        if (response.isSuccessful()) {
                            Base<SubmitAnswerResult> body = response.body();
                            if (body != null) {
                                liveData.setValue(Status.success(body));
                            } else {
                                liveData.setValue(Status.error(null, response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<SubmitAnswerResult>> call, Throwable t) {
                        // A throwable without a message falls back to the same fixed text used for
                        // an empty body.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }
}
