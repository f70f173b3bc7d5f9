/*
 * Shows a paged, pull-to-refresh list of brand venue entries, with its data source and styling
 * taken from the fragment arguments. A load starts from onLazyLoad, the retry button, onRefresh or
 * onLoadMore, which call a view model method with load type 3 for page one or 4 for mPage.
 * createObserver receives the result, ends the matching refresh or load-more state, and replaces
 * or appends the list. mPage is shared between the two sides: each request reads it and each
 * successful non-empty result advances it. The loading, error and content states all switch the
 * same two views and the loading animation.
 */
package com.selnelin.fdsh.plate.brand.main.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentBrandHomeVenueBinding
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.brand.BrandVenueChildBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.brand.main.adapter.BrandVenueItemAdapter
import com.selnelin.fdsh.plate.brand.main.vm.BrandSortFlViewModel
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BrandSortFragment: BaseVmVbFragment<BrandSortFlViewModel, FragmentBrandHomeVenueBinding>(), OnRefreshLoadMoreListener, BrandVenueItemAdapter.OnItemListener {
    /**
     * Read from the arguments in initViews, and it must be set before mAdapter is first touched,
     * because the lazy adapter captures its value only once.
     */
    private var isNewPage: Boolean = false
    private var refreshingAnim: AnimationDrawable? = null
    /**
     * Used only when mOrderBy is empty.
     */
    private var mCategoryId = ""
    /**
     * A non-empty value selects getCategoryActivityTwo with this value, while an empty one falls
     * back to getCategoryActivityOne with mCategoryId.
     */
    private var mOrderBy = ""
    /**
     * The next page to request on load more. It is reset to 1 before each first-page load and
     * incremented after each non-empty success, so after page 1 loads it is 2.
     */
    private var mPage: Int = 1
    private var isShowBg: Boolean = true
    /**
     * Holds only the first-page items, because later pages go straight to the adapter through
     * addAll.
     */
    private var mContentList = ArrayList<BrandVenueChildBean>()
    /**
     * Built on first access, which happens after the arguments are read in initViews, so it
     * receives the final isNewPage.
     */
    private val mAdapter: BrandVenueItemAdapter by lazy { BrandVenueItemAdapter(isNewPage) }

    override fun createObserver() {
        mViewModel.resultLiveData.observe(this) {
            showContent()
            // load type 3 loads the first page, 4 loads the next page
            if (3 == it.loadType) {
                // The refresh state ends whatever the status, so the header does not stay in its
                // refreshing state.
                mBinding.brandVenueContentSml.finishRefresh()
                if (it.status == 0) {
                    // This cast assumes that content is a BaseList of venue children for these
                    // load types.
                    val list = (it.content as BaseList<BrandVenueChildBean>).data
                    mContentList.clear()
                    if (list.isNullOrEmpty()) {
                        // An empty first page shows the error view and still hands the cleared
                        // list to the adapter, so items from an earlier load do not remain.
                        showErrorView()
                        mAdapter.setNewData(mContentList)
                    } else {
                        mPage++
                        mContentList.addAll(list)
                        mAdapter.setNewData(mContentList)
                        // Load more stays disabled, as set in initViews, until a non-empty first
                        // page arrives.
                        mBinding.brandVenueContentSml.setEnableLoadMore(true)
                    }
                } else {
                    showErrorView()
                }
            } else {
                mBinding.brandVenueContentSml.finishLoadMore()
                if (it.status == 0) {
                    val list = (it.content as BaseList<BrandVenueChildBean>).data
                    // An empty next page and a failed one show the same info toast, and mPage is
                    // left unchanged, so the next pull requests the same page again.
                    if (list.isNullOrEmpty()) {
                        ToastUtils.showInfo("就这么多啦")
                    } else {
                        mPage++
                        mAdapter.addAll(list)
                    }
                } else {
                    ToastUtils.showInfo("就这么多啦")
                }
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            mCategoryId = this.getString("keyword") ?: ""
            mOrderBy = getString("order_by") ?: ""
            isNewPage = getBoolean(IS_NEWPAGE)
            // Missing keys default to an empty string or false.
            isShowBg = getBoolean("ISSHOWBG")
        }
        mBinding.apply {
            brandVenueContentSml.setOnRefreshLoadMoreListener(this@BrandSortFragment)
            brandVenueContentSml.setEnableFooterFollowWhenNoMoreData(true)
            brandVenueContentSml.setEnableLoadMore(false)
            // When isNewPage is false, the page has no pull-to-refresh and no background image.
            if (!isNewPage) {
                brandVenueContentSml.setEnableRefresh(false)
                loadingViewLl.gravity = Gravity.CENTER_HORIZONTAL
                bgBrandMainTabImage.hide()
            } else {
                loadingViewLl.gravity = Gravity.CENTER
                brandVenueContentSml.setEnableRefresh(true)
                brandVenueContentSml.setRefreshHeader(CustomSoundRefreshHeader(context))
                if (isShowBg) {
                    bgBrandMainTabImage.show()
                } else {
                    bgBrandMainTabImage.hide()
                }
            }
        }
        mAdapter.itemListener = this
            mBinding.brandHomeVenueRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addOnScrollListener(SimpleRvGlideListener(context))
            }

        mBinding.errorRetry.setOnClickListener { //处理点击重试按钮
            mPage = 1
            if (mOrderBy.isNotEmpty()) {
                showLoadingView()
                mViewModel.getCategoryActivityTwo(
                    3, mOrderBy, 1
                )
            } else {
                showLoadingView()
                mViewModel.getCategoryActivityOne(
                    3, mCategoryId, 1
                )
            }
        }
    }


    /**
     * Passes the product id as keyword and the live id as content to the dispatcher under the code
     * B11074.
     */
    override fun onGoodsClick(product_id: String, live_id: String) {
        FunctionDispatcher.getInstance().dispatchStyle(
            requireContext(), "B11074",
            Function.FunctionModel().apply {
                keyword = product_id
                content = live_id
            })
    }

    override fun onJumpVenue(live_id: String) {
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11073", Function.FunctionModel().apply {
            keyword = live_id
        })
    }

    /**
     * Issues the first-page request with load type 3 and shows the loading view.
     */
    override fun onLazyLoad() {
        mPage = 1
        if (mOrderBy.isNotEmpty()) {
            showLoadingView()
            mViewModel.getCategoryActivityTwo(
                3, mOrderBy, 1
            )
        } else {
            showLoadingView()
            mViewModel.getCategoryActivityOne(
                3, mCategoryId, 1
            )
        }
    }

    /**
     * Requests the current mPage without showing the loading view, and createObserver ends the
     * footer's load-more state.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mOrderBy.isNotEmpty()) {
            mViewModel.getCategoryActivityTwo(
                4, mOrderBy, mPage
            )
        } else {
            mViewModel.getCategoryActivityOne(
                4, mCategoryId, mPage
            )
        }
    }

    /**
     * Restarts from page 1, and the loading view is shown only on the mOrderBy branch.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        if (mOrderBy.isNotEmpty()) {
            showLoadingView()
            mViewModel.getCategoryActivityTwo(
                3, mOrderBy, 1
            )
        } else {
            mViewModel.getCategoryActivityOne(
                3, mCategoryId, 1
            )
        }
    }

    private fun showContent() {
        mBinding.loadingView.hide()
        mBinding.errorView.hide()
        hideAnim()
    }

    private fun showErrorView() {
        mBinding.loadingView.hide()
        mBinding.errorView.show()
        hideAnim()
    }

    private fun showLoadingView() {
        mBinding.loadingView.show()
        mBinding.errorView.hide()
        showAnim()
    }

    private fun showAnim() {
        // The cast requires ivLoading's drawable to be an AnimationDrawable, and it is stored in
        // refreshingAnim so that hideAnim can stop it.
        val anim = mBinding.ivLoading.drawable as AnimationDrawable
        refreshingAnim = anim
        anim.start()
    }

    private fun hideAnim() {
        // Does nothing if no animation has been started yet.
        refreshingAnim?.stop()
    }

    companion object {

        /**
         * The argument key that initViews reads into isNewPage.
         */
        const val IS_NEWPAGE = "isNewpage"
    }
}
