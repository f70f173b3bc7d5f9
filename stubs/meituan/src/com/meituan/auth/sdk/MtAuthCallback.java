// Stand-in for Meituan's MtAuthCallback.
package com.meituan.auth.sdk;

public interface MtAuthCallback {
    void onSuccess(MtAuthResult result);

    void onFailure(int errCode, String errMsg);
}
