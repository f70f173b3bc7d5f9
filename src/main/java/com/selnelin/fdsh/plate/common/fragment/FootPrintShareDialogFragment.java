/*
 * Bottom sheet that shares one GoodsItem. newInstance puts the item in the arguments and onCreate
 * reads it back. The WeChat friend and moment buttons call share with scene 0 or 1, which asks
 * CommonApi.getBuyLink for a link built from the item's fields. On code 200, share passes the
 * returned centre-domain URL, a title, a description and the item picture to WeChatShare. Other
 * codes show the server message, and a null body or a failed call shows an error toast. After any
 * reply or failure the sheet closes if it is still added; the QQ buttons only show a toast.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.WeChatShare;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootPrintShareDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = FootPrintShareDialogFragment.class.getSimpleName();

    private Activity mActivity;

    private GoodsItem mItem;

    public static FootPrintShareDialogFragment newInstance(GoodsItem data) {

        Bundle args = new Bundle();
        // The "data" key must match the key onCreate reads, or mItem stays null.
        args.putParcelable("data", data);

        FootPrintShareDialogFragment fragment = new FootPrintShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void share(int scene) {
        // Without an item, no request is sent and the sheet stays open.
        if (mItem == null) return;
        CommonApi api = HttpClientManager.getInstance().createService(CommonApi.class);
        // Arguments are positional and must follow the order of CommonApi.getBuyLink. The fixed
        // "1", "1", "0", "0" and 0 are sent for every item, and a null free id is sent as an empty
        // string.
        Call<Base<BuyLink>> call = api.getBuyLink(
                mItem.getItemId(),
                mItem.getActivityId(),
                mItem.getItemPrice(),
                mItem.getItemEndPrice(),
                mItem.getCouponMoney(),
                mItem.getItemTitle(),
                mItem.getItemDesc(),
                mItem.getItemShortTitle(),
                mItem.getItemPic(),
                mItem.getItemFrom(),
                "1",
                "1",
                mItem.getFreeId() == null ? "" : mItem.getFreeId(),
                "0",
                "0",
                mItem.getTkRates(),
                AppSettings.getPid(),
                0,
                mItem.getXid(),
                mItem.getAttrs()
        );
        call.enqueue(new Callback<Base<BuyLink>>() {
            @Override
            public void onResponse(@NonNull Call<Base<BuyLink>> call, @NonNull Response<Base<BuyLink>> response) {
                // Retrofit gives a null body for non-2xx responses, and those fall through to the
                // generic failure toast below.
                Base<BuyLink> result = response.body();
                if (result != null) {
                    ReportUtils.logError(TAG, "分享转链结果：" + result.toString());
                } else {
                    ReportUtils.logError(TAG, "分享转链结果：null");
                }
                if (result != null) {
                    if (result.code == 200) {
                        BuyLink content = result.data;
                        String url = content.getCentreDomain();
                        // The short title is preferred, with the full title used when it is empty.
                        // A missing description becomes an empty string.
                        String shareTitle = TextUtils.isEmpty(mItem.getItemShortTitle()) ? mItem.getItemTitle() : mItem.getItemShortTitle();
                        String shareContent = TextUtils.isEmpty(mItem.getItemDesc()) ? "" : mItem.getItemDesc();

                        // scene is passed through unchanged: 0 from the friend button, 1 from the
                        // moment button.
                        WeChatShare.shareWebpageUrlAsync(scene, url, shareTitle, shareContent, mItem.getItemPic());
                    } else {
                        ToastUtils.showError(result.msg);
                    }
                } else {
                    ToastUtils.showError("操作失败");
                }
                // The sheet closes after every response, whether it succeeded or failed; one that
                // lands after the state was saved still closes it, and one after detach finds it gone.
                if (isAdded()) dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(@NonNull Call<Base<BuyLink>> call, @NonNull Throwable t) {
                // Reached on network errors or when the reply cannot be converted. The sheet
                // closes here as well.
                ToastUtils.showError("请求失败");
                if (isAdded()) dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mItem stays null, and the share buttons then do nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mItem = bundle.getParcelable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_share_bottom_to_top_view, container, false);
        onViewClick(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mActivity != null) {
            mActivity = null;
        }
    }

    /**
     * Wires every button of the inflated sheet. onCreateView calls it once with the root view, so
     * the ids must exist in popup_share_bottom_to_top_view.
     */
    public void onViewClick(View v) {
        v.findViewById(R.id.tv_share_wx).setOnClickListener(clicked -> share(0));
        v.findViewById(R.id.tv_share_moment).setOnClickListener(clicked -> share(1));
        v.findViewById(R.id.tv_share_qq).setOnClickListener(clicked -> ToastUtils.showInfo("暂未开放"));
        v.findViewById(R.id.tv_share_qzone).setOnClickListener(clicked -> ToastUtils.showInfo("暂未开放"));
        v.findViewById(R.id.tv_cancel).setOnClickListener(clicked -> dismiss());
    }
}
