/*
 * Shows one ranked goods list for a category and sale type, with pull-to-refresh and load-more.
 * Arguments from newInstance or the pager adapter are read in initViews. initViews also picks the
 * item binder by sale type and points the adapter at the view model's item list. Refresh and
 * load-more call the view model, and registerObserver updates the list from its status LiveData.
 * An activity-scoped HotRankActionViewModel carries scroll-to-top, tab-change, scroll-direction,
 * refresh-position and clear-data signals between this page and its host.
 */
package com.selnelin.fdsh.plate.rank.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentHotRankChildBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.HotRankTabChanged
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.rank.adapter.HotRankChildViewBinder
import com.selnelin.fdsh.plate.rank.adapter.HotRankCommissChildViewBinder
import com.selnelin.fdsh.plate.rank.vm.HotRankActionViewModel
import com.selnelin.fdsh.plate.rank.vm.HotRankChildViewModel
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader
import com.selnelin.fdsh.widget.RankItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.drakeet.multitype.MultiTypeAdapter

class HotRankChildFragment : BaseSingleVMFragment<HotRankChildViewModel>(), OnRefreshLoadMoreListener,
    HotRankChildViewBinder.OnItemClickListener {

    companion object {
        const val FQ_CAT = "fqcat"
        const val SALE_TYPE = "sale_type"
        const val FRAGMENT_POS ="fragment_pos"
        const val TAB_NAME = "tab_name"
        const val TAG = "HotRankChildFragment"

        /**
         * Shared by every instance and overwritten by newInstance. Each fragment reads its own
         * sale type from its arguments for layout and requests.
         */
        private var type: Int = 1

        /**
         * Sets the shared companion type to saleType before the fragment exists, so getType()
         * reports the sale type of the most recently created page.
         */
        fun newInstance(catId: Int, saleType: Int, pos: Int, tabName: String): Fragment {
            val fragment = HotRankChildFragment()
            val bundle = Bundle()
            setType(saleType)
            bundle.putInt(FQ_CAT, catId)
            bundle.putInt(SALE_TYPE, saleType)
            bundle.putInt(FRAGMENT_POS, pos)
            bundle.putString(TAB_NAME, tabName)
            fragment.arguments = bundle
            return fragment
        }

        fun setType(tp: Int) {
            type = tp
        }

        fun getType() = type
    }

    private lateinit var binding: FragmentHotRankChildBinding
    /**
     * Per-instance sale type: it chooses the item binder in initViews and is passed to every
     * refresh and loadMore request.
     */
    private var type: Int = 1
    private var fqCat = 0
    private var fragmentPos = 0
    /**
     * Stays false until the first onResume triggers autoRefresh. clearData writes its value here,
     * so a false value makes the next onResume refresh again.
     */
    private var mFirstRefresh = false

    private var mHotRankActionViewModel: HotRankActionViewModel? = null

    private var viewBinderStyleOne: HotRankChildViewBinder? = null
    private val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    private var tabName = ""

    override fun onLazyLoad() {
    }

    /**
     * True until the first non-load-more status arrives. While it is true, onRefresh leaves the
     * shared refreshPosition alone.
     */
    private var mFirstLoad = true

    private var viewBinderStyleTwo: HotRankCommissChildViewBinder? = null
    /**
     * Every page observes the same activity-scoped LiveData, so only the page whose index matches
     * the event's position jumps to the top and starts a refresh.
     */
    private fun onTabChanged(tabChanged: HotRankTabChanged) {
        if (tabChanged.position == fragmentPos) {
            binding.hotRankChildRecyclerView.scrollToPosition(0)
            binding.hotRankChildRefreshLayout.autoRefresh()
        }
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHotRankChildBinding.bind(view)
        super.initViews(view, savedInstanceState)
        binding.hotRankChildRefreshLayout.setEnableOverScrollBounce(false)
        // Falls back to the shared companion type when the arguments are null or lack SALE_TYPE.
        // For example, with no SALE_TYPE argument after newInstance(…, 4, …), type becomes 4.
        type = arguments?.getInt(SALE_TYPE, getType()) ?: getType()
        fqCat = arguments?.getInt(FQ_CAT) ?: 0
        fragmentPos = arguments?.getInt(FRAGMENT_POS) ?: 0
        tabName = arguments?.getString(TAB_NAME) ?: ""

        activity?.let {
            // Obtained from the activity, so this page and its host observe and write the same
            // instance.
            mHotRankActionViewModel =
                ViewModelProviders.of(it).get(HotRankActionViewModel::class.java)
            mHotRankActionViewModel?.scrollToTop?.observe(this) {pos ->
                if (pos == fragmentPos)
                    binding.hotRankChildRecyclerView.scrollToPosition(0)
            }
            mHotRankActionViewModel?.tabChanged?.observe(this) {tabChanged ->
                onTabChanged(tabChanged)
            }
        }

        context?.let {context ->
            binding.hotRankChildRefreshLayout.setRefreshHeader(CustomSoundRefreshHeader(context))
            binding.hotRankChildRefreshLayout.setEnableFooterFollowWhenNoMoreData(true)
            binding.hotRankChildRefreshLayout.setOnRefreshLoadMoreListener(this)
            adapter.register(DataEmpty::class.java, DataEmptyViewBinder())
            viewBinderStyleOne = HotRankChildViewBinder(this, type)
            val commissBinder = HotRankCommissChildViewBinder(this, type)
            viewBinderStyleTwo = commissBinder
            // Sale types 1, 2 and 3 use the standard binder, while 4 and 10 use the commission
            // binder. Any other value leaves GoodsItem unregistered.
            when(type){
                1, 2, 3 -> viewBinderStyleOne?.let { adapter.register(GoodsItem::class.java, it) }
                4,10 -> adapter.register(GoodsItem::class.java, commissBinder)
            }

            // The adapter shows the view model's list directly, so the status observer only sends
            // notify calls after that list changes.
            adapter.items = mBaseViewModel.items
            val linearLayoutManager = LinearLayoutManager(context)
            binding.hotRankChildRecyclerView.apply {
                adapter = this@HotRankChildFragment.adapter
                addItemDecoration(RankItemDecoration(context))
                layoutManager = linearLayoutManager

                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // Image requests are paused while the list is dragged or settling,
                                // and resumed once it comes to rest.
                                Glide.with(this@HotRankChildFragment).resumeRequests()
                                // When the first item is fully visible again, scrollingUp is
                                // cleared so the host sees the list as back at the top.
                                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() ==0) {
                                    mHotRankActionViewModel?.scrollingUp?.value = false
                                }
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> Glide.with(this@HotRankChildFragment).pauseRequests()
                            RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(this@HotRankChildFragment).pauseRequests()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Any upward movement (negative dy) sets scrollingUp to true. Downward or
                        // zero movement sets it to false.
                        if (dy < 0) {
                            mHotRankActionViewModel?.scrollingUp?.value = true
                        }else {
                            mHotRankActionViewModel?.scrollingUp?.value = false
                        }
                    }
                })
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_hot_rank_child


    override fun onItemClick(imageView: ImageView, item: GoodsItem) {
        val ctx = requireContext()
        GoodsControlHelper.openMultiProdActivity(ctx, item)
        EventTracker.trackEvent(EventTracker.HOT_LIST_CATEGORY_PROD, EventTracker.buildParams(item.itemId, item.itemTitle,item.platformType, tabName))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore(type, fqCat)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Once the first result has arrived, every refresh also resets the shared refreshPosition
        // to 0.
        if(!mFirstLoad)
            mHotRankActionViewModel?.refreshPosition?.value = 0
        mBaseViewModel.refresh(type, fqCat)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume triggers autoRefresh, which shows the header and calls onRefresh.
        // Later resumes keep the loaded list unless clearData has reset the flag.
        if (!mFirstRefresh) {
            binding.hotRankChildRefreshLayout.autoRefresh()
            mFirstRefresh = true
        }
    }



    /**
     * The clearData observer is attached only if initViews has already set mHotRankActionViewModel
     * by the time this runs.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.statusLiveData.observe(this) { status ->
            // 4: result of a load-more request
            if (status.loadType == 4){
                binding.hotRankChildRefreshLayout.finishLoadMore()
                if (status.status == 0) {
                    val count = status.content
                    if(count != 0){
                        // New rows are notified starting at the view model's offset. For example,
                        // offset 20 with content 10 notifies positions 20 to 29.
                        adapter.notifyItemRangeInserted(mBaseViewModel.offset, status.content)
                    }else {
                        ToastUtils.showInfo("只有这么多啦～")
                        // An empty load-more result disables further load-more until a successful
                        // refresh turns it back on.
                        binding.hotRankChildRefreshLayout.setEnableLoadMore(false)
                    }
                }else {
                    ToastUtils.showError(status.message)
                }
            }else {
                // Any status that is not a load-more result counts as a refresh result. It marks
                // the first load as done even when the refresh failed.
                mFirstLoad = false
                binding.hotRankChildRefreshLayout.finishRefresh()
                if (status.status == 0) {
                    // Cached user info, when present, is given to both binders before the full
                    // rebind so every row is drawn with it.
                    val commissionRate = HttpClientManager.getInstance().getUserInfo()
                    commissionRate?.let {
                        viewBinderStyleOne?.userInfo = it
                        viewBinderStyleTwo?.userInfo = it
                    }

                    binding.hotRankChildRefreshLayout.setEnableLoadMore(true)
                    adapter.notifyDataSetChanged()
                }else {
                    ToastUtils.showError(status.message)
                }
            }
        }

        mHotRankActionViewModel?.clearData?.observe(this) {
            mFirstRefresh = it
            // Empties the shared list and reassigns it to the adapter before a full rebind,
            // leaving the page blank until its next refresh.
            mBaseViewModel.items.clear()
            adapter.items = mBaseViewModel.items
            adapter.notifyDataSetChanged()
        }
    }
}
