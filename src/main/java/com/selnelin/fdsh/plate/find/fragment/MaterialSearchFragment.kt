/*
 * Shows material search results in a pull-to-refresh list that is driven by a keyword stored in
 * errorMessage of the activity-scoped SearchDiscoveryViewModel. A refresh calls searchMaterial and
 * a load-more calls searchMoreMaterial. The loadStatus observer then notifies mAdapter, which
 * shares its item list with the view model, and ends both spinners. Each item action first stores
 * the item and an action code, then asks the view model to convert the text through
 * changeCopyWriter. The copyWriterStatus observer finishes the action through execNext. A
 * keyword-history overlay covers the list whenever no keyword is set.
 */
package com.selnelin.fdsh.plate.find.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentDiscoverySearchBinding
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotNullOrBlank
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.find.adapter.ItemMaterialViewBinder
import com.selnelin.fdsh.plate.find.helper.MaterialHelper
import com.selnelin.fdsh.plate.find.vm.MaterialChildViewModel
import com.selnelin.fdsh.plate.find.vm.SearchDiscoveryViewModel
import com.selnelin.fdsh.plate.find.vm.SearchMaterialViewModel
import com.selnelin.fdsh.plate.find.widget.DiscoveryKeyWordContainerView
import com.selnelin.fdsh.utils.CopyUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @description 搜索结果页面
 */
class MaterialSearchFragment : BaseSingleVMFragment<SearchMaterialViewModel>(),
    OnRefreshLoadMoreListener, ItemMaterialViewBinder.OnItemClickListener,
    DiscoveryKeyWordContainerView.OnWordClickListener {
    /**
     * The ON_ codes are stored in onClickType between a click and the copyWriterStatus reply, and
     * they pick the branch in execNext.
     */
    companion object {
        private const val TAG = "MaterialSearchFragment"

        private const val ON_SHARE_CLICK = 0
        private const val ON_COMMENT_CLICK = 1
        private const val ON_CONTENT_LONG_CLICK = 2
        private const val ON_SAVE_MATERIAL_CLICK = 3
        private const val ON_COPY_CONTENT_CLICK = 4
    }

    private lateinit var binding: FragmentDiscoverySearchBinding
    /**
     * This is assigned in initViews, so registerObserver, onRefresh and the other methods that
     * read it need initViews to have run first, or the lateinit access throws.
     */
    private lateinit var mParentViewModel: SearchDiscoveryViewModel
    private val mMaterialViewModel by lazy { MaterialChildViewModel() }
    private val mShareModel by lazy { StatisticsKtViewModel() }

    private val mAdapter = MultiTypeAdapter()
    /**
     * Every click callback sets this before calling changeCopyWriter, and the copyWriterStatus
     * observer reads it back as the item to act on.
     */
    private var tempData: MaterialBean? = null
    /**
     * This holds the unconverted text, which is used instead when the conversion reports ERROR.
     */
    private var copyWriteTemp: String = ""
    private var onClickType: Int = ON_SHARE_CLICK

    /**
     * The view is built lazily on first access, with this fragment as its word-click listener, so
     * it can outlive a recreated fragment view.
     */
    private val historyView: DiscoveryKeyWordContainerView by lazy {
        DiscoveryKeyWordContainerView(requireContext(), 1, this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_discovery_search
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentDiscoverySearchBinding.bind(view)
        super.initViews(view, savedInstanceState)
        mParentViewModel = ViewModelProvider(requireActivity()).get(SearchDiscoveryViewModel::class.java)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // mAdapter shares the view model's items list rather than a copy, so additions made by the
        // view model show only after the notify calls in the loadStatus observer.
        mAdapter.items = mBaseViewModel.items
        //空容器处理
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        //正式内容
        mAdapter.register(MaterialBean::class.java, ItemMaterialViewBinder(requireActivity()).apply {
            // Item callbacks are routed to the on*Click methods of this fragment.
            attachClickListener(this@MaterialSearchFragment)
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addOnScrollListener(SimpleRvGlideListener(context))
        }

        (historyView.parent as? ViewGroup)?.removeView(historyView)
        binding.containerLayout.addView(historyView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Hot words come back through the hotWords observer, which passes them to historyView.
        mBaseViewModel.requestHotList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // errorMessage holds the search keyword. If it is null or blank there is nothing to
        // search, so the refresh is finished at once and the spinner does not hang.
        val key = mParentViewModel.errorMessage.value
        if (key != null && key.isNotNullOrBlank()) {
            mBaseViewModel.searchMaterial(key)
            // The keyword is recorded in the history view, and the overlay is hidden once a search
            // starts.
            historyView.handleSearchHistory(key)
            historyView.hide()
        } else refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val key = mParentViewModel.errorMessage.value
        if (key.isNotNullOrBlank()) {
            // Unlike searchMaterial, searchMoreMaterial takes no keyword argument, so the keyword
            // check here only decides whether paging is allowed.
            mBaseViewModel.searchMoreMaterial()
        } else refreshLayout.finishLoadMore()
    }

    /**
     * There are two ways in here: a pending hasMore flag, or loading set to true by the parent.
     * For example, if a new keyword arrives with loading true while the fragment is resumed,
     * autoRefresh runs onRefresh, and loading is reset so the observer's repeat call stops.
     */
    override fun onLazyLoad() {
        val key = mParentViewModel.errorMessage.value
        if (key.isNotNullOrBlank() && isResumed) {
            if (mBaseViewModel.hasMore) {
                binding.smartRefreshLayout.autoRefresh()
                // hasMore is cleared so that this automatic refresh fires once. loading is set to
                // false because its observer calls onLazyLoad again; with both cleared, that
                // second call does nothing.
                mBaseViewModel.hasMore = false
                mParentViewModel.loading.value = false
            } else {
                mParentViewModel.loading.value?.also { loading ->
                    if (loading && isResumed) {
                        binding.smartRefreshLayout.autoRefresh()
                        mParentViewModel.loading.value = false
                    }
                }
            }
        }
    }

    /**
     * This repeats the hasMore case of onLazyLoad, so a search left pending while the fragment was
     * not resumed runs when it comes back.
     */
    override fun onResume() {
        super.onResume()
        val key = mParentViewModel.errorMessage.value
        if (key.isNotNullOrBlank() && isResumed && mBaseViewModel.hasMore) {
            binding.smartRefreshLayout.autoRefresh()
            mBaseViewModel.hasMore = false
            mParentViewModel.loading.value = false
        }
    }

    /**
     * content is the converted text on success, or copyWriteTemp after an ERROR. Share and save
     * also report item.id and item.tables through recordShare. The long-click branch only copies
     * the text and does not change selectedMaterial.
     */
    private fun execNext(item: MaterialBean, content: String) {
        when (onClickType) {
            ON_COMMENT_CLICK -> {
                mMaterialViewModel.selectedMaterial = item
                MaterialHelper.handleCommentLink(requireContext(), item.id, content)
            }
            ON_SHARE_CLICK -> {
                mMaterialViewModel.selectedMaterial = item
                MaterialHelper.onShareClick(requireContext(), item)
                mShareModel.recordShare(item.id, item.tables)
            }
            ON_CONTENT_LONG_CLICK -> {
                if (CopyUtils.copy(requireContext(), content)) {
                    ToastUtils.showWarning("复制成功")
                } else {
                    ToastUtils.showInfo("复制失败")
                }
            }
            ON_SAVE_MATERIAL_CLICK -> {
                mMaterialViewModel.selectedMaterial = item
                MaterialHelper.onSaveMaterial(requireContext(), item)
                mShareModel.recordShare(item.id, item.tables)
            }
            ON_COPY_CONTENT_CLICK -> {
                mMaterialViewModel.selectedMaterial = item
                MaterialHelper.copyContentWithAlert(requireContext(), item)
            }
        }
    }

    /**
     * Each click callback follows the same steps: store the item, the action code and the fallback
     * text, then request conversion. The action itself runs later in the copyWriterStatus
     * observer.
     */
    override fun onShareClick(data: MaterialBean, position: Int) {
        tempData = data
        onClickType = ON_SHARE_CLICK
        copyWriteTemp = data.content
        mBaseViewModel.changeCopyWriter(data.content)
    }

    override fun onCommentClick(data: MaterialBean, content: String, position: Int) {
        tempData = data
        onClickType = ON_COMMENT_CLICK
        copyWriteTemp = content
        mBaseViewModel.changeCopyWriter(content)
    }

    override fun onSaveMaterialClick(data: MaterialBean, position: Int) {
        tempData = data
        onClickType = ON_SAVE_MATERIAL_CLICK
        copyWriteTemp = data.content
        mBaseViewModel.changeCopyWriter(data.content)
    }

    override fun onCopyContentClick(data: MaterialBean, position: Int) {
        tempData = data
        onClickType = ON_COPY_CONTENT_CLICK
        copyWriteTemp = data.content
        mBaseViewModel.changeCopyWriter(data.content)
    }

    override fun onContentLongClick(data: MaterialBean, content: String, position: Int) {
        //直接复制内容
        tempData = data
        onClickType = ON_CONTENT_LONG_CLICK
        copyWriteTemp = content
        mBaseViewModel.changeCopyWriter(content)
    }

    /**
     * A tapped history or hot word is only written to the parent's hint, and nothing here starts a
     * search.
     */
    override fun onWordClick(s: String) {
        mParentViewModel.hint.value = s
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mParentViewModel.errorMessage.observe(this) {
            // The overlay is visible exactly when the keyword is null or blank.
            historyView.visibility = if (it.isNotNullOrBlank()) View.GONE else View.VISIBLE
        }
        // Every change to loading goes through onLazyLoad, and that includes the false value
        // onLazyLoad writes itself.
        mParentViewModel.loading.observe(this) {
            onLazyLoad()
        }
        //刷新列表数据
        mBaseViewModel.loadStatus.observe(this) {
            // When loadType is 4, only the items added from startIndex onward are notified, and
            // it.content is used as the item count. Any other type redraws the whole list.
            if (it.loadType == 4) {
                mAdapter.notifyItemRangeInserted(mBaseViewModel.startIndex, it.content)
            } else {
                mAdapter.notifyDataSetChanged()
            }
            // Both spinners are finished because one loadStatus event can answer either a refresh
            // or a load-more.
            binding.smartRefreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
        mBaseViewModel.hotWords.observe(this) {
            historyView.setHotNewData(it)
        }

        mBaseViewModel.copyWriterStatus.observe(this) { status ->
            if (status.isSucceed()) {
                // A succeeded status is expected to carry the converted text as a String in
                // content.
                val copyContent = status.content as String
                execNext(tempData!!, copyContent)
            } else if (status.status == Status.ERROR) {
                // Statuses that are neither succeeded nor ERROR are ignored, so the pending action
                // waits for a final result.
                ReportUtils.logError(TAG, "文案转换失败：${status.message}")
                //强行加载
                execNext(tempData!!, copyWriteTemp)
            }
        }
    }
}
