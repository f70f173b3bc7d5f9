/*
 * Shows a captured circle received through EXTRA_CIRCLE: its page, element, tag, image id and
 * filter. The user can name it, adjust its element-content and index filter conditions, and upload
 * it as JSON. Every switch, spinner or text change calls buildCircle on new Circle(circle), so
 * each rebuild starts from the received circle rather than from the last preview. The upload
 * button runs the same path with needUpload set to true. Results come back as UploadHandler
 * messages: 0 finishes the screen, and 1 shows the error carried in obj.
 */
package com.selnelin.fqdata.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.selnelin.fqdata.R;
import com.selnelin.fqdata.entity.Circle;
import com.selnelin.fqdata.entity.Filter;
import com.selnelin.fqdata.http.HttpCreator;
import com.selnelin.fqdata.utils.AuthPrefs;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataUploadCircleActivity extends BaseActivity {

    public static final String TAG = DataUploadCircleActivity.class.getSimpleName();
    /**
     * Intent key for a Serializable Circle.
     */
    public static final String EXTRA_CIRCLE = "data_circle";

    public Circle circle;
    public EditText nameInput;
    public EditText elementContentInput;
    public LinearLayout elementContentContainer;
    public TextView jsonPreview;
    /**
     * These switch states are read by buildCircle. When false, the matching filter condition is
     * removed from the rebuilt copy.
     */
    public boolean elementContentEnabled = true;
    public boolean indexEnabled = true;
    /**
     * Bound to the main looper through construction, and holds only a weak reference to the
     * activity.
     */
    public UploadHandler handler = new UploadHandler(this);

    public static class UploadHandler extends Handler {
        public final WeakReference<DataUploadCircleActivity> activityRef;

        public UploadHandler(DataUploadCircleActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            DataUploadCircleActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0: // 成功
                    activity.dismissLoading();
                    activity.showShortToast("上传成功");
                    activity.finish();
                    break;
                case 1: // 失败
                    activity.dismissLoading();
                    activity.showShortToast("上传失败：" + msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_upload_circle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.back).setOnClickListener(v -> finish());

        TextView page = findViewById(R.id.page);
        TextView pageName = findViewById(R.id.page_name);
        TextView element = findViewById(R.id.element);
        TextView elementTag = findViewById(R.id.element_tag);
        TextView pic = findViewById(R.id.pic);
        jsonPreview = findViewById(R.id.all);
        Switch swEle = findViewById(R.id.sw_ele);
        Switch swIndex = findViewById(R.id.sw_index);
        Spinner spEle = findViewById(R.id.sp_ele);
        Spinner spIndex = findViewById(R.id.sp_index);
        nameInput = findViewById(R.id.name);
        elementContentInput = findViewById(R.id.ele_content);
        elementContentContainer = findViewById(R.id.ele_content_container);

        Intent intent = getIntent();
        if (intent != null) {
            circle = (Circle) intent.getSerializableExtra(EXTRA_CIRCLE);
        }

        // Without a circle, a modal dialog is shown whose only button finishes the screen. The
        // early return leaves all other listeners unset.
        if (circle == null) {
            new AlertDialog.Builder(DataUploadCircleActivity.this)
                    .setTitle("提示")
                    .setMessage("数据有误")
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialog, which) -> finish())
                    .create()
                    .show();
            return;
        }

        // Requires circle.getFilter() and its conditions list to be non-null.
        List<Filter.Conditions> conditions = circle.getFilter().conditions;
        for (Filter.Conditions condition : conditions) {
            // The first param of the first element-content condition fills the edit box, and focus
            // then moves to the name field.
            if ("event.$AppClick.$element_content".equals(condition.field)) {
                List<String> params = condition.params;
                if (params != null && params.size() > 0) {
                    elementContentInput.setText(params.get(0));
                    nameInput.requestFocus();
                }
                break;
            }
        }

        swEle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            elementContentEnabled = isChecked;
            // Preview only: needUpload is false, so nothing is sent.
            buildCircle(new Circle(circle), false);
            if (elementContentEnabled) {
                elementContentContainer.setVisibility(View.VISIBLE);
            } else {
                elementContentContainer.setVisibility(View.GONE);
            }
        });

        swIndex.setOnCheckedChangeListener((buttonView, isChecked) -> {
            indexEnabled = isChecked;
            buildCircle(new Circle(circle), false);
        });

        spEle.setSelection(0, true);
        spEle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to "equal" and 1 to "contain". Any other position keeps the
                // previous value.
                if (position == 0) {
                    // 精准
                    elementFunction = "equal";
                } else if (position == 1) {
                    // 模糊
                    elementFunction = "contain";
                }
                buildCircle(new Circle(circle), false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spIndex.setSelection(0, true);
        spIndex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // 精准
                    indexFunction = "equal";
                } else if (position == 1) {
                    // 模糊
                    indexFunction = "contain";
                }
                buildCircle(new Circle(circle), false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fills in an existing name and places the cursor at its end.
        if (!TextUtils.isEmpty(circle.name)) {
            nameInput.setText(circle.name);
            nameInput.setSelection(circle.name.length());
        }

        elementContentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                buildCircle(new Circle(circle), false);
            }
        });

        // An empty image id is shown as 无.
        pic.setText(TextUtils.isEmpty(circle.pageImageId) ? "无" : circle.pageImageId);
        pageName.setText(circle.pageName);
        page.setText(circle.page);
        element.setText(circle.element);
        elementTag.setText(circle.elementTag);

        // The first preview shows the circle exactly as received, before any rebuild.
        showJsonPreview(circle);

        // Upload goes through buildCircle, so name validation and filter edits are applied before
        // posting.
        findViewById(R.id.upload).setOnClickListener(v -> buildCircle(new Circle(circle), true));
    }

    /**
     * Written into condition.function by buildCircle. The values are "equal" or "contain".
     */
    public String elementFunction = "equal"; // 模糊 contain / 精准 equal
    public String indexFunction = "equal"; // 模糊 contain / 精准 equal

    /**
     * With needUpload true, an empty name stops here with a toast before any change. Each
     * condition pass edits or removes only the first condition whose field matches. For example,
     * with conditions [element_content, index], element content switched off and index on with
     * "contain", the copy ends as [index with function contain].
     */
    private void buildCircle(Circle circle, boolean needUpload) {
        if (needUpload) {
            // 上传
            String circleName = nameInput.getText().toString();
            if (TextUtils.isEmpty(circleName)) {
                showShortToast("请填写圈选标记名称");
                return;
            }
            circle.name = circleName;
        }

        if (elementContentEnabled) {
            String elementContent = elementContentInput.getText().toString();
            Filter filter = circle.getFilter();

            List<Filter.Conditions> conditions = filter.conditions;
            for (int i = 0; i < conditions.size(); i++) {
                Filter.Conditions condition = conditions.get(i);
                if ("event.$AppClick.$element_content".equals(condition.field)) {
                    condition.function = elementFunction;
                    // An empty edit box keeps the condition's existing params and changes only its
                    // function.
                    if (!TextUtils.isEmpty(elementContent)) {
                        condition.params = Collections.singletonList(elementContent);
                    }
                    break;
                }
            }
            filter.conditions = conditions;
            circle.setFilter(filter);
        } else {
            Filter filter = circle.getFilter();
            List<Filter.Conditions> conditions = filter.conditions;
            for (int i = 0; i < conditions.size(); i++) {
                Filter.Conditions condition = conditions.get(i);
                if ("event.$AppClick.$element_content".equals(condition.field)) {
                    // The loop breaks right after the removal, so the shifted indexes are never
                    // read and only one match is removed.
                    conditions.remove(i);
                    filter.conditions = conditions;
                    circle.setFilter(filter);
                    break;
                }
            }
        }

        if (indexEnabled) {
            Filter filter = circle.getFilter();
            List<Filter.Conditions> conditions = filter.conditions;
            for (int i = 0; i < conditions.size(); i++) {
                Filter.Conditions condition = conditions.get(i);
                if ("event.$AppClick.$index".equals(condition.field)) {
                    condition.function = indexFunction;
                    break;
                }
            }

            filter.conditions = conditions;
            circle.setFilter(filter);
        } else {
            Filter filter = circle.getFilter();
            List<Filter.Conditions> conditions = filter.conditions;
            for (int i = 0; i < conditions.size(); i++) {
                Filter.Conditions condition = conditions.get(i);
                if ("event.$AppClick.$index".equals(condition.field)) {
                    conditions.remove(i);
                    break;
                }
            }
            filter.conditions = conditions;
            circle.setFilter(filter);
        }

        showJsonPreview(circle);

        if (needUpload) {
            uploadCircle(circle);
        }
    }

    /**
     * PrettyFormat and WriteMapNullValue make the preview readable and include null fields. A
     * serialization error shows 解析出错 instead.
     */
    private void showJsonPreview(Circle circle) {
        try {
            String result = JSON.toJSONString(circle, SerializerFeature.PrettyFormat,
                    SerializerFeature.WriteMapNullValue,
                    SerializerFeature.WriteDateUseDateFormat);
            jsonPreview.setText(result);
        } catch (Exception e) {
            jsonPreview.setText("解析出错");
        }
    }

    private void uploadCircle(Circle circle) {
        // Upload sends compact JSON, unlike the pretty-printed preview.
        String json = JSON.toJSONString(circle);
        showLoading();
        // The token saved by DataLoginActivity is sent as "Bearer <token>" through HttpCreator's
        // shared common params, which the login screen clears.
        String auth = AuthPrefs.getToken(this);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", String.format("Bearer %s", auth));
        HttpCreator.getInstance().setCommonParams(headers);
        HttpCreator.getInstance().postJson("https://api.stats.example/stat/app/circle", json, new HttpCreator.OnHttpResultListener() {
            @Override
            public void onSuccess(String result) {
                // Any response reaching onSuccess counts as success; its body is only logged.
                Log.e(TAG, result);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onError(String result) {
                // The error text travels in obj and is appended to the failure toast.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
    }
}
