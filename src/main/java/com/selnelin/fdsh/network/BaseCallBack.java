/*
 * Turns each Retrofit outcome for a Base-wrapped reply into exactly one call: onSuccess for an
 * HTTP success whose body has code 200 and non-null data, onFailed for everything else. Subclasses
 * must implement onSuccess; onFailed does nothing unless overridden.
 */
package com.selnelin.fdsh.network;

import com.selnelin.fdsh.entity.Base;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseCallBack<T> implements Callback<Base<T>> {

    @Override
    public void onFailure(Call<Base<T>> call, Throwable t) {
        // A ConnectException reports 403, an HttpException its own status and message, anything
        // else 405; no body is passed in any of these.
        if (t instanceof ConnectException) {
            onFailed(null, 403, t.getMessage());
        } else if (t instanceof HttpException) {
            HttpException exception = (HttpException) t;
            //网络错误
            onFailed(null, exception.code(), exception.message());
        } else {
            onFailed(null, 405, t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<Base<T>> call, Response<Base<T>> response) {
        Base<T> body = response.body();
        //服务器连接正常并且返回数据成功
        if (response.isSuccessful() && body != null) {
            int code = body.code;
            if (code == 200) {
                if (body.data != null) {
                    onSuccess(body, body.data);
                } else {
                    // Code 200 without data passes the body along, unlike the other failures,
                    // which pass null.
                    onFailed(body, code, body.msg == null ? "数据有误" : body.msg);
                }
            } else {
                //业务错误
                onFailed(null, code, body.msg == null ? "请求失败" : body.msg);
            }
        } else {
            onFailed(null, response.code(), response.message());
        }
    }

    public abstract void onSuccess(Base<T> base, T data);

    public void onFailed(Base<T> base, int code, String msg) {

    }
}
