/*
 * Loads course categories for a city and keeps a public list used for single selection.
 * loadCourseTypes only reports the fetched list through its LiveData and does not fill types, so a
 * caller must assign types before selectType has any effect.
 */
package com.selnelin.fdsh.plate.school.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.CourseTypeBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.BusinessApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseTypeViewModel extends ViewModel {
    /**
     * Holds the category list that selectType edits in place. It stays null until a caller assigns
     * it.
     */
    public List<CourseTypeBean> types;
    private HttpClientManager client;

    public CourseTypeViewModel() {
        client = HttpClientManager.getInstance();
    }

    public MutableLiveData<Status<List<CourseTypeBean>>> loadCourseTypes(String city_id) {
        final MutableLiveData<Status<List<CourseTypeBean>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(BusinessApi.class).getCourseClassify(city_id)
                .enqueue(new Callback<BaseList<CourseTypeBean>>() {
                    @Override
                    public void onResponse(Call<BaseList<CourseTypeBean>> call, Response<BaseList<CourseTypeBean>> response) {
                        if (response.isSuccessful()) {
                            BaseList<CourseTypeBean> body = response.body();
                            if (body != null) {
                                if (body.code == 200 && body.data != null) {
                                    // Unwraps body.data, so observers receive the bare list. A
                                    // present body with a non-200 code reports its msg or fixed
                                    // text.
                                    liveData.setValue(Status.success(body.data));
                                } else {
                                    liveData.setValue(Status.error(null, body.msg == null ? "获取失败" : body.msg));
                                }
                            } else {
                                liveData.setValue(Status.error(null, response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseList<CourseTypeBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Marks only the element at index as selected and clears every other one. With three types and
     * index 1, the flags become false, true, false. An index outside 0 to size-1, such as -1,
     * clears all of them. A null or empty list is left unchanged.
     */
    public void selectType(int index) {
        if (types == null || types.isEmpty()) return;
        for (int i = 0; i < types.size(); i++) {
            CourseTypeBean bean = types.get(i);
            bean.setSelected(i == index);
            // Writes the same object back; the setter has already changed it.
            types.set(i, bean);
        }
    }

}
