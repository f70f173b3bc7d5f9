/*
 * Runs a quiz for one course: the questions are shown as horizontal, paged RecyclerView items.
 * initViews reads the course id, starts observing submitFlag, builds the list and loads the
 * questions. Every move (prev/next, swipe, answer sheet) goes through scrollToQuestion, which
 * keeps currentIndex, the button enabled states and the "n/total" label in step. Each answer
 * change recomputes submitFlag, and that flag restyles the submit button. Submitting posts the
 * answers only when every question has a selection and no clicked option is wrong; the result
 * popup closes the screen when confirmed.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.BarUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.OptionBean;
import com.selnelin.fdsh.entity.QuestionBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.SubmitAnswerResult;
import com.selnelin.fdsh.plate.school.adapter.QuestionAdapter;
import com.selnelin.fdsh.plate.school.popup.OptionsSheetDialog;
import com.selnelin.fdsh.plate.school.popup.QuestionTipPopup;
import com.selnelin.fdsh.plate.school.popup.QuestionTipPopup2;
import com.selnelin.fdsh.plate.school.vm.QuestionViewModel;
import com.selnelin.fdsh.widget.recyclerview.PageScrollHelper;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class QuestionActivity extends BaseActivity {
  public static final String EXTRA_COURSE_ID = "courseId";
  private LinearLayout topBar;
  private TextView indexText;
  private RecyclerView questionList;
  private TextView preButton;
  private TextView nextButton;
  private TextView submitButton;
  /**
   * These hold the button's look from the layout, saved before any restyle, so updateSubmitButton
   * can restore it.
   */
  private Drawable submitIdleBackground;
  private ColorStateList submitIdleTextColors;
  private String courseId;
  private QuestionViewModel viewModel;
  private QuestionAdapter adapter;
  private OptionsSheetDialog optionsDialog;
  private PageScrollHelper scrollHelper;
  private int totalCount;
  private int currentIndex;

  private void showResultTip(int result, String msg) {
    XPopup.Builder builder = new XPopup.Builder(this);
    builder.dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .asCustom(new QuestionTipPopup2(this, result, msg, this::onResultConfirmed))
        .show();
  }

  /**
   * The observed response is handled by handleSubmitStatus.
   */
  private void observeSubmitResult() {
    viewModel.submitAnswer(courseId).observe(this, this::handleSubmitStatus);
  }

  private void submitAnswers() {
    // isAllCorrect ignores questions with no clicked option, so both checks are needed. Otherwise
    // a blank question would pass.
    if (isAllSelected() && isAllCorrect()) {
      observeSubmitResult();
    } else {
      XPopup.Builder builder = new XPopup.Builder(this);
      builder.dismissOnBackPressed(false).dismissOnTouchOutside(false)
          .asCustom(new QuestionTipPopup(this))
          .show();
    }

  }

  private void initQuestionList() {
    adapter = new QuestionAdapter();
    questionList.setAdapter(adapter);
    questionList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    //disable change animation while notify item changed
    ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
    questionList.setHasFixedSize(true);
    scrollHelper = new PageScrollHelper();
    scrollHelper.attachToRecyclerView(questionList);
    //scroll page index change listener
    scrollHelper.setOnPageChangeListener(this::onPageSelected);
    //answer listener
    adapter.setChooseListener(this::onAnswerChanged);
  }

  private void observeAllAnswered() {
    // This also shifts the top bar below the status bar. submitFlag only changes the button's
    // look; submitAnswers makes its own checks.
    BarUtils.addMarginTopEqualStatusBarHeight(topBar);
    viewModel.submitFlag.observe(this, this::updateSubmitButton);
  }

  /**
   * check all question was answered correctly
   *
   * @return true if no selected option is wrong
   */
  private boolean isAllCorrect() {
    List<QuestionBean> questions = adapter.getData();
    if (questions == null || questions.isEmpty()) {
      return false;
    }
    for (QuestionBean b : questions) {
      List<OptionBean> option = b.getAnswer();
      for (OptionBean o : option) {
        // getBingo is compared as a string with the option id. For example, option id 3 matches a
        // bingo of "3". A clicked option with any other id makes the whole check fail.
        if (o.isClick() && !b.getBingo().equals(o.getId() + "")) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * check all question was answered
   *
   * @return true if all question was selected(maybe wrongly)
   */
  private boolean isAllSelected() {
    List<QuestionBean> questions = adapter.getData();
    if (questions == null || questions.isEmpty()) return false;
    for (QuestionBean b : questions) {
      if (!b.isSelect()) return false;
    }
    return true;
  }

  private void onAnswerChanged(int position) {
    // Any answer change anywhere recomputes the flag over all questions.
    viewModel.submitFlag.setValue(isAllSelected());
  }

  private void initData() {
    viewModel.loadQuestions(courseId).observe(this, this::handleQuestions);
  }

  private void onPageSelected(int position) {
    // The page helper reports page changes, including ones this class starts. Skipping the current
    // index stops a scroll from being issued again.
    if (currentIndex != position) {
      scrollToQuestion(position, true);
    }
  }

  private void handleQuestions(Status status) {
    switch (status.status) {
      case 2:
        showLoading();
        break;
      case 1:
        dismissLoading();
        // The buttons are disabled so the user cannot move or submit with no questions loaded.
        disableButtons();
        ToastUtils.showError(status.message);
        break;
      case 0:
        dismissLoading();
        List<QuestionBean> questions = (List<QuestionBean>) status.content;
        // An empty question list shows a toast and closes the screen.
        if (questions == null || questions.isEmpty()) {
          ToastUtils.showInfo("找不到该课程的题目哦");
          finish();
          return;
        }
        adapter.setNewData((List<QuestionBean>) status.content);
        // totalCount must be set before scrollToQuestion, because it builds the label from it.
        totalCount = ((List<?>) status.content).size();
        scrollToQuestion(0, false);
        // The flag resets to false for a freshly loaded set, which shows the idle button style.
        viewModel.submitFlag.setValue(false);
        break;
    }
  }

  private void updateSubmitButton(Boolean enable) {
    // A null value counts as not enabled.
    if (Boolean.TRUE.equals(enable)) {
      submitButton.setBackgroundColor(0xFFFE2D64);
      submitButton.setTextColor(0xFFFFFFFF);
    } else {
      submitButton.setBackground(submitIdleBackground);
      submitButton.setTextColor(submitIdleTextColors);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_question;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    topBar = findViewById(R.id.ll_top_bar);
    indexText = findViewById(R.id.tv_question_index);
    questionList = findViewById(R.id.rv_question);
    preButton = findViewById(R.id.tv_pre);
    nextButton = findViewById(R.id.tv_next);
    submitButton = findViewById(R.id.tv_submit);
    submitIdleBackground = submitButton.getBackground();
    submitIdleTextColors = submitButton.getTextColors();
    bindClickListeners();
    // The view model is created before the extra is checked.
    viewModel = new ViewModelProvider(this).get(QuestionViewModel.class);
    Intent i = getIntent();
    if (i != null && i.hasExtra(EXTRA_COURSE_ID)) {
      courseId = i.getStringExtra(EXTRA_COURSE_ID);
    } else {
      ToastUtils.showError("数据有误");
      finish();
      return;
    }
    observeAllAnswered();
    initQuestionList();
    initData();
  }

  public void bindClickListeners() {
    findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    findViewById(R.id.iv_menu).setOnClickListener(this::onMenuClick);
    findViewById(R.id.tv_pre).setOnClickListener(this::onPreClick);
    findViewById(R.id.tv_next).setOnClickListener(this::onNextClick);
    findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClick);
  }

  private void onBackClick(View v) {
    finish();
  }

  private void onMenuClick(View v) {
    showAnswerSheet();
  }

  private void onPreClick(View v) {
    previousQuestion();
  }

  private void onNextClick(View v) {
    nextQuestion();
  }

  private void onSubmitClick(View v) {
    submitAnswers();
  }

  private void onSheetItemSelected(int position) {
    scrollToQuestion(position, false);
  }

  private void onResultConfirmed(View v) {
    finish();
  }

  private void handleSubmitStatus(Status status) {
    switch (status.status) {
      case 2:
        showLoading();
        break;
      case 1:
        dismissLoading();
        ToastUtils.showError(status.message);
        break;
      case 0:
        dismissLoading();
        //handle response; error or not
        Base s = (Base) status.content;
        int result = 200;
        String msg;
        // Success needs both code 200 and non-null data. The score is then shown with result 200;
        // otherwise the result is -1 and the server message is shown.
        if (s.data != null && s.code == 200) {
          msg = ((SubmitAnswerResult) s.data).getScore();
        } else {
          result = -1;
          msg = s.msg;
        }
        showResultTip(result, msg);
        break;
    }
  }

  private void nextQuestion() {
    // Indexes past either end are ignored by scrollToQuestion, so the index stays the same on the
    // last question.
    scrollToQuestion(currentIndex + 1, true);
  }

  private void previousQuestion() {
    scrollToQuestion(currentIndex - 1, true);
  }

  private void disableButtons() {
    preButton.setEnabled(false);
    submitButton.setEnabled(false);
    nextButton.setEnabled(false);
  }

  private void scrollToQuestion(int index, boolean update) {
    int count = adapter.getItemCount();
    // Indexes outside 0..count-1 leave everything unchanged. For example, with 5 items, index 5 or
    // -1 returns at once.
    if (index < 0 || index > count - 1) return;
    scrollHelper.scrollToPosition(index, update);
    currentIndex = index;
    // Both buttons are enabled first, then the one at the reached end is disabled again.
    preButton.setEnabled(true);
    nextButton.setEnabled(true);
    if (currentIndex <= 0) {
      preButton.setEnabled(false);
    } else if (currentIndex >= count - 1) {
      nextButton.setEnabled(false);
    }
    // Numeric addition runs before the string join. For index 2 of 5 the label reads "3/5".
    indexText.setText(currentIndex + 1 + "/" + totalCount);
  }

  private void showAnswerSheet() {
    // The dialog is built once, and later calls only hand it the current question list before
    // showing it.
    if (optionsDialog == null) {
      optionsDialog = new OptionsSheetDialog(this, adapter.getData());
      optionsDialog.setListener(this::onSheetItemSelected);
      optionsDialog.show();
      optionsDialog.setTitleText("答题情况：");
    } else {
      optionsDialog.setQuestions(adapter.getData());
      optionsDialog.show();
    }

  }
}
