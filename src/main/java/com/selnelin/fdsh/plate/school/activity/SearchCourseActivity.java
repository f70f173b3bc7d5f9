/*
 * Runs the course search screen: the user enters a keyword or taps a hot word or history entry,
 * picks a category tab, and results come in one page at a time through pull-to-refresh and
 * load-more. Picking a category sets courseType and calls autoRefresh, which reaches onRefresh,
 * then searchCourses(3), then viewModel.loadCoursePage, and finally handleCourseStatus. That path
 * shares the paging cursor minId, the keyword, courseType and the courseItems list behind
 * multiAdapter. Categories must have loaded into viewModel.courses before the tabs can start a
 * search. Keywords are stored as SearchCourseHistory rows through LitePal and shown newest first.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.AlertBean;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.CourseBean;
import com.selnelin.fdsh.entity.CourseCellBean;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.SearchCourseHistory;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.ext.RecyclerViewKt;
import com.selnelin.fdsh.plate.common.popup.AlertPopup;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.school.adapter.CourseTypeTitleCellAdapter;
import com.selnelin.fdsh.plate.school.adapter.ItemCourseViewBinder;
import com.selnelin.fdsh.plate.school.adapter.SearchCourseHistoryAdapter;
import com.selnelin.fdsh.plate.school.adapter.SearchCourseHotHistoryAdapter;
import com.selnelin.fdsh.plate.school.popup.SearchCourseMenuPopupView;
import com.selnelin.fdsh.plate.school.vm.SearchViewModel;
import com.selnelin.fdsh.widget.ClearEditText;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * <p>描述：课程搜索页</p>
 * <p>
 * 1、输入内容后，按下软键盘的搜索按钮开始搜索。 </br>
 * 2、从接口获取课程类别，并在首位加入【全部】，默认选中第一个类别。 </br>
 * 3、搜索开始后，根据选中的课程类别和加载模式请求课程数据列表。 </br>
 * 4、加载模式介绍： </br>
 * 4.1、3：刷新模式，重置分页并替换结果列表，支持下拉刷新。 </br>
 * 4.2、4：加载更多模式，将结果追加到列表末尾，支持上拉加载更多。 </br>
 * </p>
 */
public class SearchCourseActivity extends BaseActivity
        implements OnRefreshLoadMoreListener, ItemCourseViewBinder.OnViewClickListener {

    /**
     * Tag passed to every ReportUtils.logError call in this class.
     */
    private static final String TAG = "SearchCourseActivity";
    private RecyclerView cellRecycler;//课程标题分类列表
    private SearchCourseMenuPopupView menuPopup;
    private SearchCourseHotHistoryAdapter hotAdapter;//热搜关键词
    private SearchCourseHistoryAdapter historyAdapter;//搜索历史记录
    private LinearLayout contentLayout;//主要内容区域
    private LinearLayout tabLayout;//Tab布局
    private LinearLayout headerLayout;//顶部搜索区域容器
    private ClearEditText searchEdit;//搜索框
    private LinearLayout wordContainer;//热词&历史记录包裹布局
    private ImageView garbageIcon;//垃圾桶
    private RecyclerView hotRecycler;//热词
    private RecyclerView historyRecycler;//搜索历史
    private ImageView menuIcon;//课程分类选择菜单
    private SearchViewModel viewModel;
    private CourseTypeTitleCellAdapter typeAdapter;
    private SmartRefreshLayout refreshLayout;//下拉刷新布局
    private RecyclerView courseRecycler;//搜索结果列表
    private MultiTypeAdapter multiAdapter;
    /**
     * Same list instance handed to multiAdapter, so changing it and then calling a notify method
     * updates the screen. It holds CourseBean items, or a single DataEmpty placeholder when there
     * are no results.
     */
    private ArrayList<Object> courseItems;//课程列表
    /**
     * Paging cursor sent to loadCoursePage. A refresh resets it to 1, and each successful response
     * with a non-null list replaces it with base.minId.
     */
    private int minId = 1;//课程列表最小ID
    /**
     * Set from the search box on refresh, or by a hot word tap. Load-more reuses whatever value it
     * already holds.
     */
    private String keyword;//搜索关键字
    /**
     * Type of the selected category tab. The prepended "全部" cell has an empty type, so "" here
     * means all categories.
     */
    private String courseType = "";//课程分类类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_course;
    }

    public void bindClickListeners() {
        // Back finishes the screen, the search text starts a search, the garbage icon asks before
        // clearing history, and the menu icon opens the full category list.
        findViewById(R.id.search_course_iv_back).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.search_course_tv_search).setOnClickListener(v -> onSearchClick(v));
        findViewById(R.id.search_course_iv_garbage).setOnClickListener(v -> onClearClick(v));
        findViewById(R.id.course_type_menu).setOnClickListener(v -> showMenuPopup(v));
    }

    /**
     * 返回
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 搜索
     *
     * @param view
     */
    private void onSearchClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        // Resets the selection to the first tab ("全部") and triggers autoRefresh, which leads to
        // searchCourses(3) reading the box.
        selectCellType(0);
    }

    /**
     * 清空
     *
     * @param view
     */
    private void onClearClick(View view) {
        showClearDialog();
    }

    /**
     * 显示类别
     *
     * @param view
     */
    private void showMenuPopup(View view) {
        // A fresh popup view is built on every call, but it is only attached when menuPopup is
        // null. Later calls instead push the current category list into the popup that already
        // exists.
        SearchCourseMenuPopupView popupView = new SearchCourseMenuPopupView(this, viewModel.courses);
        popupView.setOnViewClickListener(position -> onCellTypeSelected(position));
        if (menuPopup == null) {
            menuPopup = (SearchCourseMenuPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);
                            // Flips the arrow up while the menu is open and back down when it
                            // closes.
                            getMenuIcon(SearchCourseActivity.this).setImageResource(R.drawable.ic_more_up_grey);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            getMenuIcon(SearchCourseActivity.this).setImageResource(R.drawable.ic_more_down_grey);
                        }
                    })
                    .asCustom(popupView);
        } else {
            menuPopup.setNewData(viewModel.courses);
        }
        menuPopup.show();
    }

    /**
     * Static accessor that lets the anonymous popup callback reach this activity's menu icon.
     */
    public static ImageView getMenuIcon(SearchCourseActivity activity) {
        return activity.menuIcon;
    }

    private void showClearDialog() {
        AlertBean bean = new AlertBean();
        bean.setTitle("提示");
        bean.setDesc("您确定要清空搜索记录吗？");
        bean.setCancelText("取消");
        bean.setSubmitText("确定");
        bean.setTitleColor(0xFF333333);
        bean.setDescColor(0xFF333333);
        bean.setCancelColor(0xFF666666);
        bean.setSubmitColor(0xFFFF2B44);
        // History is only deleted when the user presses the confirm button.
        bean.setSubmitListener(view -> clearHistory(view));

        new XPopup.Builder(this)
                .asCustom(new AlertPopup(this, bean))
                .show();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: the views and viewModel must exist before the listeners and adapters are
        // set up, and the adapters must exist before loadHistory and the observers call setNewData
        // on them.
        findViews();
        bindClickListeners();
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        initListeners();
        initRecyclerViews();
        observeHotHistory();
        loadHistory();
        observeCells();
    }

    private void findViews() {
        headerLayout = findViewById(R.id.search_course_ll_header);
        searchEdit = findViewById(R.id.search_course_et_content);
        garbageIcon = findViewById(R.id.search_course_iv_garbage);
        wordContainer = findViewById(R.id.search_course_ll_word_container);
        hotRecycler = findViewById(R.id.search_course_rv_hot);
        historyRecycler = findViewById(R.id.search_course_rv_history);
        contentLayout = findViewById(R.id.search_course_ll_container);
        refreshLayout = findViewById(R.id.search_course_srl);
        courseRecycler = findViewById(R.id.search_course_rv_course);
        cellRecycler = findViewById(R.id.search_course_rv_cell);
        menuIcon = findViewById(R.id.course_type_menu);
        tabLayout = findViewById(R.id.search_course_ll_tab);
    }

    private void initListeners() {
        // Pushes the header below the status bar by adding a top margin equal to the status bar
        // height.
        BarUtils.addMarginTopEqualStatusBarHeight(headerLayout);
        // Keeps the footer attached to the content once the no-more-data state is reached.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchEdit.setOnTextClearListener(editable -> onTextCleared(editable));
        searchEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private void initRecyclerViews() {
        FlexboxLayoutManager hotLayoutManager = new FlexboxLayoutManager(this);
        hotLayoutManager.setFlexDirection(FlexDirection.ROW);
        hotLayoutManager.setFlexWrap(FlexWrap.WRAP);
        hotLayoutManager.setAlignItems(AlignItems.FLEX_START);
        hotLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        hotRecycler.setLayoutManager(hotLayoutManager);
        hotAdapter = new SearchCourseHotHistoryAdapter();
        hotRecycler.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> onHotItemClick(adapter, view, position));

        FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(this);
        historyLayoutManager.setFlexDirection(FlexDirection.ROW);
        historyLayoutManager.setFlexWrap(FlexWrap.WRAP);
        historyLayoutManager.setAlignItems(AlignItems.FLEX_START);
        historyLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        historyRecycler.setLayoutManager(historyLayoutManager);
        historyAdapter = new SearchCourseHistoryAdapter();
        historyRecycler.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));

        // Category tabs scroll horizontally in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        cellRecycler.setLayoutManager(layoutManager);
        typeAdapter = new CourseTypeTitleCellAdapter();
        cellRecycler.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onCellItemClick(adapter, view, position));

        courseRecycler.setLayoutManager(new LinearLayoutManager(this));
        multiAdapter = new MultiTypeAdapter();
        courseItems = new ArrayList<>();
        // Registers one binder per item class: DataEmpty shows the empty placeholder and
        // CourseBean shows a course, with this activity as its click listener.
        multiAdapter.setItems(courseItems);
        multiAdapter.register(DataEmpty.class, new DataEmptyViewBinder());
        multiAdapter.register(CourseBean.class, new ItemCourseViewBinder(this));
        courseRecycler.setAdapter(multiAdapter);
    }

    private void onTextCleared(Editable editable) {
        // Switches back to hot words and history only when clearing leaves the box empty.
        if (TextUtils.isEmpty(editable.toString())) {
            showWordList();
        }
    }

    /**
     * 键盘搜索按钮点击
     *
     * @param v              输入框
     * @param actionId       ActionId
     * @param event          键盘事件
     * @return false
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Searches in the currently selected category without resetting it, unlike the search
        // text, which jumps back to the first tab. Returning false leaves the action to the
        // default handling as well.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchCourses(3);
        }
        return false;
    }

    private void observeCells() {
        viewModel.loadCourses().observe(this, (status) -> handleCellStatus(status));
    }

    private void handleCellStatus(Status status) {
        switch (status.status) {
            case 0:
                // Index 0 becomes "全部", created with the selected flag set. For example, 5
                // categories from the server become 6, and because 6 is more than 4 the menu icon
                // is shown.
                List<CourseCellBean> list = (List<CourseCellBean>) status.content;
                list.add(0, new CourseCellBean("", "全部", "", true));
                setCellTypes(list);
                break;
            case 1:
                // If categories fail to load, the tab row is hidden.
                tabLayout.setVisibility(View.GONE);
                ToastUtils.showError(status.message);
                break;
        }
    }

    private void handleCourseStatus(Status status) {
        switch (status.status) {
            case 0:
                Base base = (Base) status.content;
                // Results are applied only when code is 200 and the data list is non-null.
                // Anything else falls through to the info toast below, which also stops both
                // loading indicators.
                if (base.code == 200) {
                    List<CourseBean> list = (List<CourseBean>) base.data;
                    if (null != list) {
                        minId = base.minId;
                        //刷新：替换列表数据
                        if (status.loadType == 3) {
                            courseItems.clear();
                            if (!list.isEmpty()) {
                                courseItems.addAll(list);
                            } else {
                                courseItems.add(new DataEmpty());
                                ToastUtils.showInfo(status.message);
                            }
                            multiAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            // A page is treated as 10 items, so fewer than 10 marks the last page.
                            // For example, 7 results stop further load-more.
                            if (list.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            //加载更多：追加数据
                            if (!list.isEmpty() && courseItems.size() == 1 && courseItems.get(0) instanceof DataEmpty) {
                                courseItems.clear();
                                multiAdapter.notifyItemRemoved(0);
                            }
                            // Notifies only the appended range. For example, 10 existing items
                            // plus 10 new ones gives start 10 and count 10.
                            int start = courseItems.size();
                            courseItems.addAll(list);
                            int end = courseItems.size();
                            multiAdapter.notifyItemRangeInserted(start, end - start);
                            if (list.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // Returning here skips the fallback toast, which is meant for unusable
                        // responses.
                        return;
                    }
                }
                ToastUtils.showInfo(status.message);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                break;
            case 1:
                ToastUtils.showError(status.message);
                // A failed refresh replaces the list with the placeholder, while a failed
                // load-more keeps the items already shown.
                if (status.loadType == 3) {
                    courseItems.clear();
                    courseItems.add(new DataEmpty());
                    multiAdapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                break;
        }
    }

    private void onHotItemClick(@NonNull BaseRecyclerViewAdapter adapter, View view, int position) {
        // Sets both the keyword and the box text; the refresh that follows re-reads the same text
        // from the box.
        keyword = hotAdapter.getItem(position).getName();
        searchEdit.setText(keyword);
        selectCellType(0);
    }

    private void onHistoryItemClick(@NonNull BaseRecyclerViewAdapter adapter, View view, int position) {
        SearchCourseHistory bean = historyAdapter.getItem(position);
        // Only the box text is set here; searchCourses(3) takes the keyword from it once
        // selectCellType triggers the refresh.
        searchEdit.setText(bean.getKeyword());
        selectCellType(0);
    }

    private void onCellItemClick(@NonNull BaseRecyclerViewAdapter adapter, View view, int position) {
        selectCellType(position);
    }

    /**
     * Called from the category menu popup. It uses a smooth scroll instead of centring the tab and
     * leaves the visibility of the result and word areas unchanged.
     */
    private void onCellTypeSelected(int position) {
        viewModel.selectCourse(position);
        cellRecycler.smoothScrollToPosition(position);
        typeAdapter.notifyDataSetChanged();
        if (null != viewModel.courses) {
            courseType = viewModel.courses.get(position).getType();
            refreshLayout.autoRefresh();
        }
    }

    private void selectCellType(int position) {
        // Does nothing until categories have loaded, so the search text, hot words and history
        // taps cannot start a search before then.
        if (null != viewModel.courses && !viewModel.courses.isEmpty()) {
            viewModel.selectCourse(position);
            RecyclerViewKt.scrollHorizontallyToCenter(cellRecycler, position);
            typeAdapter.notifyDataSetChanged();
            courseType = viewModel.courses.get(position).getType();
            // Shows the result area and hides the hot word and history area before the refresh
            // starts.
            contentLayout.setVisibility(View.VISIBLE);
            wordContainer.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
        }
    }

    private void setCellTypes(List<CourseCellBean> courses) {
        // With no categories the tab row is hidden and viewModel.courses is not assigned here, so
        // selectCellType will not search.
        if (null == courses || courses.size() <= 0) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        viewModel.courses = courses;
        viewModel.selectCourse(0);
        // The menu icon is made visible only when there are more than 4 categories; this method
        // never hides it.
        if (courses.size() > 4) {
            menuIcon.setVisibility(View.VISIBLE);
        }
        typeAdapter.setNewData(viewModel.courses);
    }

    private void observeHotHistory() {
        viewModel.loadHotHistory().observe(this, status -> handleHotStatus(status));
    }

    private void handleHotStatus(Status status) {
        switch (status.status) {
            case 0:
                // Hot words go to the adapter as an unchecked raw list.
                hotAdapter.setNewData((List) status.content);
                break;
            case 1:
                // A failure to load hot words is only logged; nothing is shown to the user.
                ReportUtils.logError(TAG, status.message);
                break;
        }
    }

    private void saveKeyword(String keyword) {
        // Looks for an existing row with the same keyword; a new row is saved only when none is
        // found, so duplicates are skipped.
        List<SearchCourseHistory> list = LitePal.where("keyword = ?", keyword).find(SearchCourseHistory.class);
        if (null != list && list.size() <= 0) {
            boolean flag = new SearchCourseHistory(keyword).save();
            if (flag) {
                ReportUtils.logError(TAG, ("关键字#" + keyword + "#保存成功！"));
                // Reloads so the new keyword appears, with newest entries first.
                loadHistory();
            } else {
                ReportUtils.logError(TAG, ("关键字#" + keyword + "#保存失败！"));
            }
        }
    }

    private void loadHistory() {
        // Newest entries come first, ordered by descending id.
        List<SearchCourseHistory> list = LitePal.order("id desc").find(SearchCourseHistory.class);
        historyAdapter.setNewData(list);
        // The garbage icon is shown only while at least one history record exists.
        if (null != list && list.size() > 0) {
            garbageIcon.setVisibility(View.VISIBLE);
        } else {
            garbageIcon.setVisibility(View.GONE);
        }
    }

    private void clearHistory(View view) {
        // A count of 0 means nothing was stored, so the user gets an info toast and the list is
        // not reloaded.
        int deleteCount = LitePal.deleteAll(SearchCourseHistory.class);
        if (deleteCount > 0) {
            ToastUtils.showSuccess("已清空");
            loadHistory();
        } else {
            ToastUtils.showInfo("没有删除任何内容哦");
        }

    }

    private void searchCourses(int loadType) {
        // Only a refresh restarts paging from 1 and reads the keyword from the box. A load-more
        // keeps the cursor and keyword from the last search.
        if (loadType == 3) {
            minId = 1;
            keyword = searchEdit.getText().toString().trim();
        }
        // An empty keyword (for example, a pull-to-refresh with an empty box) sends no request but
        // still stops both indicators so they do not keep spinning.
        if (!StringUtils.isEmpty(keyword)) {
            // Runs on every search, load-more included; the duplicate check in saveKeyword keeps
            // the history to one row per keyword.
            saveKeyword(keyword);
            if (loadType == 3) {
                // Writes the trimmed keyword back into the box after a refresh.
                searchEdit.setText(keyword);
            }
            searchEdit.clearFocus();
            KeyboardUtils.hideSoftInput(this);
            contentLayout.setVisibility(View.VISIBLE);
            wordContainer.setVisibility(View.GONE);
            ReportUtils.logError(TAG, ("mType=" + courseType));
            ReportUtils.logError(TAG, ("mText=" + keyword));
            // loadType is passed through and comes back on status.loadType, which
            // handleCourseStatus uses to choose between replacing and appending.
            viewModel.loadCoursePage(courseType, keyword, minId, loadType)
                    .observe(this, (status) -> handleCourseStatus(status));
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void showWordList() {
        // Hides the results and shows the hot word and history area.
        contentLayout.setVisibility(View.GONE);
        wordContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh, and every autoRefresh call, starts a fresh search in mode 3.
        searchCourses(3);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pull-up load-more appends the next page in mode 4, using the current minId.
        searchCourses(4);
    }

    /**
     * Required by ItemCourseViewBinder.OnViewClickListener; this screen does nothing when a course
     * is clicked.
     */
    @Override
    public void onCourseClick(View v) {

    }

}
