// Stand-in for the card-partner SDK's manager (lib.card.sdk, the build TestActivity calls). The
// partner's service and screens are not here: a login is refused through onError, so no session
// starts; a token is valid when there is one; the card store, extract, shop and order pages open
// nothing; logout has no session to end and completes.
package lib.card.sdk.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.sdklibrary.admin.OnComplete;

import org.json.JSONObject;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void login(Context context, String encrypt, String bonusRate, String showType, String isShare,
                      String shareRate, OnComplete callback) {
        callback.onError("card-partner service is not available");
    }

    public boolean isLogin(Context context, String token) {
        return !TextUtils.isEmpty(token);
    }

    public void openCardStore(Context context, Bundle extras) {
    }

    public void openCardStoreWithoutLogin(Context context, Bundle extras) {
    }

    public void openExtract(Context context, Bundle extras) {
    }

    public void openAppCardShop(Context context, Bundle extras) {
    }

    public void openOrder(Context context, Bundle extras) {
    }

    public void logout(Context context, OnComplete callback) {
        callback.onComplete(new JSONObject());
    }
}
