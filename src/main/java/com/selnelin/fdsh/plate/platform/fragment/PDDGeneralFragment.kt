/*
 * Shows one category of goods: a five-column grid of sub-categories, a bar of four sort options,
 * and a multi-type list of banners and goods with pull-to-refresh and load-more. initViews copies
 * the "INDEX" and "TYPE" arguments into the view model and wires the widgets only when both are
 * present. onLazyLoad reads the tab list shared through the activity-scoped PDDViewModel to fill
 * the sub-category grid. Sort taps go to the view model, and each value it posts on sortSelection
 * restyles the bar and triggers refresh. statusLiveData then updates the adapter and ends the
 * refresh and load-more animations.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.ActivityBanner
import com.selnelin.fdsh.entity.CellBanner
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.dp
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.ItemActivityBannerViewBinder
import com.selnelin.fdsh.plate.common.adapter.ItemBannerBgViewBinder
import com.selnelin.fdsh.plate.common.listener.AppBarStateChangeListener
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.activity.PDDGeneralActivity
import com.selnelin.fdsh.plate.platform.adapter.GeneralCellAdapter
import com.selnelin.fdsh.plate.platform.adapter.ItemCellViewBinder
import com.selnelin.fdsh.plate.platform.adapter.JdPddGoodsViewBinder
import com.selnelin.fdsh.plate.platform.vm.PDDGeneralGoodsViewModel
import com.selnelin.fdsh.plate.platform.vm.PDDViewModel
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.drakeet.multitype.MultiTypeAdapter

class PDDGeneralFragment : BaseSingleVMFragment<PDDGeneralGoodsViewModel>(), ItemBannerBgViewBinder.OnBannerClickListener,
    ItemActivityBannerViewBinder.OnBannerClickListener, JdPddGoodsViewBinder.OnItemClickListener,
    OnRefreshLoadMoreListener {
    /**
     * Assigned in initViews only after both arguments pass the check, and onLazyLoad reads it, so
     * that path relies on the assignment having happened.
     */
    private lateinit var parentModel: PDDViewModel
    /**
     * Sort labels tv1 to tv4 in order, so a sortSelection index from 0 to 3 picks its label
     * directly.
     */
    private val tvList: ArrayList<TextView> by lazy {
        arrayListOf<TextView>()
    }
    /**
     * Holds arrows only for labels 2 to 4, so label index i uses ivList[i - 1] and label 0 has no
     * arrow.
     */
    private val ivList: ArrayList<ImageView> by lazy {
        arrayListOf<ImageView>()
    }
    private val mTabAdapter: GeneralCellAdapter by lazy {
        GeneralCellAdapter()
    }
    /**
     * Its items are the view model's goodsItems list itself, so changes the view model makes show
     * up once the statusLiveData observer notifies the adapter.
     */
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdd_general_goods
    }

    /**
     * Needs the view to exist, because every lookup goes through requireView. Both lists are
     * cleared first so that a second call does not append duplicates and shift the index mapping
     * used by the sort observer.
     */
    private fun initWidget() {
        tvList.clear()
        ivList.clear()
        tvList.add(requireView().findViewById(R.id.pdd_general_tv1))
        tvList.add(requireView().findViewById(R.id.pdd_general_tv2))
        tvList.add(requireView().findViewById(R.id.pdd_general_tv3))
        tvList.add(requireView().findViewById(R.id.pdd_general_tv4))
        ivList.add(requireView().findViewById(R.id.pdd_general_iv2))
        ivList.add(requireView().findViewById(R.id.pdd_general_iv3))
        ivList.add(requireView().findViewById(R.id.pdd_general_iv4))
        // Starts every option in the neutral style until the first sortSelection value arrives.
        resetSortRes()
        requireView().findViewById<TextView>(R.id.pdd_general_tv1).setOnClickListener {
            mBaseViewModel.resetSort()
        }
        // The text and the arrow of each option call the same toggle, so either one can be tapped.
        requireView().findViewById<TextView>(R.id.pdd_general_tv2).setOnClickListener {
            mBaseViewModel.toggleSortOption1()
        }
        requireView().findViewById<ImageView>(R.id.pdd_general_iv2).setOnClickListener {
            mBaseViewModel.toggleSortOption1()
        }
        requireView().findViewById<TextView>(R.id.pdd_general_tv3).setOnClickListener {
            mBaseViewModel.toggleSortOption2()
        }
        requireView().findViewById<ImageView>(R.id.pdd_general_iv3).setOnClickListener {
            mBaseViewModel.toggleSortOption2()
        }
        requireView().findViewById<TextView>(R.id.pdd_general_tv4).setOnClickListener {
            mBaseViewModel.toggleSortOption3()
        }
        requireView().findViewById<ImageView>(R.id.pdd_general_iv4).setOnClickListener {
            mBaseViewModel.toggleSortOption3()
        }
        requireView().findViewById<AppBarLayout>(R.id.jd_function_app_bar).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                // The tab bar turns white once the app bar is collapsed
                requireView().findViewById<LinearLayout>(R.id.pdd_general_ll_tab).setBackgroundColor(
                        if (state == AppBarStateChangeListener.State.COLLAPSED)
                            0xFFFFFFFF.toInt()
                        else
                            0xFFF6F6F6.toInt()
                    )
            }
        })
        val categoryList = requireView().findViewById<RecyclerView>(R.id.pdd_general_rv_category)
        // Five sub-categories per row.
        categoryList.layoutManager = GridLayoutManager(categoryList.context, 5)
        categoryList.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseRecyclerViewAdapter<Any?, BaseRecyclerViewAdapter.BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // Opens PDDGeneralActivity for the tapped child under "DATA". The cast throws if
                // the item is not Parcelable.
                val intent = Intent(activity, PDDGeneralActivity::class.java)
                intent.putExtra("DATA", mTabAdapter.getItem(position) as Parcelable)
                startActivity(intent)
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.pdd_general_srl).setOnRefreshLoadMoreListener(this)
        // MultiTypeAdapter picks a binder by the item's class, so every class placed in goodsItems
        // needs a registration here.
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        // The binder gets 12dp side margins and a 5dp top margin.
        ItemBannerBgViewBinder(this, dp(140), dp(8)).apply {
            setMargins(dp(12), dp(5), dp(12), 0)
            mAdapter.register(ItemBanner::class.java, this)
        }
        ItemCellViewBinder(this, requireContext()).apply {
            setMargins(0, dp(12), 0, dp(12))
            mAdapter.register(CellBanner::class.java, this)
        }
        ItemActivityBannerViewBinder(this, dp(80)).apply {
            setPadding(dp(12), 0, dp(12), dp(6))
            mAdapter.register(ActivityBanner::class.java, this)
        }
        mAdapter.register(GoodsItem::class.java, JdPddGoodsViewBinder(this))
        val goodsList = requireView().findViewById<RecyclerView>(R.id.pdd_general_rv_goods)
        goodsList.layoutManager = LinearLayoutManager(goodsList.context)
        // The adapter must get its items before it is attached to the RecyclerView, so the first
        // layout uses the shared list.
        mAdapter.items = mBaseViewModel.goodsItems
        goodsList.adapter = mAdapter
        goodsList.addOnScrollListener(SimpleRvGlideListener(goodsList.context))
    }

    /**
     * Sets all four labels to dark grey and not bold, and all three arrows to the normal icon. The
     * observer calls this before it highlights one option, so only one option appears selected at
     * a time.
     */
    private fun resetSortRes() {
        requireView().findViewById<TextView>(R.id.pdd_general_tv1).setTextColor(0xFF333333.toInt())
        requireView().findViewById<TextView>(R.id.pdd_general_tv2).setTextColor(0xFF333333.toInt())
        requireView().findViewById<TextView>(R.id.pdd_general_tv3).setTextColor(0xFF333333.toInt())
        requireView().findViewById<TextView>(R.id.pdd_general_tv4).setTextColor(0xFF333333.toInt())
        requireView().findViewById<TextView>(R.id.pdd_general_tv1).paint.isFakeBoldText = false
        requireView().findViewById<TextView>(R.id.pdd_general_tv2).paint.isFakeBoldText = false
        requireView().findViewById<TextView>(R.id.pdd_general_tv3).paint.isFakeBoldText = false
        requireView().findViewById<TextView>(R.id.pdd_general_tv4).paint.isFakeBoldText = false
        requireView().findViewById<ImageView>(R.id.pdd_general_iv2).setImageResource(R.drawable.ic_sort_normal_pdd)
        requireView().findViewById<ImageView>(R.id.pdd_general_iv3).setImageResource(R.drawable.ic_sort_normal_pdd)
        requireView().findViewById<ImageView>(R.id.pdd_general_iv4).setImageResource(R.drawable.ic_sort_normal_pdd)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // A missing "INDEX" becomes -1 and a missing "TYPE" becomes an empty string, and the check
        // below catches both.
        mBaseViewModel.headerStatus = arguments?.getInt("INDEX", -1) ?: -1
        mBaseViewModel.categoryId = arguments?.getString("TYPE") ?: ""
        // Returning here leaves every listener and adapter unwired and parentModel unassigned.
        if (mBaseViewModel.headerStatus < 0 || mBaseViewModel.categoryId.isEmpty()) {
            return
        }
        // Scoped to the host activity, so every fragment in that activity reads the same tabs.
        // activity!! throws if the fragment is not attached.
        parentModel = ViewModelProvider(activity!!)[PDDViewModel::class.java]
        initWidget()
    }

    override fun onBannerClick(function: Function) {
        // Passes the banner's function code and model on to the dispatcher.
        FunctionDispatcher.getInstance().dispatchStyle(activity, function.functionCode, function.functionModel)
    }

    override fun onEarnClick(view: View, item: GoodsItem, position: Int) {
        // context!! throws if the fragment is detached when the click arrives.
        GoodsControlHelper.shareEarn(context!!, item)
    }

    override fun onItemClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.openMultiProdActivity(context!!, item)
    }

    override fun onLazyLoad() {
        // If the tabs are not loaded yet, neither the grid nor the sort state is touched.
        if (parentModel.tabs.isNullOrEmpty()) {
            return
        }
        // headerStatus is the fragment's "INDEX" argument used as a position, so INDEX 2 selects
        // the third tab and must be smaller than tabs.size.
        val item = parentModel.tabs[mBaseViewModel.headerStatus]
        // A tab without children hides the grid, so the goods list fills that space.
        if (item.children.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.pdd_general_rv_category).hide()
        } else {
            requireView().findViewById<RecyclerView>(R.id.pdd_general_rv_category).show()
            mTabAdapter.setNewData(item.children)
        }
        // Resets sorting for the tab now shown.
        mBaseViewModel.resetSort()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // For index 2, label tv3 turns red and bold, and ivList[1] shows sortIcons[sortStates[2]].
        // Index 0 changes only its label, since it has no arrow. Every new value ends with a
        // refresh, so the goods are reloaded in the new order.
        mBaseViewModel.sortSelection.observe(this, Observer { index ->
            resetSortRes()
            tvList[index].setTextColor(0xFFFB3B30.toInt())
            tvList[index].paint.isFakeBoldText = true
            if (index > 0) {
                ivList[index - 1].setImageResource(mBaseViewModel.sortIcons[mBaseViewModel.sortStates[index]])
            }
            mBaseViewModel.refresh()
        })
        mBaseViewModel.statusLiveData.observe(this, Observer {
            LogUtils.log(it.content.toString(), "TAG")
            // For loadType 4, content is the number of appended goods, inserted from startCount
            // on. With a startCount of 20 and a content of 10, positions 20 to 29 are notified.
            // Every other loadType rebinds the whole list.
            if (it.loadType == 4) {
                mAdapter.notifyItemRangeInserted(mBaseViewModel.startCount, (it.content as Number).toInt())
            } else {
                mAdapter.notifyDataSetChanged()
            }
            // Both finish calls run on every status, so whichever of the refresh or load-more
            // animations is active stops.
            requireView().findViewById<SmartRefreshLayout>(R.id.pdd_general_srl).apply {
                finishRefresh()
                finishLoadMore()
            }
        })
    }
}
