/*
 * Relays a share request received as intent extras to QQ or Qzone through the Tencent SDK and
 * closes once the SDK reports an outcome. onCreate chooses the target from the type extra. The QQ
 * route builds its Bundle and posts the share to the app's task executor, while the Qzone route
 * trims title and summary and calls the SDK on the current thread. Any other type starts no share.
 * Results come back through onActivityResult into QqShareListener, whose complete, cancel and
 * error callbacks show a toast and finish the activity.
 */
package com.selnelin.fdsh.plate.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQShareActivity extends Activity {

    private static final String TAG = QQShareActivity.class.getSimpleName();

    public static final String EXTRA_DESC = "data_desc";
    public static final String EXTRA_TITLE = "data_title";
    public static final String EXTRA_IMAGE = "data_image";
    public static final String EXTRA_LINK = "data_link";
    public static final String EXTRA_TYPE = "data_type";
    /**
     * Values of EXTRA_TYPE that choose the share target; any other value, including a missing
     * extra, shares nothing.
     */
    public static final int TYPE_QQ = 7;
    public static final int TYPE_QZONE = 8;

    private int shareType;
    private Tencent tencent;
    private String title;
    private String link;
    private String desc;
    private String imageUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK instance is created on each onCreate, before any share helper runs, because
        // every helper uses it.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to -1 when the extra is absent, which matches neither share type.
            shareType = intent.getIntExtra(EXTRA_TYPE, -1);
            title = intent.getStringExtra(EXTRA_TITLE);
            link = intent.getStringExtra(EXTRA_LINK);
            desc = intent.getStringExtra(EXTRA_DESC);
            imageUrl = intent.getStringExtra(EXTRA_IMAGE);
            if (shareType == TYPE_QQ) {
                shareToQqAsync(title, desc, link, imageUrl);
            } else if (shareType == TYPE_QZONE) {
                shareToQzoneDirect(title, desc, link, imageUrl);
            }
        } else {
            finish();
        }
    }

    private void doShareToQq(Bundle param) {
        tencent.shareToQQ(QQShareActivity.this, param, new QqShareListener());
    }

    private void doShareToQzone(Bundle param) {
        tencent.shareToQzone(QQShareActivity.this, param, new QqShareListener());
    }

    /**
     * Unlike the Qzone route, the title and summary are passed unchanged. The SDK call is made on
     * the task executor rather than on the calling thread.
     */
    private void shareToQqAsync(final String title, final String summary, final String targetUrl, final String imageUrl) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", getString(R.string.app_name));
        params.putInt("cflag", 2);
        BasicApp.getExecutors().taskExecutor().execute(() -> doShareToQq(params));
    }

    private void shareToQzoneDirect(String title, String summary, String targetUrl, String imageUrl) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // Titles over 200 characters are cut to their first 199 and summaries over 600 to their
        // first 599. For example, a 250-character title becomes 199 characters.
        if (title.length() > 200) {
            title = title.substring(0 , 199);
        }

        params.putString("title", title);
        if (summary.length() > 600) {
            summary = summary.substring(0 , 599);
        }

        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        ArrayList<String> imageUrls = new ArrayList<>();
        // Qzone takes a list of image URLs; it gets a one-entry list here, even when imageUrl is
        // null.
        imageUrls.add(imageUrl);
        params.putStringArrayList("imageUrl", imageUrls);
        tencent.shareToQzone(QQShareActivity.this, params, new QqShareListener());
    }

    /**
     * Builds the same Bundle as shareToQzoneDirect, but sends the SDK call through the task
     * executor.
     */
    private void shareToQzoneAsync(String title, String summary, String targetUrl, String imageUrl) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        if (title.length() > 200) {
            title = title.substring(0 , 199);
        }

        params.putString("title", title);
        if (summary.length() > 600) {
            summary = summary.substring(0 , 599);
        }

        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);

        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        params.putStringArrayList("imageUrl", imageUrls);
        BasicApp.getExecutors().taskExecutor().execute(() -> doShareToQzone(params));
    }

    public QQShareActivity() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes are passed to the SDK with a new listener; other results
        // are ignored.
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QqShareListener());
        }
    }

    /**
     * It is an inner class, so finish closes this activity. The complete, cancel and error
     * callbacks each end the activity; onWarning does nothing.
     */
    public class QqShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.showWarning("分享成功");
            finish();
        }

        @Override
        public void onCancel() {
            ToastUtils.showInfo("分享取消");
            finish();
        }

        @Override
        public void onError(UiError uiError) {
            // The error code, message and detail are logged, but only the message is shown to the
            // user.
            ReportUtils.logError(TAG, "code:" + uiError.errorCode
                    + ", msg:" + uiError.errorMessage + ", detail:" + uiError.errorDetail);
            ToastUtils.showError("分享出错" + uiError.errorMessage);
            finish();
        }

        @Override
        public void onWarning(int i) {
        }

    }
}
