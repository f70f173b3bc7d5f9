// Stand-in for Baichuan's AlibcNavigateCenter: the hook through which a Taobao page hands links back to the app.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {
    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }
}
