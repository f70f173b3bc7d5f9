// Stand-in for the Douyin open SDK's BaseReq: a request sent to the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public abstract class BaseReq {
    public Bundle extras = new Bundle();
}
