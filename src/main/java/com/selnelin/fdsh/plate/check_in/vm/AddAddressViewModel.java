/*
 * Submits one address to the check-in API. It reports the outcome through a new LiveData that
 * starts as loading and then receives one success or error when the request's callback fires.
 */
package com.selnelin.fdsh.plate.check_in.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CheckInApi;
import com.selnelin.fdsh.utils.EncryptUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressViewModel extends BaseViewModel {

    public MutableLiveData<Status<Base>> addAddress(String token, String name, String area, String phone, String detail, String postcode, String province, String city, String district) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        // Only the phone number passes through EncryptUtil.encryptLong before sending. Token,
        // name, area, detail, postcode, province, city and district go as given, in the order
        // handleAddress takes them.
        network.createService(CheckInApi.class).handleAddress(token, name, area, EncryptUtil.encryptLong(phone), detail, postcode,province,city,district)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        // Reached for transport or conversion failures, not for HTTP error codes.
                        // A null exception message is replaced by a fixed fallback text.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "操作失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        // Every HTTP reply is posted as success, including non-2xx ones. Retrofit
                        // leaves body() null for those, so observers must null-check the Base they
                        // receive.
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

}
