/*
 * Fetches ad material for a store and size by posting to the material endpoint, then reduces the
 * response to one success or failure call on the caller's Callback. The anonymous RequestCallback
 * parses the response's data string as JSON into MaterialBean. A non-empty materialPath is passed
 * on together with placeMaterialId. The other checked cases go through the callback's own
 * onFailure, which forwards them to the listener. clickReport has an empty body.
 */
package com.bx.adsdk.util;

import adsdk.core.internal.net.ApiConfig;
import adsdk.core.internal.net.HttpClient;
import adsdk.core.internal.net.ParamsBuilder;
import adsdk.core.internal.net.RequestCallback;
import adsdk.core.internal.log.DebugLog;

import android.text.TextUtils;

import com.bx.adsdk.bean.MaterialBean;
import com.bx.adsdk.bean.ResponsBean;
import com.google.gson.Gson;

public class MaterialTm {

    public interface Callback {
        void onSuccess(String url, String materialId);
        void onFailure(String code, String msg);
    }

    /**
     * listener may be null, in which case results are only logged and then dropped.
     */
    public void loadMaterialData(String storeId, String sizeType, Callback listener) {
        HttpClient.post(ApiConfig.BASE_URL, ApiConfig.MATERIAL_PATH,
                ParamsBuilder.build(storeId, sizeType),
                new RequestCallback() {
                    @Override
                    public void onSuccess(ResponsBean bean) {
                        super.onSuccess(bean);
                        String msg = "请求数据为空";
                         if(bean != null) {
                            String data = bean.data;
                            DebugLog.print("MaterialTm", data);
                            if (!TextUtils.isEmpty(data)) {
                                MaterialBean bean2 = new Gson().fromJson(data, MaterialBean.class);
                                 if(bean2 != null) {
                                     String materialPath = bean2.materialPath;
                                     String placeMaterialId = bean2.placeMaterialId;
                                     if (!TextUtils.isEmpty(materialPath)) {
                                         // Only materialPath is required, so placeMaterialId may
                                         // be null or empty here.
                                         if (listener != null) listener.onSuccess(materialPath, placeMaterialId);
                                         return;
                                     } else msg = "素材为空，联系运营配置";
                                 } else msg = "请求数据json为空";
                            } else msg = "请求数据json为空";
                        }
                        // Reached for a null bean, empty data, a null parse result or an empty
                        // materialPath. It calls this callback's onFailure with the fixed code
                        // "200", so the listener is notified from a single place.
                        onFailure("200", msg);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        if (listener != null) listener.onFailure(code, msg);
                    }
                }
        );
    }

    public void clickReport() {

    }
}
