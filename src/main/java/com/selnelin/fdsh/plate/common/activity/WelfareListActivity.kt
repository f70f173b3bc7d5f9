/*
 * Shows a paged list of welfare entries that can be filtered by a category tab, an optional
 * second-level tab and a search keyword, and lets each entry be previewed, shared, edited or
 * deleted. Every filter change ends in onRefresh, which asks the view model for page "1" with load
 * type 3, while onLoadMore asks with load type 4. One welfareList observer tells the two replies
 * apart by loadType. The tab rows are built from the first successful refresh that carries them.
 * Search text goes from the enabled search field through a watcher into toastMessage, whose
 * observer mirrors it into both fields and refreshes.
 */
package com.selnelin.fdsh.plate.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityWelfareListBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.tool.WelfareContentBean
import com.selnelin.fdsh.entity.tool.WelfareListBean
import com.selnelin.fdsh.entity.tool.WelfareTabTitleBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.WelfareListContentAdapter
import com.selnelin.fdsh.plate.common.adapter.WelfareListTabAdapter
import com.selnelin.fdsh.plate.common.vm.WelfareListViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.abs

class WelfareListActivity : BaseVmVbActivity<WelfareListViewModel, ActivityWelfareListBinding>(),
    AppBarLayout.OnOffsetChangedListener, WelfareListTabAdapter.OnItemListener, WelfareListContentAdapter.OnItemListener, OnRefreshLoadMoreListener {

    private var tabAdapter: WelfareListTabAdapter? = null
    /**
     * Replaced by a new adapter on every refresh that returns rows, so load-more appends go to the
     * latest one. It is null until then, so earlier appends are skipped.
     */
    private var contentAdapter: WelfareListContentAdapter? = null

    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Set once the category strip is built, and listFooterInit once the second-level tab row is
     * built. Later refreshes never rebuild either, even if the server sends different lists.
     */
    private var tabCategoryInit = false
    private var listFooterInit = false
    /**
     * Rows currently shown. Below 10, load-more asks for page "1" again and replaces the list;
     * from 10 up it pages by minId and appends. For example, a refresh of 10 rows followed by a
     * load-more of 10 gives 20.
     */
    private var num = 0
    /**
     * Backing list of the second-level tab row; onTabSelected edits its isCheck flags in place.
     */
    private val titles = ArrayList<WelfareTabTitleBean>()

    /**
     * Sent as true only by the first onRefresh and as false afterwards; the search-result button
     * always sends true.
     */
    private var loadListReset = true
    private var keyword = ""
    private var type = "0"
    /**
     * An empty value means no second-level filter; onTabSelected sets it back to empty when a tab
     * is unchecked.
     */
    private var second_classify = ""

    /**
     * autoRefresh runs last because it reaches onRefresh only through the listener that initView()
     * installs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initEvent()
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("com.selnelin.fdsh.plate.home.Activity.ACTION_SAVE_WELFARE")
        // Paired with the unregister call in onDestroy.
        localBroadcastManager?.registerReceiver(saveWelfareReceiver, filter)
        val header = CustomRefreshHeader(this)
        mBinding.refreshLayout.setRefreshHeader(header)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.welfareList.observe(this) { status ->
            when (status.loadType) {
                3 -> {// 刷新列表
                    mBinding.refreshLayout.finishRefresh()
                    // Status 0 is success; any other status shows the empty view.
                    if (status.status == 0) {
                        val content = status.content as WelfareListBean
                        content.category?.let {
                            // Only the first refresh with a non-empty category list builds the
                            // strip.
                            if (it.size > 0 && !tabCategoryInit) {
                                initCategory(it)
                                tabCategoryInit = true
                            }
                        }
                        content.second_classify?.let {
                            if (it.size > 0 && !listFooterInit) {
                                initTabTitle(it)
                                listFooterInit = true
                            }
                        }
                        if (!content.list.isNullOrEmpty()) {
                            mBinding.recyclerView.show()
                            mBinding.ivEmpty.visibility = View.GONE
                            mBinding.refreshLayout.setEnableRefresh(true)
                            mBinding.refreshLayout.setEnableLoadMore(true)
                            // A refresh restarts the row count from this page's size.
                            num = content.list?.size ?: 0
                            content.list_num?.let {
                                // A non-numeric list_num leaves the title text unchanged.
                                it.toIntOrNull()?.let {
                                    showTodayCount(it)
                                }
                            }
                            content.list?.let {
                                initContentList(it)
                            }
                        } else {
                            mBinding.recyclerView.hide()
                            mBinding.ivEmpty.visibility = View.VISIBLE
                            // Load-more is turned off while the empty view shows.
                            mBinding.refreshLayout.setEnableRefresh(true)
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        mBinding.recyclerView.hide()
                        mBinding.ivEmpty.visibility = View.VISIBLE
                        mBinding.refreshLayout.setEnableRefresh(true)
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                else -> {// 加载更多
                    // Any loadType other than 3 is handled as a load-more reply.
                    mBinding.refreshLayout.finishLoadMore()
                    if (status.status == 0) {
                        val content = status.content as WelfareListBean
                        // An empty page changes nothing, and load-more stays enabled.
                        if (!content.list.isNullOrEmpty()) {
                            content.list_num?.let {
                                it.toIntOrNull()?.let {
                                    showTodayCount(it)
                                }
                            }
                            // Under 10 rows, the request was for page "1" again, so the reply
                            // replaces the list and num is reset to its size.
                            if (num < 10) {
                                num = content.list?.size ?: 0
                                content.list?.let {
                                    contentAdapter?.setNewData(it)
                                }
                            } else {
                                // Appending grows num by the page size, which keeps onLoadMore on
                                // minId paging.
                                contentAdapter?.addAll(content.list)
                                content.list?.let {
                                    num += it.size
                                }
                            }
                        }
                    }
                }
            }
        }
        mViewModel.toastMessage.observe(this) {
            // Setting text fires the watcher, which posts back to toastMessage; these equality
            // checks stop that from looping, and a refresh only runs when the keyword actually
            // changed. autoRefresh is refused while a refresh runs, so the new keyword is then
            // asked for directly.
            if (mBinding.edtSearch1.text.toString() != it) {
                mBinding.edtSearch1.setText(it)
            }
            if (mBinding.edtSearch2.text.toString() != it) {
                mBinding.edtSearch2.setText(it)
            }
            if (keyword != it) {
                keyword = it
                if (!mBinding.refreshLayout.autoRefresh()) onRefresh(mBinding.refreshLayout)
            }
        }
        mViewModel.deleteResult.observe(this) {
            // After a successful delete the list scrolls to the top and reloads from page "1"
            // through a refresh.
            if (it.status == 0) {
                ToastUtils.showInfo("删除成功")
                mBinding.recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            } else {
                ToastUtils.showInfo("删除失败")
            }
        }
    }

    private fun showTodayCount(i: Int) {
        // Replaces tvTitle2's whole text, with the count set at 18 dp in its own color between two
        // fixed pieces of text.
        SpanUtils.with(mBinding.tvTitle2)
            .append("今日有 ")
            .append(i.toString())
            .setFontSize(dpToPxInt(18))
            .setForegroundColor(Color.parseColor("#FFF617"))
            .append(" 个优惠清单可分享赚佣金！")
            .create()
    }

    private fun initContentList(list: ArrayList<WelfareContentBean>) {
        contentAdapter = WelfareListContentAdapter()
        contentAdapter?.setListener(this)
        // A new layout manager is set along with each new adapter.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = contentAdapter
        contentAdapter?.setNewData(list)
    }

    private fun initTabTitle(secondClassify: ArrayList<WelfareTabTitleBean>) {
        // Copied into titles so that onTabSelected flips check states on the same objects the
        // adapter holds.
        titles.clear()
        titles.addAll(secondClassify)
        tabAdapter = WelfareListTabAdapter()
        tabAdapter?.setListener(this)
        mBinding.recyclerViewTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewTab.adapter = tabAdapter
        tabAdapter?.setNewData(titles)
    }

    private fun initEvent() {
        mBinding.btnSearchResult.setOnClickListener {
            // Requests directly, without the refresh header, and sends the reset flag as true.
            mViewModel.getPreferentialList(3, keyword, type, second_classify, "1", true)
        }
        mBinding.appBarLayout.addOnOffsetChangedListener(this)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivClose.setOnClickListener { finish() }
        // Copies the collapsed field's text into edtSearch1. Returning false leaves the keyboard
        // action's default handling in place.
        mBinding.edtSearch2.setOnEditorActionListener { _, _, _ ->
            mBinding.edtSearch1.text = mBinding.edtSearch2.text
            false
        }
        mBinding.llResult.setOnClickListener {
            startActivity(Intent(this@WelfareListActivity, WelfareListResultActivity::class.java))
        }
    }

    private fun initCategory(list: ArrayList<WelfareTabTitleBean>) {
        val strings = arrayOfNulls<String>(list.size)
        // Labels follow list order, so a position from the strip indexes list directly; a null
        // name gives a null label.
        list.forEachIndexed { index, welfareTabTitle -> strings[index] = welfareTabTitle.name }
        mBinding.tabSegment.setTabData(strings)
        mBinding.tabSegment.setOnTabSelectListener(object : OnTabSelectListener {
            // Ignores a position beyond the category list; a category without a type filters with
            // an empty string. As with a keyword, a running refresh gets a direct request.
            override fun onTabSelect(position: Int) {
                if (list.size > position) {
                    type = list[position].type ?: ""
                    mBinding.recyclerView.scrollToPosition(0)
                    if (!mBinding.refreshLayout.autoRefresh()) onRefresh(mBinding.refreshLayout)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        // The fraction of the header scrolled away. For example, an offset of -150 with a scroll
        // range of 300 gives 0.5, so both the list header and the collapsed title are half
        // transparent.
        val tabRatio = abs(verticalOffset).toFloat() / layout!!.totalScrollRange
        val listRatio = 1 - tabRatio
        mBinding.llWelfareList.alpha = listRatio
        mBinding.llCollapsedTitle.alpha = tabRatio
        // When fully expanded, only edtSearch1 is enabled and has the watcher attached.
        if (tabRatio <= 0f) {
            mBinding.edtSearch2.isEnabled = false
            mBinding.edtSearch1.isEnabled = true
            mBinding.tabSegment.setBackgroundResource(R.drawable.corner10_top_ffffff)
            mBinding.edtSearch1.addTextChangedListener(watcher)
            mBinding.edtSearch2.removeTextChangedListener(watcher)
        }
        // When fully collapsed, the roles swap: edtSearch2 is enabled and has the watcher.
        if (tabRatio >= 1f) {
            mBinding.edtSearch2.isEnabled = true
            mBinding.edtSearch1.isEnabled = false
            mBinding.tabSegment.setBackgroundColor(Color.WHITE)
            mBinding.edtSearch2.addTextChangedListener(watcher)
            mBinding.edtSearch1.removeTextChangedListener(watcher)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Always asks for page "1" with the current keyword, type and second_classify.
        mViewModel.getPreferentialList(3, keyword, type, second_classify, "1", loadListReset)
        loadListReset = false
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With fewer than 10 rows shown, page "1" is fetched again rather than paging by minId.
        if (num < 10) {
            mViewModel.getPreferentialList(4, keyword, type, second_classify, "1", false)
        } else {
            mViewModel.getPreferentialList(4, keyword, type, second_classify, mViewModel.minId.toString(), false)
        }
    }

    override fun onPreview(url: String) {
        val model = Function.FunctionModel()
        model.setKeyword(url)
        // Hands the url to FunctionDispatcher under a fixed style code.
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11016", model)
    }

    override fun onShare(item: WelfareContentBean) {
        val model = Function.FunctionModel()
        // Null fields are sent as empty strings.
        model.setKeyword(item.share_url ?: "")
        model.setTitle(item.title ?: "")
        model.setContent(item.recommend ?: "")
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11024", model)
        // The share count is reported only for items that have an id.
        item.id?.let{
            mViewModel.addShareNum(it)
        }
    }

    override fun onTabSelected(position: Int, typed: String, isChecked: Boolean) {
        // Single selection: only the tapped tab can stay checked, and unchecking it clears the
        // second_classify filter; a running refresh gets a direct request.
        titles.forEachIndexed { index, item ->
            if (index == position) {
                item.isCheck = isChecked
            } else {
                item.isCheck = false
            }
        }
        // Resetting the same list redraws every tab with its new check state.
        tabAdapter?.setNewData(titles)
        second_classify = if (isChecked) typed else ""
        if (!mBinding.refreshLayout.autoRefresh()) onRefresh(mBinding.refreshLayout)
    }

    override fun onEdit(id: String) {
        val intent = Intent(this@WelfareListActivity, WelfareListResultActivity::class.java)
        // Opens the result screen with the entry's id, while llResult opens it with no id.
        intent.putExtra("ID", id)
        startActivity(intent)
    }

    override fun onDelete(id: String) {
        mViewModel.deleteWelfare(id)
    }

    private val saveWelfareReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            when (action) {
                "com.selnelin.fdsh.plate.home.Activity.ACTION_SAVE_WELFARE" -> {
                    // A save triggers a load-more, not a refresh, so with 10 or more rows shown
                    // the new page is appended by minId.
                    mBinding.refreshLayout.autoLoadMore()
                }
            }
        }
    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Every change posts the full text, so each keystroke that changes the keyword starts
            // a refresh through the toastMessage observer.
            mViewModel.toastMessage.setValue(charSequence.toString())
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    override fun onDestroy() {
        // Removes the offset listener and the save receiver added during setup.
        super.onDestroy()
        mBinding.appBarLayout.removeOnOffsetChangedListener(this)
        localBroadcastManager?.unregisterReceiver(saveWelfareReceiver)
    }
}
