/*
 * Shows a brand venue page with a header, a horizontal coupon row and a two-column goods grid that
 * supports pull-to-refresh and load-more. Loading starts in onLazyLoad or onRefresh, which request
 * the info data. The info observer fills the header and then requests the goods and coupons for
 * the same liveId. The goods and coupon observers then replace or append the backing lists and
 * notify the adapters. The app bar offset crossfades the pinned toolbar and the parallax header,
 * and the error and state callbacks close whichever refresh indicator is open.
 */
package com.selnelin.fdsh.plate.brand.mplace.ui

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentMplaceBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.brand.DiscountCoupon
import com.selnelin.fdsh.entity.brand.MPlaceGoods
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadUrlRoundedCornersSized
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.brand.mplace.adpater.ItemMPlaceGoodsViewBinder
import com.selnelin.fdsh.plate.brand.mplace.adpater.MPlaceCouponsViewBinder
import com.selnelin.fdsh.plate.brand.mplace.vm.MPlaceViewModel
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader
import com.selnelin.fdsh.widget.GridItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.abs

/**
 * The fragment registers itself as both the app bar offset listener and the refresh/load-more
 * listener, so those callbacks are implemented below.
 */
class MPlaceFragment :
    BaseVmVbFragment<MPlaceViewModel, FragmentMplaceBinding>(),
    AppBarLayout.OnOffsetChangedListener,
    OnRefreshLoadMoreListener {

    /**
     * Each adapter is given its list by reference in initView, so the observers change these lists
     * in place and then call a notify method.
     */
    private val mAdapter = MultiTypeAdapter()
    private val mItems = ArrayList<Any>()
    private val mAdapterCoupon = MultiTypeAdapter()
    private val mItemsCoupon = ArrayList<Any>()
    /**
     * liveId is assigned in initViews, and every request and click handler reads it, so initViews
     * must run before onLazyLoad or any refresh callback.
     */
    private lateinit var liveId: String
    /**
     * The binder is kept in a field so the coupon observer can switch its narrow flag after the
     * adapter is built.
     */
    private var viewBinder: MPlaceCouponsViewBinder? = null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        liveId = arguments?.getString("ID").orEmpty()

        mBinding.ivBack.setOnClickListener { activity?.finish() }
        mBinding.ivParallaxBack.setOnClickListener { activity?.finish() }
        // Top padding equal to the status bar height keeps the pinned toolbar's content below the
        // status bar; the parallax back button gets the same offset as a margin.
        mBinding.tlPin.setPadding(0, BarUtils.getStatusBarHeight(), 0, 6.dpToPxInt())
        mBinding.ivParallaxBack.setTopMargin(BarUtils.getStatusBarHeight())

        initView()
    }

    private fun initView() = mBinding.run {

        refreshLayout.apply {
            this.setOnRefreshLoadMoreListener(this@MPlaceFragment)
            // Turning off over-scroll bounce means the list only overshoots through the refresh
            // header and load-more footer.
            this.setEnableOverScrollBounce(false)
            this.setRefreshHeader(
                CustomSoundRefreshHeader(requireContext()).apply {
                    this.setBackgroundColor(Color.parseColor("#f5f5f5"))
                }
            )
        }

        // This registration is what makes onOffsetChanged run while the header collapses or
        // expands.
        ablPlaceHeader.addOnOffsetChangedListener(this@MPlaceFragment)


        /**
         * recycleView
         */
        mAdapter.run {

            // Tapping a goods item dispatches the fixed style code with the item's product_id as
            // keyword and the page's liveId as content.
            register(MPlaceGoods::class.java, ItemMPlaceGoodsViewBinder {
                FunctionDispatcher.getInstance().dispatchStyle(
                    requireContext(),
                    "B11074", Function.FunctionModel().run {
                        keyword = it.product_id
                        content = liveId
                        return@run this
                    })
            })

            // The adapter and mItems share one list, so the observers must notify the adapter
            // after every change to mItems.
            mAdapter.items = mItems
        }

        recyclerView.run {
            this.layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = mAdapter
            this.addItemDecoration(
                GridItemDecoration(
                    requireContext(),
                    2, 8, true
                )
            )
        }

        /**
         * couponRv
         */
        viewBinder = MPlaceCouponsViewBinder()
        mAdapterCoupon.run {
            // The binder is non-null here because it is assigned on the line above.
            register(DiscountCoupon::class.java, viewBinder!!)
            items = mItemsCoupon
        }

        couponsRc.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mAdapterCoupon
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Position 0 gets 8dp on both sides and every later item gets 8dp on the right
                    // only, so with three coupons the row reads 8|A|8|B|8|C|8 and no gap is
                    // doubled.
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    if (adapterPosition == 0) {
                        //若是第一个图标，左右间距8dp
                        outRect.set(8.dpToPxInt(), 0, 8.dpToPxInt(), 0)
                    } else {
                        //若不是第一个图标，右间距8dp
                        outRect.set(0, 0, 8.dpToPxInt(), 0)
                    }
                }
            })
        }
    }

    override fun createObserver() = mViewModel.run {

        // Every info result, including one from a pull-to-refresh, starts new goods and coupon
        // requests, so a refresh always passes through the info call first.
        infoData.observe(this@MPlaceFragment) {


            mBinding.run {

                tvTitle.text = it.brand
                brandMainPic.loadPngUrl(it.brand_logo_url)

                ivPlaceBackground.loadUrlRoundedCornersSized(
                    it.brand_logo_url,
                    25,
                    sides = 5
                )

                brandNameTv.text = it.brand

                // A null or empty preview text hides the description view instead of leaving a
                // blank line.
                if (!TextUtils.isEmpty(it.preview_information)) {
                    brandDescTv.show()
                    brandDescTv.text = it.preview_information
                } else {
                    brandDescTv.hide()
                }
                setLabel(it.label)

                setTime(it.end_date, it.now_time)
                setAvatar(it.notice)
                getGoodsList(liveId)

                getCouponListWithId(liveId)
            }
        }

        // A null or empty coupon list hides the row but keeps the old items in mItemsCoupon, so
        // they appear again if the row is shown later.
        couponList.observe(this@MPlaceFragment) { data ->
            if (!data.isNullOrEmpty()) {
                mBinding.couponsRc.show()
                mItemsCoupon.clear()
                mItemsCoupon.addAll(data)
                viewBinder?.let {
                    // Exactly one coupon switches the binder to its narrow layout; two or more
                    // switch it back.
                    it.narrow = data.size == 1
                }
                // The whole row is redrawn because both the list contents and the binder's narrow
                // mode may have changed.
                mAdapterCoupon.notifyDataSetChanged()
            } else {
                mBinding.couponsRc.hide()
            }
        }

        refreshedGoods.observe(this@MPlaceFragment) {
            // The refresh indicator is closed even when the result is empty, and an empty result
            // leaves the previous goods on screen.
            mBinding.refreshLayout.finishRefresh()
            if (!it.isNullOrEmpty()) {
                mItems.clear()
                mItems.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        }

        moreGoods.observe(this@MPlaceFragment) {
            mBinding.refreshLayout.finishLoadMore()
            if (!it.isNullOrEmpty()) {
                // Only the new tail is announced: with 10 items and 6 more arriving, old is 10 and
                // latest is 16, so positions 10 to 15 are inserted.
                val old = mItems.size
                mItems.addAll(it)
                val latest = mItems.size
                mAdapter.notifyItemRangeInserted(old, latest - old) // 部分刷新
            }
        }

        // The state value selects which indicator to close: 0 closes refresh, 1 closes load-more,
        // and any other value is ignored.
        stateLiveData.observe(this@MPlaceFragment) {
            when (it) {
                0 -> mBinding.refreshLayout.finishRefresh()
                1 -> mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * The offset is negative while the header collapses; with verticalOffset -150 and
     * totalScrollRange 300 the ratio is 0.5, so the toolbar and the parallax header are both half
     * visible, and at full collapse the toolbar is opaque and the header is transparent.
     */
    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        val abs = abs(verticalOffset).toFloat()
        val alphaFlag = abs / layout!!.totalScrollRange

        mBinding.tlPin.alpha = alphaFlag
        mBinding.clParallax.alpha = 1 - alphaFlag
    }

    /**
     * Shows at most four avatars that overlap by the 0.6 spacing factor; a null or empty list
     * hides the view.
     */
    private fun setAvatar(avatars: List<String>?) {
        avatars?.takeIf { it.isNotEmpty() }?.let {
            mBinding.brandHomeVenueItemAvatar.show()
            mBinding.brandHomeVenueItemAvatar.setMaxCount(4)
            mBinding.brandHomeVenueItemAvatar.setSpace(0.6f)
            mBinding.brandHomeVenueItemAvatar.setRadius(12.dpToPxInt())
            mBinding.brandHomeVenueItemAvatar.setData(it)
        } ?: mBinding.brandHomeVenueItemAvatar.hide()
    }

    /**
     * A null or empty list skips the whole block, so tags from an earlier info result stay in
     * place; otherwise the old tags are removed and rebuilt.
     */
    private fun setLabel(labels: List<String>?) {
        labels?.takeIf { it.isNotEmpty() }?.let { lists ->
            mBinding.llTag.removeAllViews()
            for ((i, item) in lists.withIndex()) {

                // A new LayoutParams is made for each tag, so setting the margin for one tag does
                // not move the others.
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                TextView(requireContext()).apply {
                    textSize = 10f
                    text = item
                    setTextColor(Color.parseColor("#1A1A1A"))
                    setBackgroundResource(R.drawable.shape_m_place_tag_bg)
                    setPadding(4.dpToPxInt(), 2.dpToPxInt(), 4.dpToPxInt(),
                        2.dpToPxInt())
                    gravity = Gravity.CENTER
                    // The first tag sits flush with the start of the row and each later tag gets a
                    // 3dp left margin as a gap.
                    when (i) {
                        0 -> {
                            lp.setMargins(
                                0, 0, 0, 0
                            )
                            this.layoutParams = lp
                        }
                        else -> {
                            lp.setMargins(
                                3.dpToPxInt(),
                                0,
                                0,
                                0
                            )
                            this.layoutParams = lp
                        }
                    }
                    mBinding.llTag.addView(this)
                }
            }

        }
    }

    /**
     * The countdown length is the server's end_date minus the server's now_time, so the device
     * clock does not affect the remaining time.
     */
    private fun setTime(endTime: Long, nowTime: Long) {
        mBinding.brandHomeVenueItemCountdownCt
            .setNormalText("限时秒杀")
            .setBeforeIndex(4)
            .setCountDownClickable(false)
            .setIsShowComplete(true)
            .setShowFormatTime(true)
            .setOnCountDownTickListener(object : CountDownDayTextView.OnCountDownTickListener {
                override fun onCountDownTick(
                    second: Int,
                    minute: Int,
                    hour: Int,
                    day: Int,
                ) {
                    // Each tick rebuilds the whole text: an icon, the label, then the day, hour
                    // and minute values drawn larger and bold between smaller unit words; seconds
                    // are not shown.
                    SpanUtils.with(mBinding.brandHomeVenueItemCountdownCt)
                        .appendImage(R.drawable.ic_time_kill, SpanUtils.ALIGN_CENTER)
                        .appendSpace(6.dpToPxInt())
                        .append("限时秒杀 ")
                        .setFontSize(10.dpToPxInt())
                        .append(day.toString())
                        .setForegroundColor(Color.parseColor("#1A1A1A"))
                        .setFontSize(13.dpToPxInt())
                        .setBold()
                        .append(" 天 ")
                        .setFontSize(10.dpToPxInt())
                        .append(hour.toString())
                        .setForegroundColor(Color.parseColor("#1A1A1A"))
                        .setFontSize(13.dpToPxInt())
                        .setBold()
                        .append(" 时 ")
                        .setFontSize(10.dpToPxInt())
                        .append(minute.toString())
                        .setForegroundColor(Color.parseColor("#1A1A1A"))
                        .setFontSize(13.dpToPxInt())
                        .setBold()
                        .append(" 分")
                        .setFontSize(10.dpToPxInt())
                        .create()
                }

                override fun onTick(secondsLeft: Long, formatTime: String?, view: CountDownDayTextView?) {

                }
            })
        // startCountDown is called after the tick listener is attached, so the first tick already
        // uses the span layout.
        mBinding.brandHomeVenueItemCountdownCt.startCountDown(endTime - nowTime)
    }

    /**
     * The first visible load requests only the info data, because the goods and coupon requests
     * are chained from the info observer.
     */
    override fun onLazyLoad() {
        mViewModel.getInfoData(liveId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getInfoData(liveId)
    }

    /**
     * Load-more skips the info request and asks only for the next goods page, which the moreGoods
     * observer appends.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getMoreGoodsList(liveId)
    }

    /**
     * Both indicators are closed on any error because this callback cannot tell whether a refresh
     * or a load-more failed.
     */
    override fun onError(e: AppException?) {
        super.onError(e)
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }
}
