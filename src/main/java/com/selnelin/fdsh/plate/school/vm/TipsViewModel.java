/*
 * Loads one page of school tips for a school id through the SchoolApi service built from the
 * inherited network client. It reports the outcome through a new LiveData that starts in a loading
 * state. The loadType decides whether each outcome is reported as a refresh or a load-more status,
 * so the caller can replace or append its list.
 */
package com.selnelin.fdsh.plate.school.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.ItemSchoolTips;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.SchoolApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TipsViewModel extends BaseViewModel {

    public MutableLiveData<Status<ItemSchoolTips>> loadTips(String schoolId,int page,int loadType){
        final MutableLiveData<Status<ItemSchoolTips>> liveData=new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(SchoolApi.class).getPreemptiveList(schoolId,page).enqueue(
                new Callback<ItemSchoolTips>() {
                    @Override
                    public void onResponse(@NonNull Call<ItemSchoolTips> call, @NonNull Response<ItemSchoolTips> response) {
                        // An HTTP error status is reported as an error; any other response
                        // hands its body on as success.
                        if (!response.isSuccessful()){
                            // loadType 3 marks a refresh and any other value marks a load-more;
                            // the same choice is made again on each of the three outcomes.
                            if (loadType==3){
                                liveData.setValue(Status.refreshError(null,"加载失败"));
                            }else{
                                liveData.setValue(Status.moreError(null,"加载失败"));
                            }
                            return;
                        }
                        if (loadType==3){
                            // The body is passed on unchecked, so a successful status may carry
                            // null data.
                            liveData.setValue(Status.refreshSuccess(response.body()));
                        }else{
                            liveData.setValue(Status.moreSuccess(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ItemSchoolTips> call, @NonNull Throwable t) {
                        if (loadType==3){
                            // The throwable's message is shown when present, otherwise the fixed
                            // fallback text.
                            liveData.setValue(Status.refreshError(null,t.getMessage()==null?"加载失败":t.getMessage()));
                        }else{
                            liveData.setValue(Status.moreError(null,t.getMessage()==null?"加载失败":t.getMessage()));
                        }
                    }
                }
        );

        return liveData;
    }
}
