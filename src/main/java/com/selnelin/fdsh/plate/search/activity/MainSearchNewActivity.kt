/*
 * Runs the search entry screen: a text field with live keyword tips, a hot search strip, a banner,
 * a tab row and a collapsible flow of stored search history. initView wires adapters and listeners
 * and requests banner, hot list and tabs, whose results reach the handlers attached in
 * registerObserver; onResume reloads history each time the screen returns. The search button and
 * IME search key dispatch the first function whose title equals the typed text instead of
 * searching, while history labels and tips dispatch every match and search anyway. The history
 * redraws share mViewModel.views, clearing and refilling it each time.
 */
package com.selnelin.fdsh.plate.search.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivitySearchNewBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.KeyWordTips
import com.selnelin.fdsh.entity.SearchHistory
import com.selnelin.fdsh.entity.SearchHistoryBannerBean
import com.selnelin.fdsh.entity.SearchHistoryBannerItem
import com.selnelin.fdsh.entity.SearchHotBean
import com.selnelin.fdsh.entity.SearchTabBean
import com.selnelin.fdsh.entity.SearchTabWrapper
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter
import com.selnelin.fdsh.plate.common.popup.TipsPopup
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.home.adapter.KeyWordTipsViewBinder
import com.selnelin.fdsh.plate.home.vm.KeyWordViewModel
import com.selnelin.fdsh.plate.home2.adapter.SearchHotHomeViewBinder
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchViewModel
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.MmkvStore
import com.selnelin.fdsh.utils.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import org.litepal.LitePal

class MainSearchNewActivity :
    BaseVmVbActivity<MainSearchViewModel, ActivitySearchNewBinding>(), TextWatcher,
    KeyWordTipsViewBinder.OnItemClickListener, SearchHotHomeViewBinder.OnItemListener {

    private val tipsAdapter by lazy { MultiTypeAdapter() }
    /**
     * List instance handed to tipsAdapter in initView; onTipsChanged clears and refills it in
     * place before notifying the adapter.
     */
    private val tipsItems = ArrayList<Any>()

    /**
     * Stays null until a non-empty history is first shown; showExpandedLabels adds nothing while
     * it is null.
     */
    private var inflater: LayoutInflater? = null

    private val tipsViewModel by lazy { KeyWordViewModel() }

    /**
     * Created on the first non-empty banner result; later results, tab switches and the guide
     * click only pass it new image lists through setNewData.
     */
    private var bannerAdapter: ImageBannerFitAdapter? = null

    /**
     * Every call hides the keyboard and tips, even for an empty keyword, which only gets a toast.
     * A non-empty word opens the result screen with pageIndex, the loaded tabs and the word, then
     * is re-saved to history; onResume shows the new label on return.
     */
    private fun startSearch(keyword: String) {
        hideKeyboard(this)
        ViewUtils.gone(mBinding.recyclerViewTips)
        if (!TextUtils.isEmpty(keyword)) {
            EventTracker.trackEvent(
                "main_search_word",
                EventTracker.buildParams(null, keyword, null, null)
            )
            val intent = Intent(this@MainSearchNewActivity, MainSearchResultNewActivity::class.java)
            intent.putExtra("data_tab", mViewModel.pageIndex)
            val wrapper = SearchTabWrapper()
            wrapper.data = mViewModel.tabs
            intent.putExtra("data_tab_search", wrapper)
            intent.putExtra("data_keyword", keyword)
            startActivity(intent)
            saveSearchHistory(keyword)
        } else {
            ToastUtils.showInfo("搜索关键词不能为空哦")
        }
    }

    /**
     * Does nothing when no view has focus; any exception from the lookup or the hide call is
     * printed and swallowed, so callers continue either way.
     */
    private fun hideKeyboard(activity: Activity) {
        try {
            if (activity.currentFocus != null) {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows only the first visibleCount history labels plus an unfold icon. visibleCount must not
     * exceed history.size. The inflater must already be set by showHistoryLabels, or the !! below
     * throws.
     */
    internal fun showCollapsedLabels(history: List<SearchHistory>, visibleCount: Int) {
        // views is shared by all three label redraws, so each one starts from an empty list.
        mViewModel.views.clear()
        // With visibleCount 0 or less the range is empty, no labels are added and only the unfold
        // icon is shown.
        for (i in 0 until visibleCount) {
            val tag = inflater?.inflate(R.layout.item_search_label, mBinding.flexTag, false) as TextView?
            tag?.text = history[i].keyword
            if (i == visibleCount - 1) {
                tag?.maxEms = 20
            }
            tag?.let {
                mViewModel.views.add(it)
            }
        }
        val unfoldIcon = inflater!!.inflate(R.layout.item_search_unfold, mBinding.flexTag, false) as ImageView
        unfoldIcon.setImageResource(R.drawable.ic_unfold_icon)
        unfoldIcon.setOnClickListener { onUnfoldClicked(history, visibleCount) }
        mViewModel.views.add(unfoldIcon)
        mBinding.flexTag.setChildren(mViewModel.views)
        // After layout, if the labels plus the icon still take more than two lines, this redraws
        // with one label fewer than fit in two lines. Each pass lowers visibleCount, so the redraws
        // stop once two lines are enough. The listener removes itself, so each layout is checked
        // once.
        mBinding.flexTag.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.flexTag.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lineCount = mBinding.flexTag.lineCount
                    val twoLineViewCount = mBinding.flexTag.twoLineViewCount
                    if (lineCount > 2) {
                        // Example: ten labels drawn with visibleCount 7 lay out in three lines; if
                        // twoLineViewCount is 6, the next pass draws 5 labels plus the icon and
                        // checks again.
                        showCollapsedLabels(history, twoLineViewCount - 1)
                    }
                }
            })
    }

    private fun onUnfoldClicked(searchHistory: List<SearchHistory>, visibleCount: Int) {
        showExpandedLabels(searchHistory, visibleCount)
    }

    /**
     * Draws every entry passed in, then lets LineCountListener collapse the flow after layout when
     * it needs more than two lines. The tag click listener captures this list, and
     * onHistoryTagClicked indexes it by the clicked position.
     */
    private fun showHistoryLabels(list: List<SearchHistory>) {
        inflater = LayoutInflater.from(this)
        mViewModel.views.clear()
        for (i in list.indices) {
            val tag: TextView? = (inflater?.inflate(R.layout.item_search_label, mBinding.flexTag, false) as TextView?)
            tag?.text = list[i].keyword
            if (tag != null) {
                mViewModel.views.add(tag)
            }
        }
        mBinding.flexTag.setChildren(mViewModel.views)
        mBinding.flexTag.viewTreeObserver.addOnGlobalLayoutListener(
            LineCountListener(mBinding.flexTag, this, list)
        )
        mBinding.flexTag.setOnTagClickListener { _, pos ->
            onHistoryTagClicked(list, pos)
        }
    }

    /**
     * A matching function does not stop the search here: each function whose title equals the
     * keyword is dispatched, then startSearch runs and saves the keyword again. Each save first
     * deletes existing rows for it, so one row remains.
     */
    private fun onHistoryTagClicked(searchHistory: List<SearchHistory>, pos: Int) {
        saveSearchHistory(searchHistory[pos].keyword)
        ViewUtils.gone(mBinding.recyclerViewTips)
        for (function in mViewModel.functions) {
            if (function.title == null || function.title != searchHistory[pos].keyword || function.functionCode == null) {
                continue
            }
            FunctionDispatcher.getInstance()
                .dispatchStyle(this, function.functionCode, function.functionModel)
        }
        startSearch(searchHistory[pos].keyword)
    }

    /**
     * visibleCount is kept only so that collapsing again can restore the same count of visible
     * labels.
     */
    private fun showExpandedLabels(list: List<SearchHistory>, visibleCount: Int) {
        mViewModel.views.clear()
        for (pos in list.indices) {
            val tag: TextView? = (inflater?.inflate(R.layout.item_search_label, mBinding.flexTag, false) as TextView?)
            tag?.text = list[pos].keyword
            if (pos == list.size - 1) {
                tag?.maxEms = 20
            }
            if (tag != null) {
                mViewModel.views.add(tag)
            }
        }
        // Same unfold layout as the collapsed view, with ic_up_more set instead of ic_unfold_icon;
        // if inflation yields null no icon is added.
        val iv: ImageView? = (inflater?.inflate(R.layout.item_search_unfold, mBinding.flexTag, false) as ImageView?)
        if (iv != null) {
            iv.setImageResource(R.drawable.ic_up_more)
            iv.setOnClickListener { onCollapseClicked(list, visibleCount) }
            mViewModel.views.add(iv)
        }
        // No layout listener is added here, so the expanded flow keeps every label however many
        // lines it takes.
        mBinding.flexTag.setChildren(mViewModel.views)
    }

    private fun onCollapseClicked(list: List<SearchHistory>, visibleCount: Int) {
        showCollapsedLabels(list, visibleCount)
    }

    /**
     * Acts only on the IME search action. The first function whose title equals the typed text is
     * dispatched and the search is skipped; otherwise the text goes to startSearch. It returns
     * false in every case, so the event is reported as not consumed.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchKey = mBinding.tvEdit.text.toString()
            for (function in mViewModel.functions) {
                if (function.title == null || function.title != searchKey || function.functionCode == null) {
                    continue
                }
                FunctionDispatcher.getInstance()
                    .dispatchStyle(this, function.functionCode, function.functionModel)
                return false
            }
            startSearch(searchKey)
        }
        return false
    }

    /**
     * Status 0 carries the hot list; fullWidth is true only for two or more items, so one item
     * gives false and three give true. Status 1 hides the strip and shows the message; any other
     * status changes nothing.
     */
    private fun onHotListChanged(result:Status<*>) {
        when (result.status) {
            0 -> {
                val content = result.content as List<SearchHotBean>
                hotViewBinder.fullWidth = content.size > 1
                show(mBinding.ryHot)
                hotItems.clear()
                hotItems.addAll(content)
                hotAdapter.notifyDataSetChanged()
            }
            1 -> {
                hide(mBinding.ryHot)
                ToastUtils.showError(result.message)
            }
        }
    }
    /**
     * On status 0 it stores the tabs, builds one empty page per tab so the TabLayout shows their
     * names, and selects the tab whose type equals pageIndex; with no match position stays 0, with
     * several the last wins. Status 1 hides the tab row.
     */
    private fun onTabsChanged(result:Status<*>) {
        when (result.status) {
            0 -> {
                mViewModel.tabs = result.content as List<SearchTabBean>?

                mViewModel.tabs?.let { tabs ->
                    val tabsTitle = mutableListOf<String>()
                    var position = 0
                    tabs.forEachIndexed { index, tab ->
                        tabsTitle.add(tab.name ?: "")
                        val pageType = tab.type?.toInt()
                        if (mViewModel.pageIndex == pageType) {
                            position = index
                        }
                    }

                    mBinding.emptyVp.adapter =
                        EmptyPagerAdapter(supportFragmentManager, tabsTitle)
                    mBinding.tabLayout.setupWithViewPager(mBinding.emptyVp)
                    // Set only after setupWithViewPager, so tab selections fired while the pager
                    // is attached leave pageIndex alone; from then on, selecting a tab copies its
                    // type into pageIndex.
                    mViewModel.isLoadingMore = true

                    show(mBinding.tabLayout)
                    mBinding.emptyVp.setCurrentItem(position, true)
                }
            }


            1 -> {
                hide(mBinding.tabLayout)
                ToastUtils.showError(result.message)
            }
        }
    }

    /**
     * A null bean yields an empty list, and a null store puts the guide last as in the clicked
     * case. Example: guide G and list [A, B] give [G, A, B] while the flag is unset and [A, B, G]
     * after it is set.
     */
    private fun buildBannerItems(bannerBean: SearchHistoryBannerBean?): ArrayList<SearchHistoryBannerItem> {
        val bannerItems = ArrayList<SearchHistoryBannerItem>()
        val store: MMKV? = MmkvStore.defaultStore
        // The guide item goes first until it has been clicked once
        if (store != null && !store.decodeBool("home_search_banner_isClick")) {
            if (bannerBean != null) {
                bannerBean.guide?.let { bannerItems.add(it) }
            }
            if (bannerBean?.list != null) {
                bannerItems.addAll(bannerBean.list)
            }
        } else {
            if (bannerBean?.list != null) {
                bannerItems.addAll(bannerBean.list)
            }
            if (bannerBean != null) {
                bannerBean.guide?.let { bannerItems.add(it) }
            }
        }
        return bannerItems
    }

    /**
     * Status 0 rebuilds bannerItems and hides the banner when they are empty. The first non-empty
     * result creates bannerAdapter and attaches it with its listeners once; later results only
     * swap its images. Status 1 shows the message and hides the banner, status 2 only hides it.
     */
    private fun onBannerChanged(result: Status<*>) {
        when (result.status) {
            0 -> {
                mViewModel.banner = result.content as SearchHistoryBannerBean?
                mViewModel.bannerItems = buildBannerItems(mViewModel.banner)
                if (mViewModel.bannerItems.isNullOrEmpty()) {
                    hide(mBinding.banner)
                    return
                } else {
                    show(mBinding.banner)
                }

                // 构建图片列表
                val images = ArrayList<String>()
                for (bannerItem in mViewModel.bannerItems ?: emptyList()) {
                    // An item without an image adds an empty string, keeping images one-to-one
                    // with bannerItems so a click position indexes the right item.
                    images.add(bannerItem.image.orEmpty())
                }

                if (images.isNotEmpty()) {
                    if (mBinding.banner.adapter == null) {
                        // The counter starts on the first page, for example 1/3 for three items;
                        // the page listener in initView updates it while scrolling.
                        mBinding.titleText.text = "1/${mViewModel.bannerItems?.size ?: 0}"
                        bannerAdapter = ImageBannerFitAdapter(images)
                        with(bannerAdapter!!) {
                            setDescription("搜索页-Banner")
                        }

                        mBinding.banner
                            .setAdapter(bannerAdapter)
                            .addBannerLifecycleObserver(this)
                            .setIndicator(CircleIndicator(this))
                            .setOnBannerListener(object : OnBannerListener<Any> {
                                override fun OnBannerClick(data: Any?, position: Int) {
                                    onBannerItemClicked(data, position)
                                }
                            })
                    } else {
                        if (images.size > 0) {
                            bannerAdapter?.setNewData(images)
                        }
                    }
                } else {
                    hide(mBinding.banner)
                }
            }
            2 -> {
                hide(mBinding.banner)
            }

            1 -> {
                ToastUtils.showError(result.message)
                hide(mBinding.banner)
            }
        }
    }

    private val statisticsViewModel by lazy {
        StatisticsKtViewModel()
    }

    private val hotAdapter by lazy { MultiTypeAdapter() }
    private val hotItems = ArrayList<Any>()
    private val hotViewBinder by lazy {
        SearchHotHomeViewBinder(this)
    }

    /**
     * Looks up the clicked item by position and dispatches its function. The first click on the
     * item named 引导领券 also sets the stored flag and rebuilds bannerItems, moving the guide to the
     * end and pushing the reordered images; the dispatch still uses the item captured before.
     */
    private fun onBannerItemClicked(data: Any?, position: Int) {
        mViewModel.bannerItems?.let {
            if (position < 0 || position >= it.size) return

            val item = it.getOrNull(position) ?: return
            //更新banner列表
            if (item.name == "引导领券") {
                val store: MMKV? = MmkvStore.defaultStore
                store?.let {
                    if (!it.decodeBool("home_search_banner_isClick")) {
                        it.encode("home_search_banner_isClick", true)
                        mViewModel.bannerItems = buildBannerItems(mViewModel.banner)
                        val images = ArrayList<String>()
                        for (bannerItem in mViewModel.bannerItems ?: emptyList()) {
                            images.add(bannerItem.image.orEmpty())
                        }
                        bannerAdapter?.setNewData(images)
                    }
                }
            }

            FunctionDispatcher.getInstance().dispatchStyle(
                this,
                item.functionCode,
                item.functionModel
            )
        }
    }

    /**
     * Keeps one row per keyword: rows with the same keyword are deleted and a new one saved, so a
     * repeated search re-adds the word rather than duplicating it. Success and failure are only
     * logged, and the table is not trimmed here.
     */
    private fun saveSearchHistory(key: String) {
        val total: List<SearchHistory>? = LitePal.where("keyword = ?", key)
            .find(SearchHistory::class.java)
        // When the query returns null, neither branch runs and nothing is saved.
        if (total != null && total.size <= 0) {
            val searchHistory = SearchHistory()
            searchHistory.keyword = key
            if (searchHistory.save()) {
                ReportUtils.logError(TAG, "关键字：${key}保存成功！")
            } else {
                ReportUtils.logError(TAG, "关键字：${key}保存失败！")
            }
        } else if (total != null && total.size > 0) {
            for (sh in total) {
                sh.delete()
            }
            val searchHistory = SearchHistory()
            searchHistory.keyword = key
            if (searchHistory.save()) {
                ReportUtils.logError(TAG, "关键字：${key}保存成功！")
            } else {
                ReportUtils.logError(TAG, "关键字：${key}保存失败！")
            }
        }
    }

    /**
     * Reads rows by id descending and shows at most the first 15, so 20 stored rows show 15. With
     * no rows the history block is hidden.
     */
    private fun loadSearchHistory() {
        var sh = LitePal.order("id desc").find(SearchHistory::class.java)
        if (sh == null || sh.isEmpty()) {
            ViewUtils.gone(mBinding.containerHistory)
        } else {
            ViewUtils.visible(mBinding.containerHistory)
            if (sh.size > 15) {
                sh = sh.subList(0, 15)
                showHistoryLabels(sh)
            } else {
                showHistoryLabels(sh)
            }
        }
    }

    private fun bindClickListeners() {
        mBinding.imageBack.setOnClickListener { v -> onBackClicked(v) }

        mBinding.tvSearch.setOnClickListener { v -> onSearchClicked(v) }

        mBinding.ivClear.setOnClickListener { v -> onClearHistoryClicked(v) }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    /**
     * Same matching as the IME search key: the first function whose title equals the typed text is
     * dispatched and no search starts.
     */
    private fun onSearchClicked(v: View) {
        val search = mBinding.tvEdit.text.toString()
        for (function in mViewModel.functions) {
            if (function.title == null || function.title != search || function.functionCode == null) {
                continue
            }
            FunctionDispatcher.getInstance()
                .dispatchStyle(this, function.functionCode, function.functionModel)
            return
        }
        startSearch(search)
    }

    private fun onClearHistoryClicked(v: View) {
        // The dialog stays open on outside touches; the lambda handed to TipsPopup runs
        // clearAllHistory.
        XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(TipsPopup(this, "您确定要清空搜索记录吗？") {
            clearAllHistory()
        }).show()
    }

    /**
     * deleteAll returns the number of removed rows. Only when some were removed is the history
     * reloaded, which then finds the table empty and hides the history block.
     */
    private fun clearAllHistory() {
        if (LitePal.deleteAll(SearchHistory::class.java) > 0) {
            ToastUtils.showWarning("已清空")
            loadSearchHistory()
        } else {
            ToastUtils.showInfo("没有删除任何内容哦")
        }
    }
    /**
     * Status 0 is dropped while isRefreshing is false, as after the field was emptied, so late
     * tips do not reopen the list. Each inner list gives only its first entry, skipping null or
     * empty lists; for example [["shoe", "x"], [], null] gives one tip, shoe.
     */
    private fun onTipsChanged(result: Status<*>) {
        when (result.status) {
            0 -> {
                if (!mViewModel.isRefreshing) {
                    return
                }
                val tips = result.content as KeyWordTips
                val keys: MutableList<MutableList<String?>?>? = tips.result
                if (keys == null || keys.isEmpty()) {
                    hide(mBinding.recyclerViewTips)
                    return
                }
                show(mBinding.recyclerViewTips)
                tipsItems.clear()
                for (key in keys) {
                    if (key != null && key.isNotEmpty() && key[0] != null) {
                        tipsItems.add(key[0]!!)
                    }
                }
                tipsAdapter.notifyDataSetChanged()
            }
            1 -> {
                ViewUtils.gone(mBinding.recyclerViewTips)
            }
        }
    }
    /**
     * Runs after onTextChanged has set isRefreshing. Empty text hides the tips again; any other
     * text requests tips for it and routes each result to onTipsChanged.
     */
    override fun afterTextChanged(s: Editable?) {
        val searchKey = s.toString()
        if (TextUtils.isEmpty(searchKey)) {
            ViewUtils.gone(mBinding.recyclerViewTips)
            mViewModel.isRefreshing = false
            return
        }
        tipsViewModel.loadKeyWordTips(searchKey).observe(this, Observer { result -> onTipsChanged(result) })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //空方法
    }
    /**
     * A null word is treated as empty: it is still saved to history and startSearch then only
     * shows the empty-keyword toast. As with history labels, every function whose title matches is
     * dispatched and the search still runs.
     */
    override fun onKeyWordClick(s: String?) {
        saveSearchHistory(s ?: "")
        hide(mBinding.recyclerViewTips)
        for (function in mViewModel.functions) {
            if (function.title == null || function.title != s || function.functionCode == null) {
                continue
            }
            FunctionDispatcher.getInstance()
                .dispatchStyle(this, function.functionCode, function.functionModel)
        }
        startSearch(s ?: "")
    }

    /**
     * Reads the starting tab type from TAB_EXTRA, 0 when absent, wires lists, text field and tab
     * and banner listeners, then requests banner, hot list and tabs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.pageIndex = intent.getIntExtra(TAB_EXTRA, 0)
        if (!mViewModel.isHasHistory) {
            mBinding.tvEdit.requestFocus()
            mViewModel.isHasHistory = true
        }

        // Register KeyWordTips adapter
        tipsAdapter.register(String::class.java, KeyWordTipsViewBinder(this))
        tipsAdapter.items = tipsItems
        mBinding.recyclerViewTips.let {
            it.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = tipsAdapter
        }
        hotAdapter.register(SearchHotBean::class.java, hotViewBinder)
        hotAdapter.items = hotItems
        val grid = mBinding.ryHot
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        grid.layoutManager = manager
        grid.adapter = hotAdapter

        mBinding.recyclerViewTips.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard(this@MainSearchNewActivity)
                }
            }
        })

        mBinding.tvEdit.let {
            it.addTextChangedListener(this)
            it.setOnEditorActionListener { v, actionId, event ->
                onEditorAction(
                    v,
                    actionId,
                    event
                )
            }
        }

        mViewModel.loadBanner()
        mViewModel.loadHotList()
        mViewModel.loadTabList()

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // pageIndex follows the selected tab only after onTabsChanged has set
                // isLoadingMore; a tab with no type leaves it unchanged.
                if (mViewModel.isLoadingMore && mViewModel.tabs != null) {
                    val type: Int? = mViewModel.tabs?.getOrNull(tab.position)?.type
                    if (type != null) {
                        mViewModel.pageIndex = type
                    }
                }
                // Every tab selection re-pushes the current banner images and resets the counter
                // to page 1. The counter is hidden for one item or none; a null bannerItems counts
                // as 0, though the text then reads 1/null.
                if (mViewModel.banner != null) {
                    mBinding.titleText.visibility =
                        if (mViewModel.bannerItems?.size ?: 0 <= 1) View.GONE else View.VISIBLE
                    mBinding.titleText.text = "1/${mViewModel.bannerItems?.size ?: "null"}"

                    show(mBinding.banner)
                    val images = ArrayList<String>()
                    for (bannerItem in mViewModel.bannerItems ?: emptyList()) {
                        images.add(bannerItem.image ?: "")
                    }
                    if (images.isNotEmpty()) {
                        bannerAdapter?.setNewData(images)
                    } else {
                        hide(mBinding.banner)
                    }
                } else {
                    hide(mBinding.banner)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Do nothing
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Do nothing
            }
        })

        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Shows the 1-based position over the item count, for example position 0 of three
                // items gives 1/3.
                mBinding.titleText.text = "${position + 1}/${mViewModel.bannerItems?.size}"
            }
            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        bindClickListeners()

    }

    /**
     * Reloading on every resume is what brings keywords saved by startSearch into the labels on
     * return from the result screen.
     */
    override fun onResume() {
        super.onResume()
        // Load search history
        loadSearchHistory()
    }
    /**
     * TextWatcher calls this before afterTextChanged for the same edit, so isRefreshing is already
     * set when tips are requested; clearing it on empty text makes onTipsChanged drop later
     * results.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s)) {
            ViewUtils.gone(mBinding.recyclerViewTips)
            mViewModel.isRefreshing = false
        } else {
            mViewModel.isRefreshing = true
        }
    }
    /**
     * Hot item click: passes subTitle where other callers pass a function code, then records the
     * click with EventTracker and statisticsViewModel. No search starts and no history is saved.
     */
    override fun onItemClick(
        title: String?,
        searchWord: String?,
        subTitle: String?,
        functionModel: Function.FunctionModel?
    ) {
        FunctionDispatcher.getInstance().dispatchStyle(
            this@MainSearchNewActivity,
            subTitle,
            functionModel
        )
        EventTracker.trackEvent(
            "main_search_hot_list",
            EventTracker.buildParams(searchWord, subTitle, null, null)
        )
        statisticsViewModel.recordClick("search_list", searchWord)
    }
    /**
     * Each LiveData is observed with this activity as lifecycle owner, so results reach the
     * handlers only while the activity is active.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.bannerLiveData.observe(this, Observer { result -> onBannerChanged(result) }
        )
        mViewModel.hotListLiveData.observe(this, Observer { result -> onHotListChanged(result) }
        )
        mViewModel.tabLiveData.observe(this, Observer { result -> onTabsChanged(result) })
    }

    /**
     * Each page is a new empty Fragment; getCount and getPageTitle come from titles, so
     * setupWithViewPager builds one named tab per title.
     */
    class EmptyPagerAdapter(private val fm: FragmentManager, private val titles: List<String>) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return Fragment()
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    companion object {
        val TAG: String = MainSearchNewActivity::class.java.simpleName
        const val TYPE_ONE: Int = 1
        const val TYPE_TWO: Int = 2
        const val TYPE_THREE: Int = 3
        const val TYPE_FOUR: Int = 4
        const val TYPE_FIVE: Int = 5
        const val TYPE_SEVEN: Int = 7
        const val TAB_EXTRA: String = "tab"
        const val SPACING_LARGE: Int = 12
        const val SPACING_MEDIUM: Int = 10
        const val SPACING_SMALL: Int = 8
    }
}
