/*
 * Shows one ranked list in a pull-to-refresh RecyclerView and passes its scroll state to an
 * activity-scoped view model that other screens share. A refresh goes from onRefresh into this
 * fragment's own view model, comes back through statusLiveData in registerObserver, and replaces
 * the contents of goodsItem before the MultiTypeAdapter is notified. Scrolling pauses Glide loads
 * while the list moves and publishes the first visible position and the scroll direction. In the
 * other direction, the shared model can ask this list to jump to the top or to a given row. Taps
 * on goods and keywords go to GoodsControlHelper and FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.rank.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentHotRankChildBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.rank.RankHotShopList
import com.selnelin.fdsh.entity.rank.RankShopList
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.rank.adapter.HotRankChildViewBinder
import com.selnelin.fdsh.plate.rank.adapter.HotSearchChildAdapter
import com.selnelin.fdsh.plate.rank.vm.HotRankActionViewModel
import com.selnelin.fdsh.plate.rank.vm.HotRankHotChildViewModel
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader
import com.selnelin.fdsh.widget.RankItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.drakeet.multitype.MultiTypeAdapter

/**
 * One instance is the refresh listener and the click listener at once; HotSearchChildAdapter is
 * built with this fragment as its listener.
 */
class HotRankHotChildFragment : BaseSingleVMFragment<HotRankHotChildViewModel>(), OnRefreshListener, HotRankChildViewBinder.OnItemClickListener, HotSearchChildAdapter.ItemListener{
    companion object {
        /**
         * Shared by every instance, so the last newInstance or setType call wins; it stays 11
         * until one of them runs.
         */
        private var type = 11
        /**
         * The type is written to the shared companion field before the bundle is built. Each
         * instance's onRefresh requests with its own bundle copy, falling back to the shared field
         * when no argument is set.
         */
        fun newInstance(saleType: Int): Fragment {
            val fragment: Fragment = HotRankHotChildFragment()
            val bundle = Bundle()
            setType(saleType)
            bundle.putInt(SALE_TYPE, saleType)
            fragment.arguments = bundle
            return fragment
        }

        const val SALE_TYPE = "sale_type"
        const val TAG: String = "HotRankHotChildFragment"
        fun setType(type: Int) {
            Companion.type = type
        }

        fun getType() = type
    }

    private var mShouldScroll = false
    private var mToPosition = 0
    private var viewBinder: HotSearchChildAdapter? = null
    private val mAdapter by lazy { MultiTypeAdapter() }
    /**
     * The adapter holds this exact list from initViews on, so registerObserver changes it in place
     * and then notifies; assigning a new list here would leave the adapter showing the old one.
     */
    private val goodsItem by lazy { ArrayList<Any>() }
    private var lm: LinearLayoutManager? = null
    private var mHotRankActionViewModel: HotRankActionViewModel? = null
    override fun getLayoutId(): Int = R.layout.fragment_hot_rank_child

    /**
     * Stays true until the first successful response; until then onRefresh does not publish
     * refreshPosition or refreshType.
     */
    private var mFirstLoad = true
    private lateinit var binding: FragmentHotRankChildBinding


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // binding is assigned before super.initViews, so work the base class does in that call
        // already finds it set.
        binding = FragmentHotRankChildBinding.bind(view)
        super.initViews(view, savedInstanceState)
        binding.hotRankChildRefreshLayout.setEnableOverScrollBounce(false)

        // Scoped to the activity, so every fragment under it gets the same instance; if there is
        // no activity it stays null and every later ?. call on it does nothing.
        activity?.let {
            mHotRankActionViewModel = ViewModelProviders.of(it).get(HotRankActionViewModel::class.java)
        }
        // Any emission jumps to row 0, whatever its value.
        mHotRankActionViewModel?.scrollToTop?.observe(this, Observer<Int> { aBoolean ->
            binding.hotRankChildRecyclerView.scrollToPosition(0)
        })
        // Puts the given row at the top edge; a value of 5 makes row 5 the first visible row.
        mHotRankActionViewModel?.scrollPosition?.observe(this, Observer<Int> { aInt ->
            lm?.scrollToPositionWithOffset(aInt, 0)
        })
        // If context is null, lm stays null and no adapter or listener is attached.
        context?.let { context ->
            lm = LinearLayoutManager(context)
            binding.hotRankChildRefreshLayout.setRefreshHeader(CustomSoundRefreshHeader(context))
            binding.hotRankChildRefreshLayout.setOnRefreshListener(this)
            binding.hotRankChildRefreshLayout.setEnableFooterFollowWhenNoMoreData(true)
            mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())

            viewBinder = HotSearchChildAdapter(this)
            // User info is read once when the view is created; a later change is not seen by the
            // binder.
            val info = HttpClientManager.getInstance().getUserInfo()
                viewBinder?.userInfo = info
                // Only RankHotShopList and DataEmpty have binders, so every item put into
                // goodsItem must be one of those types.
                mAdapter.register(RankHotShopList::class.java, viewBinder!!)

            mAdapter.items = goodsItem
            val rv = binding.hotRankChildRecyclerView
            rv.adapter = mAdapter
            rv.addItemDecoration(RankItemDecoration(context))
            rv.layoutManager = lm
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            Glide.with(this@HotRankHotChildFragment).resumeRequests()
                            // When the list comes to rest with row 0 fully visible, scrollingUp is
                            // cleared.
                            if (lm?.findFirstCompletelyVisibleItemPosition() == 0) {
                                mHotRankActionViewModel?.scrollingUp?.value = false
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(
                            this@HotRankHotChildFragment
                        ).pauseRequests()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Falls back to 0 when lm is null.
                    val firstVisibleItem = lm?.findFirstVisibleItemPosition() ?: 0
                    mHotRankActionViewModel?.firstVisiblePosition?.value = firstVisibleItem
                    // A negative dy means the user is moving toward the top; a dy of 0 counts as
                    // not scrolling up.
                    if (dy < 0) {
                        mHotRankActionViewModel?.scrollingUp?.value = true
                    } else {
                        mHotRankActionViewModel?.scrollingUp?.value = false
                    }
                }

            })
        }
    }


    override fun onItemClick(imageView: ImageView, gi: GoodsItem) {

        GoodsControlHelper.openMultiProdActivity(requireContext(), gi)
    }

    /**
     * Builds a model with type 0 and the tapped keyword, then dispatches it under a fixed style
     * code.
     */
    override fun onKeywordClick(position: Int, keyword: String) {
        val model = Function.FunctionModel()
        model.setKeyword(keyword)
        model.setType(0)
            FunctionDispatcher.getInstance().dispatchStyle(context, "B11014", model)
    }

    override fun onLazyLoad() {
        // autoRefresh runs the header animation and calls onRefresh, so the first load takes the
        // same path as a manual pull.
        binding.hotRankChildRefreshLayout.autoRefresh()
    }

    override fun registerObserver(bundle: Bundle?) {
        mBaseViewModel.statusLiveData.observe(this, Observer { status: Status<RankShopList> ->
            binding.hotRankChildRefreshLayout.finishRefresh()
            // Status 0 is success; a null or empty search_list replaces old rows with a single
            // DataEmpty placeholder.
            if (status.status == 0) {
                mFirstLoad = false
                if (((status.content as RankShopList).search_list == null) || (((status.content as RankShopList).search_list!!) .isEmpty())) {
                    goodsItem.clear()
                    goodsItem.add(DataEmpty())
                    mAdapter.notifyDataSetChanged()
                } else {
                    val list = (status.content as RankShopList).search_list
                    if (list != null) {
                        goodsItem.clear()
                        goodsItem.addAll(list)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                // On failure the rows already shown are kept; only an empty list gets the
                // placeholder before the message is shown.
                if (goodsItem.isEmpty()) {
                    goodsItem.add(DataEmpty())
                    mAdapter.notifyDataSetChanged()
                }
                ToastUtils.showInfo(status.message)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The bundle value wins, so an instance created with 3 still requests 3 after another
        // instance sets the shared type to 7.
        val saleType = arguments?.getInt(SALE_TYPE, type) ?: type
        // After the first load, each pull also tells the shared model to reset to position 0 and
        // which sale type is being refreshed.
        if (!mFirstLoad) {
            mHotRankActionViewModel?.refreshPosition?.value = 0
            mHotRankActionViewModel?.refreshType?.value = saleType
        }
        // Uses this fragment's SALE_TYPE argument, or the companion type when none is set.
        mBaseViewModel.refresh(saleType, 0)
    }

    /**
     * Opens the same screen as onItemClick.
     */
    override fun onGoodsClick(position: Int, item: GoodsItem) {
        GoodsControlHelper.openMultiProdActivity(requireContext(), item)
    }

}
