/*
 * Shows search results for one keyword as a row of tabs, with one fragment per tab type in a
 * ViewPager. initView copies the intent extras into MainSearchResultViewModel. It builds the pager
 * from the tab list carried in the intent, or asks MainSearchViewModel to load one, which
 * registerObserver then turns into the same pager. The search button, the keyboard search key,
 * page swipes and new intents do not load results here: each posts a SearchClickAction or
 * SearchPageChange into a LiveData, tagged with the current tab's type. mViewModel.tabList links
 * pager positions to types, and getType falls back to 0 until that list is set.
 */
package com.selnelin.fdsh.plate.search.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityMainSearchResultNewBinding
import com.selnelin.fdsh.entity.SearchClickAction
import com.selnelin.fdsh.entity.SearchHistory
import com.selnelin.fdsh.entity.SearchPageChange
import com.selnelin.fdsh.entity.SearchTabBean
import com.selnelin.fdsh.entity.SearchTabWrapper
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.TopButtonClickAction
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.search.fragment.MainSearch1688Fragment
import com.selnelin.fdsh.plate.search.fragment.MainSearchDyFragment
import com.selnelin.fdsh.plate.search.fragment.MainSearchJdFragment
import com.selnelin.fdsh.plate.search.fragment.MainSearchKsFragment
import com.selnelin.fdsh.plate.search.fragment.MainSearchPddFragment
import com.selnelin.fdsh.plate.search.fragment.MainSearchSuNingFragment
import com.selnelin.fdsh.plate.search.fragment.MainSearchTBFragment
import com.selnelin.fdsh.plate.search.fragment.MainSearchVipFragment
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchResultViewModel
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchViewModel
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.ViewUtils
import org.litepal.LitePal

class MainSearchResultNewActivity : BaseVmVbActivity<MainSearchResultViewModel, ActivityMainSearchResultNewBinding>() {

    companion object {
        private val TAG = MainSearchResultNewActivity::class.java.simpleName
        /**
         * An int compared against SearchTabBean.type when picking the start tab, so it holds a
         * type and not a pager position.
         */
        const val EXTRA_TAB = "data_tab"
        const val EXTRA_TAB_SEARCH = "data_tab_search"
        /**
         * Goes into searchId and prefills the search box.
         */
        const val EXTRA_KEYWORD = "data_keyword"
        /**
         * Goes into searchKeyword, which is handed to every fragment and every posted search
         * action.
         */
        const val EXTRA_ATTRS = "data_attrs"
    }

    /**
     * Built with its constructor rather than taken from a provider. It is used only to load the
     * tab list when the intent brings none, and its tabLiveData is observed in registerObserver.
     */
    private val mainSearchViewModel by lazy { MainSearchViewModel() }

    /**
     * The pager position is also the index into mViewModel.tabList, because fragments and titles
     * are added in list order.
     */
    private fun currentTabIndex(): Int = mBinding.viewPager.currentItem

    /**
     * Acts only when some view has focus. Any exception is printed and swallowed, so hiding the
     * keyboard never aborts a search.
     */
    private fun hideSoftInput(context: Activity) {
        try {
            if (context.currentFocus != null) {
                val imm = context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(context.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 按 type 切换对应 tab
     */
    private fun selectTabByType(tabList: List<SearchTabBean>) {
        // Defaults to the first tab when no type matches. The loop does not break, so with
        // duplicate types the last match wins: types [1, 2, 2] with tabIndex 2 select position 2.
        var targetIndex = 0
        for ((index, tab) in tabList.withIndex()) {
            if (tab.type != null && mViewModel.tabIndex == tab.type) {
                targetIndex = index
            }
        }
        mBinding.viewPager.currentItem = targetIndex
    }

    /**
     * 保存搜索历史
     */
    private fun saveSearchHistory(keyword: String) {
        // A row is inserted only when no saved row has the same keyword, so repeated searches add
        // no duplicates. A null result from find also skips the save.
        val list = LitePal.where("keyword = ?", keyword).find(SearchHistory::class.java)
        if (list != null && list.size <= 0) {
            val searchHistory = SearchHistory()
            searchHistory.keyword = keyword
            val save = searchHistory.save()
            if (save) {
                // Both success and failure are written through logError.
                ReportUtils.logError(TAG, "关键字：${keyword}保存成功！")
            } else {
                ReportUtils.logError(TAG, "关键字：${keyword}保存失败！")
            }
        }
    }

    /**
     * 统一绑定顶部/搜索区的点击事件
     */
    private fun bindClickListeners() {
        mBinding.backImage.setOnClickListener { finish() }

        // Same entry point as the keyboard's search key.
        mBinding.searchText.setOnClickListener { performSearch() }

        mBinding.topImage.setOnClickListener {
            // Tells the listeners which tab type the top button was pressed for. This activity
            // only shows or hides the button, through titleLiveData.
            mViewModel.topButtonClickLiveData.value = TopButtonClickAction(getType(currentTabIndex()))
        }

        mBinding.homeImage.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * 为 pagerAdapter 按 type 挑选并添加 fragment
     */
    private fun addTabFragment(type: Int, pagerAdapter: MainPagerAdapter) {
        // Unmatched types, including 0 for a bean with no type, fall through to
        // MainSearchTBFragment, which also receives the type. Only the PDD and JD fragments get ""
        // in place of a null keyword.
        val keyword = mViewModel.searchKeyword
        when (type) {
            2 -> pagerAdapter.addFragment(MainSearchPddFragment.newInstance(keyword ?: ""))
            3 -> pagerAdapter.addFragment(MainSearchJdFragment.newInstance(keyword ?: ""))
            4 -> pagerAdapter.addFragment(MainSearchVipFragment.newInstance(keyword))
            5 -> pagerAdapter.addFragment(MainSearchSuNingFragment.newInstance(keyword))
            8 -> pagerAdapter.addFragment(MainSearchDyFragment.newInstance(keyword))
            10 -> pagerAdapter.addFragment(MainSearchKsFragment.newInstance(keyword))
            12 -> pagerAdapter.addFragment(MainSearch1688Fragment.newInstance(keyword))
            else -> pagerAdapter.addFragment(MainSearchTBFragment.newInstance(keyword, type))
        }
    }

    /**
     * 触发搜索（顶栏点击 / 软键盘搜索的公共入口）
     */
    private fun performSearch() {
        // The search term comes from the edit box, while searchKeyword is passed along unchanged.
        // Empty input only shows a toast and posts nothing.
        val keyword = mBinding.searchEditText.text.toString()
        ReportUtils.logError(TAG, "搜索：$keyword")
        if (!TextUtils.isEmpty(keyword)) {
            // searchId is updated before the action is posted, so observers reading the ViewModel
            // see the new term. History is saved after posting.
            mViewModel.searchId = keyword
            EventTracker.trackEvent("main_search_word", EventTracker.buildParams(null, keyword, null, null))
            hideSoftInput(this@MainSearchResultNewActivity)
            ReportUtils.logError(TAG, "type：${getType(currentTabIndex())}")
            mViewModel.clickActionLiveData.value = SearchClickAction(
                getType(currentTabIndex()), keyword, mViewModel.searchKeyword ?: "")
            saveSearchHistory(keyword)
        } else {
            ToastUtils.showInfo("关键词不能为空哦")
        }
    }

    /**
     * Returns 0 when tabList is null, when the index is out of range (the thrown exception is
     * caught) or when the tab has no type.
     */
    private fun getType(currentTab: Int): Int {
        var result = 0
        try {
            if (mViewModel.tabList != null && mViewModel.tabList?.get(currentTab) != null) {
                mViewModel.tabList?.get(currentTabIndex())?.type?.let {
                    result = it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shifts the content below the status bar.
        setTopMargin(mBinding.coordinatorLayout, BarUtils.getStatusBarHeight())
        val intent = intent
        if (intent != null) {
            mViewModel.tabIndex = intent.getIntExtra(EXTRA_TAB, 0)
            mViewModel.searchId = intent.getStringExtra(EXTRA_KEYWORD)
            mViewModel.searchKeyword = intent.getStringExtra(EXTRA_ATTRS)
            mViewModel.tabWrapper = intent.getParcelableExtra<SearchTabWrapper>(EXTRA_TAB_SEARCH)
        }

        if (mViewModel.tabWrapper != null) {
            // With this behavior only the visible fragment is moved to the resumed state. The
            // others stay started.
            val pagerAdapter = MainPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            val datas = mViewModel.tabWrapper!!.data
            if (datas != null) {
                // One title per bean, filled in the same loop that adds fragments, so titles,
                // fragments and tabList positions line up.
                val titles = Array(datas.size) { "" }
                mViewModel.tabList = datas
                for (i in 0..datas.size - 1) {
                    val bean = datas.get(i)
                    titles[i] = bean.name ?: ""
                    addTabFragment(bean.type ?: 0, pagerAdapter)
                }
                mBinding.viewPager.adapter = pagerAdapter
                // The tab strip is bound only when there is at least one title.
                if (titles.isNotEmpty()) {
                    mBinding.tabLayout.setViewPager(mBinding.viewPager, titles)
                }
                // Raising the limit to the tab count keeps every page's fragment alive once
                // created, so switching tabs does not rebuild them.
                mBinding.viewPager.offscreenPageLimit = datas.size
                selectTabByType(datas)
            } else {
                // With no tab data the pager stays empty until tabLiveData delivers a list.
                mainSearchViewModel.loadTabList()
            }
        } else {
            mainSearchViewModel.loadTabList()
        }

        // Added whether or not an adapter exists yet. It keeps working after registerObserver
        // swaps in a new adapter.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Swiping re-runs the current text against the newly shown tab's type. An empty
                // box sends nothing.
                val keyword = mBinding.searchEditText.text.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    hideSoftInput(this@MainSearchResultNewActivity)
                    mViewModel.pageChangeLiveData.value = SearchPageChange(getType(position), keyword,
                        mViewModel.searchKeyword
                    )
                }
            }
        })

        if (!TextUtils.isEmpty(mViewModel.searchId)) {
            mBinding.searchEditText.setText(mViewModel.searchId)
            // setSelection beyond the text length throws, so the cursor moves to the end only when
            // the box holds at least as many characters as searchId.
            if (mBinding.searchEditText.text != null
                    && (mBinding.searchEditText.text?.length ?: 0) >= (mViewModel.searchId?.length ?: 0)) {
                mViewModel.searchId?.let { mBinding.searchEditText.setSelection(it.length) }
            }
        }

        // Returning false leaves the editor's default handling of the action in place.
        mBinding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            false
        }

        bindClickListeners()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // The type is matched against tab types, as in selectTabByType. It falls back to the
            // first tab when nothing matches, and the last match wins.
            val type = intent.getIntExtra(EXTRA_TAB, 0)
            val keyword = intent.getStringExtra(EXTRA_KEYWORD)
            // Updated even when the keyword is empty and the method returns early.
            mViewModel.searchKeyword = intent.getStringExtra(EXTRA_ATTRS)
            if (TextUtils.isEmpty(keyword)) {
                return
            }

            var index = 0
            try {
                mViewModel.tabList?.let {
                    for ((position, tab) in it.withIndex()) {
                        if (type == (tab.type ?: 0)) {
                            index = position
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Animates only when the target tab differs from the one shown.
            if (index != currentTabIndex()) {
                mBinding.viewPager.setCurrentItem(index, true)
            }
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            // The box text, tabIndex and searchId all change before the click action is posted, so
            // observers read the new state.
            mBinding.searchEditText.setText(keyword)
            mViewModel.tabIndex = type
            mViewModel.searchId = keyword
            mViewModel.clickActionLiveData.value = SearchClickAction(getType(index), keyword, mViewModel.searchKeyword)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Only the exact value "show" makes the top button visible. Any other value removes it
        // from layout.
        mViewModel.titleLiveData.observe(this, {
            if (it == "show") {
                ViewUtils.visible(mBinding.topImage)
            } else {
                ViewUtils.gone(mBinding.topImage)
            }
        })

        // Status 0 is treated as success. Any other status is ignored and the pager stays as it
        // was.
        mainSearchViewModel.tabLiveData.observe(this, { mStatus: Status<*> ->
            if (mStatus.status == 0) {
                // Unchecked cast: content is assumed to hold SearchTabBean items.
                mViewModel.tabList = mStatus.content as List<SearchTabBean>
                // A null list gives zero titles, so the tab strip is not bound.
                val titles = Array(mViewModel.tabList?.size ?: 0) { "" }
                val pagerAdapter = MainPagerAdapter(supportFragmentManager,
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
                mViewModel.tabList?.let {
                    // Mirrors initView: a fresh adapter gets one fragment and title per bean, in
                    // list order.
                    for ((index, bean) in it.withIndex()) {
                        titles[index] = bean.name ?: ""
                        addTabFragment(bean.type ?: 0, pagerAdapter)
                    }
                }
                mBinding.viewPager.adapter = pagerAdapter
                if (titles.isNotEmpty()) {
                    mBinding.tabLayout.setViewPager(mBinding.viewPager, titles)
                }
                mBinding.viewPager.offscreenPageLimit = mViewModel.tabList?.size ?: 0
                // Selects the tab whose type equals the tabIndex read from the intent.
                mViewModel.tabList?.let { selectTabByType(it) }
            }
        })
    }
}
