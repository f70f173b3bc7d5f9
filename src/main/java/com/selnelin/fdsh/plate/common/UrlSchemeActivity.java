/*
 * Entry point for VIEW intents whose URI carries "type" and "data" query parameters. It requires a
 * logged-in user, asks UrlSchemeViewModel to resolve the pair, and observes the returned Status.
 * On a 200 response it passes the returned function code and model to FunctionDispatcher and
 * finishes.
 */
package com.selnelin.fdsh.plate.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.vm.UrlSchemeViewModel;

public class UrlSchemeActivity extends BaseActivity {

    void onBackClick(View view) {
        finish();
    }

    /**
     * Status 2 shows loading, 0 carries a Base response, and 1 carries an error message; other
     * values are ignored.
     */
    private void handleStatus(Status status) {
        switch (status.status){
            case 2:
                showLoading();
                break;
            case 0:
                dismissLoading();
                Base content1 = (Base) status.content;
                if(content1!=null){
                    // A non-200 code shows the server message and keeps the screen open. A 200
                    // with null data only hides the loading.
                    if(content1.code == 200){
                        Function data = (Function) content1.data;
                        if(data != null){
                            FunctionDispatcher.getInstance().dispatchStyle(UrlSchemeActivity.this, data.getFunctionCode(), new Function.FunctionModel[]{data.getFunctionModel()});
                            finish();
                        }
                    } else {
                        ToastUtils.showError(content1.msg);
                    }
                } else {
                    ToastUtils.showError("数据有误");
                }
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("出错啦："+ status.message);
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        UrlSchemeViewModel viewModel = ViewModelProviders.of(this).get(UrlSchemeViewModel.class);
        // Without a cached user, nothing is resolved; the activity shows a toast and finishes
        // before any request.
        if(HttpClientManager.getInstance().getUserInfo() == null){
            ToastUtils.showInfo("请先前往示例应用APP登录");
            finish();
            return;
        }
        Intent intent = getIntent();
        // Non-VIEW intents, or intents without data, leave the screen showing only its back
        // button.
        if(intent!=null && Intent.ACTION_VIEW.equals(intent.getAction())){
            Uri uri = intent.getData();
            if(uri != null){
                // A missing parameter is sent as "-1", so the view model always gets two non-null
                // strings.
                viewModel.resolveUrlScheme(uri.getQueryParameter("type") == null ? "-1" : uri.getQueryParameter("type"),
                        uri.getQueryParameter("data") == null ? "-1" : uri.getQueryParameter("data"))
                        .observe(this, this::handleStatus);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_url_scheme;
    }

}
