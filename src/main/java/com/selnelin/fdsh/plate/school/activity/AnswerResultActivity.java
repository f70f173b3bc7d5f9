/*
 * Shows an answer-result screen as one vertical list that mixes several row types. initViews binds
 * the views and pushes the top bar below the status bar. It then registers one row binder per item
 * class and fills the list with built-in sample rows. The adapter reads the shared items field
 * directly, so rows are added to items and the adapter is told to refresh once at the end. The
 * back arrow closes the screen, and course-row clicks come back to this activity through
 * onCourseClick.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.CourseBean;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.MedalTipBean;
import com.selnelin.fdsh.entity.OptionBean;
import com.selnelin.fdsh.entity.QuestionBean;
import com.selnelin.fdsh.entity.QuestionResultBean;
import com.selnelin.fdsh.entity.SpaceBean;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemMessageTimeViewBinder;
import com.selnelin.fdsh.plate.school.adapter.ItemAnswerViewBinder;
import com.selnelin.fdsh.plate.school.adapter.ItemCourseViewBinder;
import com.selnelin.fdsh.plate.school.adapter.ItemSpaceViewBinder;

import com.selnelin.fdsh.plate.school.adapter.MedalTipViewBinder;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.drakeet.multitype.Items;
import com.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the course-row listener so that the binder registered for CourseBean can call back
 * into this activity.
 */
public class AnswerResultActivity extends BaseActivity implements ItemCourseViewBinder.OnViewClickListener {
    @BindView(R.id.ll_top_bar)
    public LinearLayout topBar;
    @BindView(R.id.school_answer_result_rv)
    public RecyclerView mRecyclerView;
    /**
     * List shared with the adapter. Adding to it changes what is shown only after a notify call.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    @OnClick(R.id.iv_top_bar_back)
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_top_bar_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first, because topBar and mRecyclerView are filled in by this binding.
        ButterKnife.bind(this);
        BarUtils.addMarginTopEqualStatusBarHeight(topBar);

        // The adapter and items must exist before loadSampleData adds rows to them.
        setupRecyclerView();

        loadSampleData();
    }

    private void setupRecyclerView() {
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.setItems(items);

        // Each registration ties an item class to the binder that draws it. The two plain String
        // rows added later rely on the String registration below.
        adapter.register(DataEmpty.class, new DataEmptyViewBinder());
        adapter.register(SpaceBean.class, new ItemSpaceViewBinder());
        adapter.register(QuestionResultBean.class, new ItemAnswerViewBinder());
        adapter.register(MedalTipBean.class, new MedalTipViewBinder());
        adapter.register(CourseBean.class, new ItemCourseViewBinder(this));
        adapter.register(String.class, new ItemMessageTimeViewBinder());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    private void loadSampleData() {
        List<QuestionBean> questionBeans = new ArrayList<>();

        QuestionBean questionBean;
        Random random = new Random();
        // Builds ten questions with ids 1 to 10. Each gets a random answer status of 0, 1 or 2,
        // since nextInt(3) never returns 3.
        for (int i = 0; i < 10; i++) {
            questionBean = new QuestionBean();
            questionBean.setId(i + 1);
            questionBean.setProblem((i + 1) + "、这是问题这是问题这是问题");
            questionBean.setAnswerStatus(random.nextInt(3));
            // options labelled 'A' to 'D'
            List<OptionBean> optionBeans = new ArrayList<>();
            // j takes the values 65 to 68, so each question gets four options with ids 66 to 69.
            for (int j = 65; j < 69; j++) {
                OptionBean optionBean = new OptionBean();
                optionBean.setId(j + 1);
                optionBean.setName((char) j + ".答案");
                optionBeans.add(optionBean);
            }
            questionBean.setAnswer(optionBeans);
            questionBeans.add(questionBean);
        }

        QuestionResultBean questionResultBean = new QuestionResultBean();
        questionResultBean.setTitle("课程啊啊啊啊");
        questionResultBean.setQuestionBeans(questionBeans);

        // The order of adds is the on-screen order: result card, 8dp gap, two medal tips, another
        // gap, then two text rows.
        items.add(questionResultBean);
        items.add(new SpaceBean(0, SizeUtils.dp2px(8f), 0));


        items.add(new MedalTipBean());
        items.add(new MedalTipBean());


        items.add(new SpaceBean(0, SizeUtils.dp2px(8f), 0));

        items.add("Hello");
        items.add("World");
        // A single full refresh is made after all adds, because items was changed directly rather
        // than through the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseClick(View v) {

    }
}
