/*
 * Shows a single message. It reads the title, content, name and time strings from the launching
 * Intent and writes them into four TextViews, turning the time into a yyyy-MM-dd date. The back
 * image finishes the activity.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MessageTextActivity extends BaseActivity {

    private static final String TAG = "MessageTextActivity";

    /**
     * Intent extra keys. All four are read with getStringExtra, so a caller must put String
     * values; an extra of another type reads as null.
     */
    public static final String EXTRA_TITLE = "data_title";
    public static final String EXTRA_CONTENT = "data_content";
    public static final String EXTRA_NAME = "data_name";
    public static final String EXTRA_TIME = "data_time";

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvName;
    private TextView tvTime;

    private String title;
    private String content;
    private String name;
    private String time;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.tv_time);

        findViewById(R.id.image_back).setOnClickListener(v -> onBackClicked(v));

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(EXTRA_TITLE);
            content = intent.getStringExtra(EXTRA_CONTENT);
            name = intent.getStringExtra(EXTRA_NAME);
            time = intent.getStringExtra(EXTRA_TIME);
        }
        // Title and name keep the layout's own text when their extra is absent. Content is set
        // even when null, which leaves that view empty.
        if (title != null) {
            tvTitle.setText(title);
        }
        if (name != null) {
            tvName.setText(name);
        }
        tvContent.setText(content);

        // Long.valueOf throws NumberFormatException on non-numeric text. SimpleDateFormat uses the
        // device's default time zone; Locale.CHINA only sets the formatting symbols.
        if (time != null) {
            // the time extra is in seconds
            long millis = Long.valueOf(time) * 1000L;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String formatDate = simpleDateFormat.format(new Date(millis));

            tvTime.setText(formatDate);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_text;
    }
}
