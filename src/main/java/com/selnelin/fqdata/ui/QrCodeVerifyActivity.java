/*
 * Handles a VIEW link whose query carries an encrypted account and expiry. Both values are
 * decrypted with CipherUtils, the expiry is parsed as epoch milliseconds and compared with the
 * current time, and a link that has not expired opens DataLoginActivity with the account in the
 * DATA_ACCOUNT extra. Missing parameters, an empty decryption result, an unparsable expiry or a
 * past expiry each show a toast and finish the activity.
 */
package com.selnelin.fqdata.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selnelin.fqdata.utils.CipherUtils;

public class QrCodeVerifyActivity extends AppCompatActivity {

    public static final String TAG = QrCodeVerifyActivity.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String accessKey = uri.getQueryParameter("accessKey");
                String expire = uri.getQueryParameter("expire");
                // Both parameters must be present and non-empty before decryption is tried; an
                // empty value is treated the same as an absent one.
                if (TextUtils.isEmpty(accessKey) || TextUtils.isEmpty(expire)) {
                    Toast.makeText(this, "缺少参数", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    String account = CipherUtils.decrypt(accessKey, "YOUR_16_CHAR_KEY");
                    String expireString = CipherUtils.decrypt(expire, "YOUR_16_CHAR_KEY");
                    // An empty result from either decryption is reported as error 1, which is kept
                    // apart from the number-format error 0 below.
                    if (TextUtils.isEmpty(account) || TextUtils.isEmpty(expireString)) {
                        Toast.makeText(this, "数据解析出错 1", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        long exp = 0;
                        // The decrypted expiry must be a decimal long; other text is reported as
                        // error 0, and the early return stops the expiry check from running on the
                        // default of 0.
                        try {
                            exp = Long.parseLong(expireString);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            Toast.makeText(this, "数据解析出错 0", Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        // Expiry is an absolute epoch-millisecond time: with exp 1000 and a clock
                        // of 1001 the code is expired, while an equal clock still passes.
                        if (System.currentTimeMillis() > exp) {
                            Toast.makeText(this, "二维码已过期", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Only the decrypted account is passed on, and this activity finishes
                            // after starting login so it drops off the back stack.
                            Intent loginIntent = new Intent(this, DataLoginActivity.class);
                            loginIntent.putExtra("DATA_ACCOUNT", account);
                            startActivity(loginIntent);
                            finish();
                        }
                    }
                }
            }
        }
    }
}
