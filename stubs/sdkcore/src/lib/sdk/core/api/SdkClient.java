// Stand-in for the card-partner SDK's client (lib.sdk.core), used by KdfActivity. The partner's
// service and screens are not here: a login is refused through onError, so no session starts; a token
// is valid when there is one; launch opens nothing; logout has no session to end and completes.
package lib.sdk.core.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.sdklibrary.admin.OnComplete;

import org.json.JSONObject;

public final class SdkClient {
    private static final SdkClient INSTANCE = new SdkClient();

    public static SdkClient getInstance() {
        return INSTANCE;
    }

    public void login(Context context, String encrypt, String bonusRate, String showType, String isShare,
                      String shareRate, OnComplete callback) {
        callback.onError("card-partner service is not available");
    }

    public boolean checkToken(Context context, String token) {
        return !TextUtils.isEmpty(token);
    }

    public void launch(Context context, Bundle extras) {
    }

    public void logout(Context context, OnComplete callback) {
        callback.onComplete(new JSONObject());
    }
}
