package com.selnelin.fdsh.plate.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.SearchCourseHistory;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.school.activity.CourseMediaDetailActivity;
import com.selnelin.fdsh.plate.school.activity.CourseTypeActivity;
import com.selnelin.fdsh.plate.school.activity.MyMedalActivity;
import com.selnelin.fdsh.plate.school.activity.QuestionActivity;
import com.selnelin.fdsh.plate.school.activity.SearchCourseActivity;
import com.selnelin.fdsh.plate.school.activity.ShoppingSchoolActivity;
import com.selnelin.fdsh.plate.school.adapter.QuestionAdapter;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

/** The course school, reached by its route codes, against the stand-in's College/* endpoints. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    /**
     * Runs before each test; the device id has to be set before login reads it.
     */
    @Before
    public void login() {
        // a device has an id (the login's analytics set-up reads it)
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ff0064");
        TestApp.login("13800000064", true);
    }

    /** Runs a route code as the app does and returns the page it opens (the home page goes first when it is not open). */
    static Intent route(String code, String keyword, String title) {
        // The keyword and title travel in the FunctionModel handed to the navigator.
        Function.FunctionModel m = new Function.FunctionModel();
        m.setKeyword(keyword);
        m.setTitle(title);
        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), code, m);
        Application app = (Application) TestApp.context();
        Intent i;
        // Started intents are taken in order and any for MainActivity are skipped; the assertion
        // fails the test if the queue runs out before another page is started.
        do {
            i = shadowOf(app).getNextStartedActivity();
            assertNotNull("route " + code + " opened nothing", i);
        } while (i.getComponent().getClassName().equals(MainActivity.class.getName()));
        return i;
    }

    /** Lets the pull-down refresh that a page starts itself run its animation (the looper's clock moves on). */
    static void pullDown() {
        // Two seconds on the paused main looper's clock let the delayed refresh start and its
        // animation end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * The list is measured and laid out at a phone's size so the adapter's view holders are
     * created; without it, findViewHolderForAdapterPosition returns null.
     */
    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void schoolHomeListsGroupsAndCourseTypePagesByClassify() {
        Activity school = Robolectric.buildActivity(ShoppingSchoolActivity.class, route("B11087", null, null)).setup().get();
        pullDown();
        // The home rows are awaited only after index_msg has been requested.
        TestApp.waitForRequest("College/index_msg");
        RecyclerView home = school.findViewById(R.id.rv_business_school);
        // banner, the nav cells, and the two course groups
        TestApp.waitFor("school home rows", () -> home.getAdapter().getItemCount() == 4);

        // Route B11064 with keyword 1 gives the course type page's intent, which the test then
        // builds itself.
        Intent type = route("B11064", "1", "新手入门");
        assertEquals(CourseTypeActivity.class.getName(), type.getComponent().getClassName());
        Robolectric.buildActivity(CourseTypeActivity.class, type).setup();
        // get_classify is awaited before the pull-down, so the get_college_list call that follows
        // is the one checked below.
        TestApp.waitForRequest("College/get_classify");
        pullDown();
        List<Req> reqs = TestApp.waitForRequest("College/get_college_list");
        assertEquals("1", reqs.get(0).p("type"));
        assertEquals("11", reqs.get(0).p("classify_id"));
    }

    @Test
    public void turningTheScreenKeepsOneSchoolPage() {
        ActivityController<ShoppingSchoolActivity> c = Robolectric.buildActivity(ShoppingSchoolActivity.class, route("B11087", null, null)).setup();
        c.recreate(); // as a rotation does, with the saved state
        // Counting fragments in the container catches a second school fragment added over the
        // restored one; exactly one passes.
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
    }

    /**
     * A course watched to its end earns points, the like count steps by one, and the medal page
     * shows those points and an expanding teacher card.
     */
    @Test
    public void watchingACourseToItsEndMarksItLearnedAndLikeToggles() {
        TestApp.login("13800000641", true); // a user with no points yet
        String video = TestApp.backend().baseUrl() + "media/102.mp4";
        // The shadow media player is told the video lasts 15000 ms and prepares with no delay, so
        // playback can reach its end on the looper's clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(15_000, 0));
        // Route B11041 with keyword 102 opens the detail page of course 102.
        Intent i = route("B11041", "102", null);
        CourseMediaDetailActivity detail = Robolectric.buildActivity(CourseMediaDetailActivity.class, i).setup().get();
        List<Req> learn = TestApp.waitForRequest("College/to_learn");
        assertEquals("102", learn.get(0).p("college_id"));
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // instead of failing on a null.
        TestApp.waitFor("learned toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("+5"));

        TextView likes = detail.findViewById(R.id.course_media_detail_tv_like);
        assertEquals("80", likes.getText().toString());
        // One tap on the like block must send handle_like and raise the count from 80 to 81.
        detail.findViewById(R.id.course_media_detail_ll_like).performClick();
        TestApp.waitForRequest("College/handle_like");
        assertEquals("81", likes.getText().toString());

        // the medal page shows the points the course earned
        Activity medal = Robolectric.buildActivity(MyMedalActivity.class, route("B11063", null, null)).setup().get();
        TestApp.waitForRequest("College/get_medal_list");
        TextView score = medal.findViewById(R.id.tv_score);
        // The score of 5 matches the +5 toast, because this user started with no points.
        TestApp.waitFor("medal score", () -> score.getText().toString().equals("5"));
        // the teacher row stands in cl_teacher_inner, inside its card; the arrow grows and shrinks the card by the box's change (open, the page scrolls far enough for the check below)
        View inner = medal.findViewById(R.id.cl_teacher_inner), card = medal.findViewById(R.id.cl_teacher_container), expand = medal.findViewById(R.id.iv_expand);
        // The teacher row must sit directly inside the card, and the arrow must pass the
        // fingerHigh check.
        assertTrue(inner.getParent() == card && TestApp.fingerHigh(expand));
        for (int id : new int[]{R.id.civ_teacher, R.id.tv_wx_number, R.id.btn_copy, R.id.iv_expand})
            assertTrue(medal.findViewById(id).getParent() == inner);
        // Heights are compared in pixels, so dp values are scaled by the density.
        float dp = medal.getResources().getDisplayMetrics().density;
        int collapsed = card.getHeight();
        expand.performClick();
        TestApp.settle();
        // Open, the teacher row is 174 dp high, and the card grows by the row's change from 55 dp.
        // At density 2, the row is 348 px and the card gains 348 - 110 = 238 px.
        assertEquals((int) (174 * dp), inner.getHeight());
        assertEquals(collapsed + inner.getHeight() - (int) (55 * dp), card.getHeight());
        View page = medal.findViewById(R.id.scroll_view); // the page scrolls and its top bar's background follows
        // The assert needs a scroll past zero that equals the bar's alpha; 255 is the top of the
        // alpha range.
        page.scrollTo(0, 255);
        assertTrue(page.getScrollY() > 0 && page.getScrollY() == medal.findViewById(R.id.fl_top_bar).getBackground().getAlpha());
        expand.performClick();
        TestApp.settle();
        // Closing the card again must bring it back to the height it had before the first tap.
        assertEquals(collapsed, card.getHeight());
    }

    /**
     * Picking another course from the catalogue dialog must mark that course learned as well.
     */
    @Test
    public void aCourseChosenFromTheListIsMarkedLearnedWhenWatchedToItsEnd() {
        TestApp.login("13800000642", true);
        // Both videos get a 15-second duration, so either course can play to its end.
        for (String id : new String[]{"101", "102"})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.backend().baseUrl() + "media/" + id + ".mp4"), new ShadowMediaPlayer.MediaInfo(15_000, 0));
        CourseMediaDetailActivity detail = Robolectric.buildActivity(CourseMediaDetailActivity.class, route("B11041", "102", null)).setup().get();
        // The opened course is learned first, which gives one to_learn call.
        TestApp.waitFor("the first course learned", () -> TestApp.backend().requests("College/to_learn").size() == 1);

        detail.findViewById(R.id.course_media_detail_tv_group).performClick(); // 目录: the courses of its type, 101 first
        // The catalogue opens in a dialog, so its list is found in the dialog's window and laid
        // out by the RecyclerView overload.
        RecyclerView courses = list(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.dialog_answer_sheet_rv_list));
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.waitFor("the chosen course learned", () -> TestApp.backend().requests("College/to_learn").size() == 2);
        // The second to_learn call names 101, the course at the top of the catalogue.
        assertEquals("101", TestApp.backend().requests("College/to_learn").get(1).p("college_id"));
    }

    /**
     * Same layout as the activity overload, used for a list whose window is not an activity's.
     */
    static RecyclerView list(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * A wrong answer sends nothing and shows a tip; all right answers send to_answer and show the
     * points earned.
     */
    @Test
    public void answeringAllQuestionsRightEarnsPointsAndAWrongAnswerSendsNothing() {
        Intent i = new Intent(TestApp.context(), QuestionActivity.class).putExtra("courseId", "101");
        QuestionActivity quiz = Robolectric.buildActivity(QuestionActivity.class, i).setup().get();
        TestApp.waitForRequest("College/get_problem");
        RecyclerView rv = list(quiz, R.id.rv_question);
        QuestionAdapter adapter = (QuestionAdapter) rv.getAdapter();
        // Both questions must be bound before any option is tapped.
        TestApp.waitFor("questions", () -> adapter.getItemCount() == 2);

        choose(rv, 0, 0); // wrong: the right one is id 2
        choose(rv, 1, 0);
        // The submit label is checked with both questions answered.
        assertEquals("提交", ((TextView) quiz.findViewById(R.id.tv_submit)).getText().toString());
        quiz.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        // No to_answer call may appear, checked after TestApp.settle so that a call started by the
        // click would have had time to show up.
        assertTrue(TestApp.backend().requests("College/to_answer").isEmpty());
        TextView gotIt = quiz.getWindow().getDecorView().findViewById(R.id.popup_question_tip_tv_dismiss);
        assertTrue("我知道了".contentEquals(gotIt.getText()) && TestApp.fingerHigh(gotIt));

        // Only the first question changes, to option 1; the second keeps option 0, and this pair
        // is the set the test treats as all right.
        choose(rv, 0, 1);
        quiz.findViewById(R.id.tv_submit).performClick();
        List<Req> sent = TestApp.waitForRequest("College/to_answer");
        assertEquals("101", sent.get(0).p("college_id"));
        // The result popup may not exist yet, so the wait checks for null before reading its
        // score.
        TestApp.waitFor("result popup", () -> {
            View v = quiz.getWindow().getDecorView().findViewById(R.id.popup_question_tip2_tv_score);
            return v != null && ((TextView) v).getText().toString().equals("积分+10");
        });
        TextView done = quiz.getWindow().getDecorView().findViewById(R.id.popup_question_tip2_tv_submit);
        assertTrue("确定".contentEquals(done.getText()) && TestApp.fingerHigh(done));
    }

    /** Taps option of question q as the user does: the question's page, then the option row. */
    private static void choose(RecyclerView rv, int q, int option) {
        // Scrolling and then laying the list out again binds the question's page, so its view
        // holder can be read.
        rv.scrollToPosition(q);
        // rv.getContext() is cast to Activity, so the list must have been inflated with the
        // activity as its context.
        list((Activity) rv.getContext(), rv.getId());
        RecyclerView options = rv.findViewHolderForAdapterPosition(q).itemView.findViewById(R.id.rv_options);
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, which lets the nested options list
        // measure to its content before it is laid out at a fixed size.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
    }

    /**
     * A search sends the keyword, lists the matching course and stores the keyword once in the
     * LitePal history.
     */
    @Test
    public void searchListsMatchingCoursesAndKeepsTheKeyword() {
        // History is cleared first, so the count of 1 below comes from this search only.
        LitePal.deleteAll(SearchCourseHistory.class);
        Intent i = new Intent(TestApp.context(), SearchCourseActivity.class);
        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class, i).setup().get();
        TestApp.waitForRequest("College/college_hot_words");
        EditText edit = search.findViewById(R.id.search_course_et_content);
        edit.setText("社群");
        // The editor action is fired directly, as the keyboard's search key would fire it.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<Req> reqs = TestApp.waitForRequest("College/get_college_list");
        // The last call is taken, so an earlier list call is not mistaken for the search.
        assertEquals("社群", reqs.get(reqs.size() - 1).p("keyword"));
        RecyclerView rv = list(search, R.id.search_course_rv_course);
        TestApp.waitFor("one course found", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, LitePal.where("keyword = ?", "社群").count(SearchCourseHistory.class));
    }
}
