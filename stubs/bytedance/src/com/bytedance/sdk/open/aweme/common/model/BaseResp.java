// Stand-in for the Douyin open SDK's BaseResp: the Douyin app's answer.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
