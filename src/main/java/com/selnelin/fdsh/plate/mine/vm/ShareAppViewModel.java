/*
 * Loads data for an app-sharing screen: a share banner image and invite-friend details, each
 * fetched through MineApi on the shared HttpClientManager and returned as a fresh LiveData that
 * starts in the loading state. The banner call passes the raw response body straight through,
 * while the invite call unwraps the server's Base envelope and turns any non-200 outcome into an
 * error.
 */
package com.selnelin.fdsh.plate.mine.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.InviteFriendBean;
import com.selnelin.fdsh.entity.ShareAppBannerImage;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.MineApi;
import com.selnelin.fdsh.network.HttpClientManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareAppViewModel extends ViewModel {

    private HttpClientManager client = HttpClientManager.getInstance();

    /**
     * Every HTTP response counts as success here, so a non-2xx reply yields a success Status whose
     * content is the null body Retrofit gives for such codes.
     */
    public MutableLiveData<Status<ShareAppBannerImage>> loadShareBanner(String image) {
        MutableLiveData<Status<ShareAppBannerImage>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(MineApi.class)
                .getShareImage(image)
                .enqueue(new Callback<ShareAppBannerImage>() {
                    @Override
                    public void onResponse(@NonNull Call<ShareAppBannerImage> call, @NonNull Response<ShareAppBannerImage> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<ShareAppBannerImage> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    public MutableLiveData<Status<InviteFriendBean>> loadInviteFriend() {
        MutableLiveData<Status<InviteFriendBean>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        client.createService(MineApi.class)
                .getInviteFriend()
                .enqueue(new Callback<Base<InviteFriendBean>>() {
                    @Override
                    public void onResponse(Call<Base<InviteFriendBean>> call,
                                           Response<Base<InviteFriendBean>> response) {
                        // Success needs all four checks: a 2xx HTTP status, a body, a server code
                        // of 200 and non-null data; only the data, not the envelope, reaches
                        // observers.
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().code == 200
                                && response.body().data != null) {
                            liveData.setValue(Status.success(response.body().data));
                        } else {
                            // Error text comes from the server msg on a 2xx reply and from the
                            // HTTP reason phrase otherwise; for example HTTP 200 with code 500 and
                            // a null msg, or a 2xx with no body, falls back to the fixed text.
                            String msg = response.isSuccessful()
                                    ? (response.body() != null ? response.body().msg : null)
                                    : response.message();
                            liveData.setValue(Status.error(null, msg != null ? msg : "获取失败"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<InviteFriendBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null,
                                t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });

        return liveData;
    }

}
