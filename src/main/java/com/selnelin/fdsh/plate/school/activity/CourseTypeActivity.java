/*
 * Shows the courses of one category as swipeable pages, one page per sub-type, with a tab strip
 * and an optional drop-down menu for picking a tab. The category id and name arrive as Intent
 * extras; initViews reads them, then initData asks CourseTypeViewModel for the sub-types and
 * observes the result. handleTypesStatus turns each emitted Status into a status-view state, and
 * on success setupTabs builds the fragments and tabs. Tab clicks and menu picks both report the
 * chosen index to viewModel.selectType, so the view model always holds the list and the current
 * index.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.CourseTypeBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.school.fragment.CourseTypeChildFragment;
import com.selnelin.fdsh.plate.school.popup.CourseMenuPopupView;
import com.selnelin.fdsh.plate.school.vm.CourseTypeViewModel;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.TabSelectAdapter;

public class CourseTypeActivity extends BaseActivity {

  /**
   * Both extras must be present, or initViews shows an error toast and closes the screen.
   */
  public static final String EXTRA_TYPE_ID = "typeId";
  public static final String EXTRA_TYPE_NAME = "typeName";
  private CourseTypeViewModel viewModel;
  private String typeId;
  private String typeName;
  private MultipleStatusView statusView;
  private SlidingTabLayout tabLayout;
  private LinearLayout tabContainer;
  private ImageView menuButton;
  private ViewPagerFixed viewPager;
  private CourseMenuPopupView menuPopup;

  // observer for course types
  private void handleTypesStatus(Status status) {
    // The content cast below is unchecked; any status code other than 2, 1 or 0 shows the empty
    // view.
    switch (status.status) {
      case 2:
        statusView.showLoading();
        break;
      case 1:
        statusView.showError();
        ToastUtils.showError(status.message);
        break;
      case 0:
        statusView.showContent();
        //setup view pager and associated fragment
        setupTabs((List<CourseTypeBean>) status.content);
        break;
      default:
        statusView.showEmpty();
        break;
    }
  }

  /**
   * With a non-empty list, page i and tab i come from types.get(i), so tab and page indexes match
   * the view model's list. With a null or empty list, the tab row is hidden and a single page gets
   * an empty sub-type id.
   */
  private void setupTabs(List<CourseTypeBean> types) {
    MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), 1);
    if (types != null && types.size() > 0) {
      //init view model with types
      viewModel.types = types;
      // The first page is shown first, so index 0 is selected before any tab event.
      viewModel.selectType(0);
      //update tabs
      if (types.size() > 4) {
        menuButton.setVisibility(View.VISIBLE);
      }
      //retrieve title
      String[] titles = new String[types.size()];
      int i = 0;
      int size = types.size();
      for (; i < size; i++) {
        CourseTypeBean type = types.get(i);
        //fill titles
        titles[i] = type.getClassify_name();
        //add fragments
        adapter.addFragment(CourseTypeChildFragment.newInstance(typeId, type.getClassify_id() + ""));
      }
      List<String> t = new ArrayList<>();
      Collections.addAll(t, titles);
      adapter.setTitles(t);
      viewPager.setAdapter(adapter);
      // size - 1 keeps every page alive. For 5 types the limit is 4, so all 5 fragments stay
      // loaded while the user swipes.
      viewPager.setOffscreenPageLimit(size - 1);
      tabLayout.setViewPager(viewPager, titles);
      //add tab select listener
      tabLayout.setOnTabSelectListener(new TabSelectAdapter() {
        @Override
        public void onTabSelect(int i) {
          viewModel.selectType(i);
        }
      });
    } else {
      //update tabs
      tabContainer.setVisibility(View.GONE);
      //add fragments
      adapter.addFragment(CourseTypeChildFragment.newInstance(typeId, ""));
      viewPager.setAdapter(adapter);
    }
  }

  private void onRetryClick(View v) {
    initData();
  }

  private void onBackClick(View v) {
    finish();
  }

  private void onSearchClick(View v) {
    startActivity(new Intent(this, SearchCourseActivity.class));
  }

  /**
   * Selects the tab chosen from the menu popup.
   *
   * @param index the child index clicked
   */
  private void selectTab(int index) {
    viewModel.selectType(index);
    tabLayout.setCurrentTab(index);
  }

  private void showMenu(View v) {
    // A new popup is built with the current types on every call, but it is only shown on the first
    // call. After that the cached menuPopup is refilled with setNewData.
    CourseMenuPopupView popup = new CourseMenuPopupView(this, viewModel.types);
    popup.setOnViewClickListener(this::selectTab);
    if (menuPopup == null) {
      menuPopup = (CourseMenuPopupView) new XPopup.Builder(this)
          .atView(v)
          .setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView basePopupView) {
              super.onShow(basePopupView);
              menuButton.setImageResource(R.drawable.ic_more_up_grey);
            }

            @Override
            public void onDismiss(BasePopupView basePopupView) {
              super.onDismiss(basePopupView);
              menuButton.setImageResource(R.drawable.ic_more_down_grey);
            }
          }).asCustom(popup);
    } else {
      menuPopup.setNewData(viewModel.types);
    }
    menuPopup.show();
  }

  private void initData() {
    // Each call starts a new load and adds a new observer. The retry button on the status view
    // calls this again.
    viewModel.loadCourseTypes(typeId).observe(this, this::handleTypesStatus);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_course_type;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    LinearLayout top = findViewById(R.id.course_type_ll_header);
    BarUtils.addMarginTopEqualStatusBarHeight(top);
    TextView title = findViewById(R.id.course_type_tv_title);
    statusView = findViewById(R.id.course_type_status_view);
    tabLayout = findViewById(R.id.course_type_tab_layout);
    tabContainer = findViewById(R.id.course_type_ll_tab);
    menuButton = findViewById(R.id.course_type_menu);
    viewPager = findViewById(R.id.course_type_view_pager);
    // Click listeners are bound before the extras are checked. When the check fails, the method
    // returns before the view model exists, so initData never runs.
    bindClickListeners();
    //parse intent
    Intent i = getIntent();
    if (i != null && i.hasExtra(EXTRA_TYPE_ID) && i.hasExtra(EXTRA_TYPE_NAME)) {
      typeId = i.getStringExtra(EXTRA_TYPE_ID);
      typeName = i.getStringExtra(EXTRA_TYPE_NAME);
      title.setText(typeName);
    } else {
      ToastUtils.showError("数据有误");
      finish();
      return;
    }

    viewModel = new ViewModelProvider(this).get(CourseTypeViewModel.class);

    statusView.setOnRetryClickListener(this::onRetryClick);
    //init content page with data.
    initData();
  }

  public void bindClickListeners() {
    findViewById(R.id.course_type_iv_back).setOnClickListener(this::onBackClick);
    findViewById(R.id.course_type_iv_search).setOnClickListener(this::onSearchClick);
    findViewById(R.id.course_type_menu).setOnClickListener(this::showMenu);
  }
}
