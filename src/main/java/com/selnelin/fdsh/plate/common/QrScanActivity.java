/*
 * Hosts a CaptureFragment that scans QR codes and returns the outcome to the caller with RESULT_OK
 * and the extras result_type and result_string. On a successful scan, the regex rules from the
 * SearchRule config may extract group 1 from the text; otherwise the raw text is returned. A
 * failed scan returns type 2 with an empty string. Without camera permission, the activity opens
 * RequestPermissionActivity and finishes without setting a result, so the caller sees the default
 * cancelled result.
 */
package com.selnelin.fdsh.plate.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.SearchRule;
import com.selnelin.fdsh.entity.tool.FDPermission;
import com.selnelin.fdsh.entity.tool.FDPermissionDetail;
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity;
import com.selnelin.fdsh.utils.AppSettings;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QrScanActivity extends BaseActivity {

    /**
     * Read from AppSettings after the fragment is attached; while it is null, the raw scan text is
     * returned unchanged.
     */
    private SearchRule searchRule;
    public CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap , String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // Type 1 marks a decoded scan, and onAnalyzeFailed uses type 2.
            bundle.putInt("result_type" , 1);
            String finalRet = "";
            // 按配置的规则从扫描结果中提取内容
            if (searchRule != null) {
                List<String> extraRules = searchRule.getNewRule();
                // Every rule is tried in order and each match overwrites finalRet, so the last
                // matching rule wins. Each rule needs at least one capturing group, because
                // group(1) is read.
                for(int i = 0; i < extraRules.size(); i++) {
                    Pattern p = Pattern.compile(extraRules.get(i));
                    Matcher m = p.matcher(result);
                    if (m.find()) {
                        finalRet = m.group(1);
                    }
                }
            }

            // If no rule matched or group 1 was empty, the full scanned text is returned instead.
            if (!TextUtils.isEmpty(finalRet)) {
                bundle.putString("result_string" , finalRet);
            } else {
                bundle.putString("result_string" , result);
            }

            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type" , 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    };

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindBackButton();
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment , R.layout.scan_qr_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout , captureFragment)
                .commit();
        // The fragment is committed before the permission check, so a missing permission closes
        // the screen only after the scanner has been set up.
        requestCameraPermission();
        searchRule = AppSettings.getConfig(SearchRule.class);
    }

    public void requestCameraPermission() {
        int status = ContextCompat
                .checkSelfPermission(this , Manifest.permission.CAMERA);

        // When permission is missing, a single FDPermission describing the camera is sent to
        // RequestPermissionActivity. This activity then finishes instead of waiting for the user's
        // answer.
        if (status != PackageManager.PERMISSION_GRANTED) {
            FDPermissionDetail permissionDetail = new FDPermissionDetail("相机权限", Manifest.permission.CAMERA);
            List<FDPermissionDetail> permissionDetails = new ArrayList<>();
            permissionDetails.add(permissionDetail);
            FDPermission cameraPermission = new FDPermission("相机权限使用说明" ,
                    "相机权限用于扫描二维码。如果您拒绝授予该权限，则无法正常使用此功能。" , permissionDetails);
            Intent toRequestIntent = new Intent(this , RequestPermissionActivity.class);
            toRequestIntent.putExtra("data_permissions" , cameraPermission);
            startActivity(toRequestIntent);
            finish();
        }
    }

    public void bindBackButton() {
        findViewById(R.id.return_iv).setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr;
    }
}
