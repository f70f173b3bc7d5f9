/*
 * Shows a refreshable, pageable list of goods for one title bean passed in the arguments, with a
 * sort bar of complex, price and sales tabs. Every sort choice is stored as a numeric code in
 * mViewModel.page, then autoRefresh fires onRefresh, which asks the view model to reload. Results
 * return through goodsLiveData and either replace or extend the adapter's list. initViews must
 * read the DATA argument before the adapter and sort bar are set up; if it is missing, the method
 * returns early and neither is set up.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnelin.base.ext.view.gone
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.databinding.FragmentValroRiaPagerBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.home.ValroRiaTitleBean
import com.selnelin.fdsh.ext.resolveFragmentColor
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.home.popup.MixPartShadowPopupView
import com.selnelin.fdsh.plate.home2.adapter.WorthGoodsMultiAdapter
import com.selnelin.fdsh.plate.home2.vm.ValroRiaPagerViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ValroRiaPagerFragment : BaseVmVbFragment<ValroRiaPagerViewModel, FragmentValroRiaPagerBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Created in initViews with the title id, so it exists only after a title bean was read.
     */
    private lateinit var mGoodsAdapter: WorthGoodsMultiAdapter

    /**
     * Holds the page code (0 or 5–9) of the last complex sub-choice, not a popup row index.
     */
    private var mComplexLastPosition = 0
    /**
     * Popup row index of the current complex sub-choice, handed to the popup so it can mark that
     * row.
     */
    private var mComplexPosition = 0

    /**
     * Assigned only when the popup opens; mPopupShow makes sure dismiss is called only after that.
     */
    private lateinit var mPopupView: BasePopupView
    private var mPopupShow = false

    /**
     * Read from the INDEX argument, defaulting to -1.
     */
    private var index = -1

    /**
     * Direction toggles for price and sales; mComplexNow is true while the complex tab is the
     * active sort.
     */
    private var mPriceB2T = true
    private var mSellB2T = false
    private var mComplexNow = true

    /**
     * Inflated against rvGoods without attaching it; tapping the empty view retries by refreshing.
     */
    private fun getEmptyDataView(): View {
        val emptyView: View =
            layoutInflater.inflate(R.layout.layout_empty_view, mBinding.rvGoods, false)
        emptyView.setOnClickListener { mBinding.refreshLayout.autoRefresh() }
        return emptyView
    }

    /**
     * Starting state is the complex tab highlighted.
     */
    private fun initCondition() {
        reset()
        mBinding.tvComplex.setTextColor(resolveFragmentColor(R.color.appColor))
        mBinding.imgComplex.setImageResource(R.drawable.ic_single_down)
    }

    /**
     * Price toggles between page codes 1 and 2, and sales between 3 and 4; each click resets the
     * other tab's toggle so that tab restarts in its default direction.
     */
    private fun initSortClickEvent() {
        mBinding.layoutComplex.setOnClickListener { onComplexClick() }
        mBinding.layoutPrice.setOnClickListener {
            reset()
            mBinding.tvPrice.setTextColor(resolveFragmentColor(R.color.appColor))
            mSellB2T = false
            mComplexNow = false
            // With mPriceB2T true, the first price click picks code 1 with the up icon, and a
            // second click picks code 2 with the down icon.
            if (mPriceB2T){
                mPriceB2T = false
                mViewModel.page = 1
                mBinding.imgPrice.setImageResource(R.drawable.ic_two_single_up)
            }else{
                mPriceB2T = true
                mViewModel.page = 2
                mBinding.imgPrice.setImageResource(R.drawable.ic_two_single_down)
            }
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.layoutSales.setOnClickListener {
            reset()
            mBinding.tvSales.setTextColor(resolveFragmentColor(R.color.appColor))
            mPriceB2T = true
            mComplexNow = false
            // mSellB2T starts false, so the first sales click picks code 3 with the down icon, and
            // the next picks code 4.
            if (mSellB2T){
                mSellB2T = false
                mViewModel.page = 4
                mBinding.imgSales.setImageResource(R.drawable.ic_two_single_up)
            }
            else{
                mSellB2T = true
                mViewModel.page = 3
                mBinding.imgSales.setImageResource(R.drawable.ic_two_single_down)
            }
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun onComplexClick() {
        // For title id "2" there is no sub-menu (its arrow is hidden in initViews); the tab only
        // switches back to code 0 when another sort is active.
        if (mViewModel.title?.id == "2") {
            if (!mComplexNow) {
                reset()
                mBinding.tvComplex.setTextColor(resolveFragmentColor(R.color.appColor))
                mBinding.imgComplex.setImageResource(R.drawable.ic_single_down)
                mComplexNow = true
                mViewModel.page = 0
                mBinding.refreshLayout.autoRefresh()
            }
            return
        }
        // Coming back from price or sales restores the last complex sub-choice rather than code 0.
        if (!mComplexNow) {
            reset()
            mBinding.tvComplex.setTextColor(resolveFragmentColor(R.color.appColor))
            mBinding.imgComplex.setImageResource(R.drawable.ic_single_down)
            mComplexNow = true
            mViewModel.page = mComplexLastPosition
            mPriceB2T = true
            mSellB2T = false
            mBinding.refreshLayout.autoRefresh()
            return
        }
        // When complex is already active, each click toggles the popup open or closed.
        if (mPopupShow) {
            mPopupShow = false
            mPopupView.dismiss()
        } else {
            mPopupShow = true
            reset()
            mBinding.tvComplex.setTextColor(resolveFragmentColor(R.color.appColor))
            mBinding.imgComplex.setImageResource(R.drawable.ic_single_down)
            // The arrow turns 180 degrees while the popup is open and returns to 0 when an item is
            // picked or the popup is dismissed.
            mBinding.imgComplex.animate().rotation(180f)
            mPopupView = XPopup.Builder(requireContext())
                .atView(mBinding.layoutComplex)
                .asCustom(
                    MixPartShadowPopupView(requireContext(), mComplexPosition,
                        object : MixPartShadowPopupView.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                mComplexPosition = position
                                mPopupShow = false
                                // Rows 0–5 map to codes 0, 5, 6, 7, 8, 9; any other position
                                // leaves the page code unchanged but still refreshes.
                                when (position) {
                                    0 -> {
                                        mBinding.tvComplex.text = "综合"
                                        mViewModel.page = 0
                                    }
                                    1 -> {
                                        mBinding.tvComplex.text = "优惠券面值"
                                        mViewModel.page = 5
                                    }
                                    2 -> {
                                        mBinding.tvComplex.text = "收益比例"
                                        mViewModel.page = 6
                                    }
                                    3 -> {
                                        mBinding.tvComplex.text = "今日上新"
                                        mViewModel.page = 7
                                    }
                                    4 -> {
                                        mBinding.tvComplex.text = "旗舰店"
                                        mViewModel.page = 8
                                    }
                                    5 -> {
                                        mBinding.tvComplex.text = "全国包邮"
                                        mViewModel.page = 9
                                    }
                                }
                                // Remembered so a later return from price or sales restores this
                                // choice.
                                mComplexLastPosition = mViewModel.page
                                mBinding.imgComplex.animate().rotation(0f)
                                mPriceB2T = true
                                mSellB2T = false
                                mBinding.refreshLayout.autoRefresh()
                            }

                            // Clears the flag so the next click opens the popup again instead of
                            // calling dismiss.
                            override fun onDismissed() {
                                mPopupShow = false
                                mBinding.imgComplex.animate().rotation(0f)
                            }
                        })
                )
                .show()
        }
    }

    /**
     * Grays out all three tabs; callers then highlight the one just chosen.
     */
    private fun reset() {
        mBinding.tvComplex.setTextColor(0xff333333.toInt())
        mBinding.tvPrice.setTextColor(0xff333333.toInt())
        mBinding.tvSales.setTextColor(0xff333333.toInt())
        mBinding.imgComplex.setImageResource(R.drawable.icon_single_gray)
        mBinding.imgPrice.setImageResource(R.drawable.icon_two_gray)
        mBinding.imgSales.setImageResource(R.drawable.icon_two_gray)
    }

    override fun createObserver() {
        mViewModel.goodsLiveData.observe(this){
            // Load type 3 is a refresh; every other type is treated as a load-more page.
            when (it.loadType) {
                // refresh result replaces the list
                3 -> {
                    // The empty view is installed on refresh, so it appears only when the
                    // refreshed list is empty.
                    mGoodsAdapter.setEmptyView(getEmptyDataView())
                    mGoodsAdapter.setList(it.content)
                    mBinding.refreshLayout.finishRefresh()
                }
                else -> {
                    // An empty or null page means the end of the list, so load-more is closed with
                    // no more data.
                    if (!it.content.isNullOrEmpty()) {
                        mGoodsAdapter.addData(it.content)
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing is set up and initViews returns.
        val arguments = arguments ?: return
        arguments.let {
            index = it.getInt("INDEX", -1)
            val bean: ValroRiaTitleBean? =
                it.getParcelable("DATA")
            // let is inline, so this return leaves initViews itself and skips initCondition and
            // initSortClickEvent.
            if (bean == null) {
                return
            }
            mViewModel.title = bean
            // Title id "0" hides the sort bar and clears the backgrounds; every other id shows it.
            if (mViewModel.title?.id == "0"){
                mBinding.clCondition.gone()
                mBinding.clCondition.background = null
                mBinding.refreshLayout.background = null
            }else{
                if (mViewModel.title?.id == "2")mBinding.imgComplex.gone()
                mBinding.clCondition.show()
                mBinding.clCondition.setBackgroundResource(R.drawable.corner10_gradient_ffffff_f3f4f6_t2b)
                mBinding.refreshLayout.setBackgroundColor(Color.parseColor("#f3f4f6"))
            }
            mBinding.refreshLayout.setOnRefreshLoadMoreListener(this@ValroRiaPagerFragment)
            // If the title id is null, toString passes the string "null" to the adapter.
            mGoodsAdapter = WorthGoodsMultiAdapter(mViewModel.title?.id.toString())
            mBinding.rvGoods.apply {
                adapter = mGoodsAdapter
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }
            // Opens the product screen for the tapped row; each item is cast to GoodsItem.
            mGoodsAdapter.setOnItemClickListener { _, _, position ->
                context?.let { _ ->
                    GoodsControlHelper.openMultiProdActivity(
                        context!!,
                        mGoodsAdapter.getItem(position) as GoodsItem
                    )
                }
            }
        }

        // Runs after the bindings above, so the complex tab starts highlighted.
        initCondition()
        initSortClickEvent()
    }

    /**
     * The first load on becoming visible goes through autoRefresh, which calls onRefresh.
     */
    override fun onLazyLoad() {
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Results arrive later through goodsLiveData with a non-refresh load type and are appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore()
    }

    /**
     * Loads with the page code currently set by the sort bar; the result arrives as load type 3.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

}
