/*
 * Fetches course categories, hot search words and paged course lists over Retrofit, and tracks
 * which item in a shared category list is selected. Each load method creates a fresh
 * MutableLiveData, sets it to a loading status at once and returns it before the request
 * completes. The enqueue callback later replaces that value once with a success or an error
 * status. Retrofit on Android runs these callbacks on the main thread, which setValue requires.
 * The public courses list is filled from outside, and selectCourse only reads it and updates it in
 * place.
 */
package com.selnelin.fdsh.plate.school.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.CourseBean;
import com.selnelin.fdsh.entity.CourseCellBean;
import com.selnelin.fdsh.entity.SearchCourseHotHistory;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.BusinessApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends ViewModel {
    private HttpClientManager apiClient;
    public List<CourseCellBean> courses;

    public SearchViewModel(){
        apiClient=HttpClientManager.getInstance();
    }

    public MutableLiveData<Status<List<CourseCellBean>>> loadCourses(){
        final MutableLiveData<Status<List<CourseCellBean>>> liveData=new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        apiClient.createService(BusinessApi.class).getNavList()
                .enqueue(new Callback<BaseList<CourseCellBean>>() {
                    @Override
                    public void onResponse(Call<BaseList<CourseCellBean>> call, Response<BaseList<CourseCellBean>> response) {
                        // Success needs three checks: a 2xx status, a non-null body, and code 200
                        // with non-null data. A 200 code with null data is still reported as an
                        // error.
                        if (response.isSuccessful()){
                            BaseList<CourseCellBean> body=response.body();
                            if (body!=null){
                                if (body.code==200&&body.data!=null){
                                    liveData.setValue(Status.success(body.data));
                                }else{
                                    // Prefers the server's msg; the fixed text is used only when
                                    // msg is null.
                                    liveData.setValue(Status.error(null,body.msg==null?"获取失败":body.msg));
                                }
                            }else{
                                // A 2xx reply with no body falls back to the HTTP status message,
                                // or to the fixed text when that is null or empty.
                                liveData.setValue(Status.error(null,response.message()==null||response.message().isEmpty()?"获取失败":response.message()));
                            }
                        }else{
                            liveData.setValue(Status.error(null,"连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseList<CourseCellBean>> call, Throwable t) {
                        // Network or conversion failures land here; a throwable with no message
                        // gets the fixed fallback text.
                        liveData.setValue(Status.error(null,t.getMessage()==null?"获取失败":t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * 获取热门搜索和搜索历史
     */
    public MutableLiveData<Status<List<SearchCourseHotHistory>>> loadHotHistory(){
        final MutableLiveData<Status<List<SearchCourseHotHistory>>> liveData=new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        apiClient.createService(BusinessApi.class).getHotSearchWords()
                .enqueue(new Callback<BaseList<SearchCourseHotHistory>>() {
                    @Override
                    public void onResponse(Call<BaseList<SearchCourseHotHistory>> call, Response<BaseList<SearchCourseHotHistory>> response) {
                        if (response.isSuccessful()){
                            BaseList<SearchCourseHotHistory> body=response.body();
                            // Unlike loadCourses, a non-200 code or missing data here reports the
                            // HTTP status message rather than the body's msg.
                            if (body!=null&&body.code==200&&body.data!=null){
                                liveData.setValue(Status.success(body.data));
                           }else{
                                liveData.setValue(Status.error(null,response.message()==null||response.message().isEmpty()?"获取失败":response.message()));
                            }
                        }else{
                            // For a non-2xx status the text comes from the body's msg when both
                            // exist, else from a fixed fallback.
                            liveData.setValue(Status.error(null,response.body()==null||response.body().msg==null?"连接失败":response.body().msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseList<SearchCourseHotHistory>> call, Throwable t) {
                        liveData.setValue(Status.error(null,t.getMessage()==null?"获取失败":t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * 获取课程列表
     */
    public MutableLiveData<Status<Base<List<CourseBean>>>>loadCoursePage(String school, String nav, int page, int loadType){
        final MutableLiveData<Status<Base<List<CourseBean>>>> liveData=new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        // The second query argument is always sent empty, and the page number goes out as a
        // string, so page 2 becomes "2".
        apiClient.createService(BusinessApi.class).getCollegeList(school,"",nav,String.valueOf(page))
                .enqueue(new Callback<Base<List<CourseBean>>>() {
                    @Override
                    public void onResponse(Call<Base<List<CourseBean>>> call, Response<Base<List<CourseBean>>> response) {
                        if (response.isSuccessful()){
                            Base<List<CourseBean>> body=response.body();
                            // Any non-null body counts as success without its code being checked,
                            // so the whole Base, code and msg included, is handed on for the
                            // caller to inspect.
                            if (body!=null){
                                // A loadType of 3 yields a refresh result; every other value
                                // yields a load-more result.
                                if (loadType==3){
                                    liveData.setValue(Status.refreshSuccess(body));
                                }else{
                                    liveData.setValue(Status.moreSuccess(body));
                                }
                            }else{
                                liveData.setValue(Status.error(null,response.message()==null||response.message().isEmpty()?"获取失败":response.message()));
                            }
                        }else{
                            liveData.setValue(Status.error(null,response.body()==null||response.body().msg==null?"连接失败":response.body().msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<List<CourseBean>>> call, Throwable t) {
                        liveData.setValue(Status.error(null,t.getMessage()==null?"获取失败":t.getMessage()));
                    }
                });
        return liveData;
    }

    public void selectCourse(int position){
        if (courses==null||courses.isEmpty()){
            return;
        }
        for (int i = 0; i < courses.size(); i++) {
            CourseCellBean bean=courses.get(i);
            // Marks only the item at position as selected and clears the others, so position 1 in
            // a list of three leaves items 0 and 2 unselected. A position outside the list clears
            // every item.
            bean.setSelected(i==position);
            courses.set(i,bean);
        }
    }
}
