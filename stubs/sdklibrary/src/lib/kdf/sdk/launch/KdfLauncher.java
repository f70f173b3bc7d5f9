// Stand-in for the card-partner SDK's launcher (KDFReceiver's login). The partner's service is not
// here, so a login is refused through onError and nothing is opened.
package lib.kdf.sdk.launch;

import android.content.Context;

import com.android.sdklibrary.admin.OnComplete;

public final class KdfLauncher {
    private static final KdfLauncher INSTANCE = new KdfLauncher();

    public static KdfLauncher getInstance() {
        return INSTANCE;
    }

    public void login(Context context, String encrypt, String bonusRate, String showType, String isShare,
                      String shareRate, OnComplete callback) {
        if (callback != null) {
            callback.onError("card-partner service is not available");
        }
    }
}
