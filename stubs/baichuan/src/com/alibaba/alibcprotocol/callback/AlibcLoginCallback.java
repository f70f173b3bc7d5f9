// Stand-in for Baichuan's AlibcLoginCallback: the answer to a Taobao sign-in.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String openId, String nick);

    void onFailure(int code, String msg);
}
