// Stand-in for the card-partner SDK's OnComplete: the answer to its login and logout. Callers of one
// build override onComplete, of another onSuccess; the SDK answers through onComplete.
package com.android.sdklibrary.admin;

import org.json.JSONObject;

public interface OnComplete {
    default void onComplete(JSONObject result) {
        onSuccess(result);
    }

    default void onSuccess(JSONObject result) {
    }

    void onError(String error);
}
