/*
 * Presents QuestionBean items in a titled bottom sheet as a five-column grid and reports the
 * tapped cell's position to an OnSheetClickListener. The constructor only stores the list.
 * onCreate inflates the layout, sizes the sheet from the list length, sets up the window and
 * creates the OptionsSheetAdapter. setQuestions and setTitleText use the views and adapter created
 * there, so they work only after onCreate. A tap goes through onItemClick to the listener, and
 * then the sheet closes.
 */
package com.selnelin.fdsh.plate.school.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.QuestionBean;
import com.selnelin.fdsh.plate.school.adapter.OptionsSheetAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class OptionsSheetDialog extends BottomSheetDialog {

    private View spaceView;
    private TextView titleView;
    private RecyclerView recyclerView;

    /**
     * Stays empty for the theme and cancelable constructors, which leads to a blank grid sized by
     * the up-to-15 branch.
     */
    private List<QuestionBean> questions = new ArrayList<>();
    private OptionsSheetAdapter adapter;

    /**
     * questions must be non-null, because onCreate reads its size.
     */
    public OptionsSheetDialog(@NonNull Context context, List<QuestionBean> questions) {
        super(context);

        this.questions = questions;
    }

    /**
     * If no listener is set, the tap is ignored and the sheet stays open. Otherwise the listener
     * runs first and dismiss follows.
     */
    private void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onItemSelected(position);
            dismiss();
        }
    }

    public OnSheetClickListener listener;

    /**
     * Adds height pixels to an existing layout height, for example 40 px plus dp2px(150). A view
     * without params gets MATCH_PARENT-wide params of exactly height. A height of 0 changes
     * nothing, and a null view is skipped.
     */
    private void adjustHeight(View view, int height) {
        if (view == null) return;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height
            );
        } else {
            layoutParams.height += height;
        }

        view.setLayoutParams(layoutParams);
    }

    public void setQuestions(List<QuestionBean> questions) {
        this.adapter.setNewData(questions);
    }

    public void setListener(OnSheetClickListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String text) {
        // Concatenating with "" turns a null text into the literal word null. titleView is
        // assigned only in onCreate.
        this.titleView.setText("" + text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getContext();

        View mCustomView = LayoutInflater.from(context).inflate(R.layout.dialog_options_sheet, null);

        spaceView = mCustomView.findViewById(R.id.dialog_answer_sheet_space);
        titleView = mCustomView.findViewById(R.id.dialog_answer_sheet_tv_title);
        recyclerView = mCustomView.findViewById(R.id.dialog_answer_sheet_rv_list);

        setContentView(mCustomView);
        // The content view must be attached before getParent() is read. That parent is the sheet
        // container that gets the transparent background and the BottomSheetBehavior.
        View parent = (View) mCustomView.getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);

        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(parent);
        int expectHigh = 0;

        // Up to 15 questions, the spacer grows and the peek is the larger of SizeUtils.getMeasuredHeight(parent)
        // and half of ScreenUtils.getScreenHeight(). Above 15, the spacer is unchanged and the peek is the smaller.
        if (questions.size() <= 15) {
            adjustHeight(spaceView, SizeUtils.dp2px(150));
            // Example: with a 2000 px screen and a 600 px measured parent, 10 questions give a
            // peek of max(600, 1000) = 1000 px and 20 questions give min(600, 1000) = 600 px.
            expectHigh = Math.max(SizeUtils.getMeasuredHeight(parent), (int) (ScreenUtils.getScreenHeight() * 0.5f));
        } else {
            adjustHeight(spaceView, 0);
            expectHigh = Math.min(SizeUtils.getMeasuredHeight(parent), (int) (ScreenUtils.getScreenHeight() * 0.5f));
        }

        mBehavior.setPeekHeight(expectHigh);

        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Five columns, where CourseListDialog uses a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new OptionsSheetAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        // Loads the constructor's list once the adapter exists.
        adapter.setNewData(questions);
    }

    public OptionsSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public OptionsSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface OnSheetClickListener {
        void onItemSelected(int position);
    }
}
