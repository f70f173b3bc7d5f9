/*
 * Shows a brand library as two lists: a category column and the contents of the selected category,
 * where pulling the contents down or up moves to the previous or next category. initViews asks the
 * view model for categories. The category observer selects the first category and requests its
 * contents with load type 3; results of that type replace the content column, while other load
 * types append to it. Category clicks, onLoadMore and onRefresh all move mPosstion, call
 * settingUi, reload contents and restyle the categories so only the selected one is highlighted,
 * with its neighbours marked by bgStyle 1 (next) and 2 (previous).
 */
package com.selnelin.fdsh.plate.brand.main.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.brand.BrandCategoryBean
import com.selnelin.fdsh.entity.brand.BrandContentBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isActivityGone
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.databinding.FragmentBrandLibraryBinding
import com.selnelin.fdsh.plate.brand.main.adapter.BrandLibraryCategaryAdapter
import com.selnelin.fdsh.plate.brand.main.adapter.BrandLibraryContentAdapter
import com.selnelin.fdsh.plate.brand.main.vm.BrandLibraryFlViewModel
import com.selnelin.fdsh.widget.DownPullRefreshHeader
import com.selnelin.fdsh.widget.UpPushRefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BrandLibraryFragment : BaseVmVbFragment<BrandLibraryFlViewModel, FragmentBrandLibraryBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Both adapters are created on first use; initViews attaches them to their recyclers.
     */
    private val mCategaryAdapter:BrandLibraryCategaryAdapter by lazy { BrandLibraryCategaryAdapter() }
    private val mContentAdapter: BrandLibraryContentAdapter  by lazy { BrandLibraryContentAdapter() }

    /**
     * Set in initViews and null before that, so every scroll call on them goes through a safe
     * call.
     */
    private var mCategaryManger:LinearLayoutManager? = null
    private var mContentManger:LinearLayoutManager? = null

    //下拉卡片布局
    private var mHeader: DownPullRefreshHeader? = null
    //上拉卡片布局
    private var mDowner: UpPushRefreshFooter? = null

    /**
     * Its order defines the indices held by mPosstion; it is passed to the category adapter again
     * after every restyle.
     */
    private val mCategaryList = arrayListOf<BrandCategoryBean>()
    /**
     * Holds only the items of the last load type 3 result, and content item clicks read from it.
     */
    private val mContentList = arrayListOf<BrandContentBean>()

    /**
     * Index of the selected category, shared by the click, pull and refresh-text handlers and by
     * settingUi; the pull handlers keep it within 0..size-1.
     */
    private var mPosstion: Int = 0

    override fun createObserver() {
        // Only status 0 with a non-empty list replaces the categories; any other result keeps the
        // current list.
        mViewModel.getBrandCategoryStatus().observe(this){
            if (it.status == 0){
                // Assumes content is a BaseList of categories; any other type makes the cast
                // throw.
                val data = (it.content as BaseList<BrandCategoryBean>).data
                if (data != null && data.isNotEmpty()) {
                    mCategaryList.clear()
                    for (index in data.indices) {
                        when (index) {
                            // The first category starts selected and its contents are requested at
                            // once, so the content column fills without a click.
                            0 -> {
                                data[index].isSelected = true
                              data[index].category_id?.let { it1 ->
                                  mViewModel.loadCategoryContents(3,
                                      it1
                                  )
                              }
                            }
                            // The second category is marked as the next group, and its name goes
                            // into the pull-up footer hint.
                            1 -> {
                                data[index].bgStyle = 1
                                mDowner?.setFootText("上拉浏览[${data[index].name}]")
                            }
                        }
                        mCategaryList.add(data[index])
                        //禁用下拉刷新
                        mBinding.contentRefresh.setEnableRefresh(false)
                    }
                    mCategaryAdapter.setNewData(mCategaryList)
                }
            }
        }

        mViewModel.getBrandContentStatus().observe(this){
            // Load type 3 replaces the whole content column; any other load type only appends.
            when(it.loadType){
                3 ->{
                    if (it.status == 0) {
                        val data = (it.content as BaseList<BrandContentBean>).data
                        // The list is cleared before the data check, so a successful but empty
                        // result leaves an empty adapter.
                        mContentList.clear()
                        if (data != null && data.isNotEmpty()) {
                            mContentList.addAll(data)
                            mContentAdapter.setNewData(mContentList)
                            mBinding.contentRecycler.show()
                            mBinding.emptyDataLayout.hide()
                            //重置列表的偏移点
                            mContentManger?.scrollToPositionWithOffset(0,0)
                        } else {
                            // mContentList was just cleared, so the adapter is emptied before the
                            // empty layout is shown.
                            mContentAdapter.setNewData(mContentList)
                            mBinding.contentRecycler.hide()
                            //展示空布局
                            mBinding.emptyDataLayout.show()
                        }
                    }else{
                        // On failure mContentList is not cleared, so the adapter gets the previous
                        // items while the list stays hidden behind the empty layout.
                        mContentAdapter.setNewData(mContentList)
                        mBinding.contentRecycler.hide()
                        //展示空布局
                        mBinding.emptyDataLayout.show()
                    }
                }

                else ->{
                    if (it.status == 0) {
                        val data = (it.content as BaseList<BrandContentBean>).data
                        if (data != null && data.isNotEmpty()) {
                            // Appended items go to the adapter only, not into mContentList.
                            mContentAdapter.addAll(data)
                        }
                    }
                }
            }

        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Categories are requested before the managers, header and footer exist; the category
        // observer reaches mDowner only through a safe call.
        mViewModel.loadBrandCategories()
        mCategaryManger = LinearLayoutManager(context)
        mContentManger = LinearLayoutManager(context)
        mBinding.contentRefresh.let {
            it.setOnRefreshLoadMoreListener(this)
            mHeader = DownPullRefreshHeader(context)
            it.setRefreshHeader(mHeader!!)
            mDowner = UpPushRefreshFooter(context)
            it.setRefreshFooter(mDowner!!)
            // Lets the footer follow the content once no more data is reported.
            it.setEnableFooterFollowWhenNoMoreData(true)
        }

        mBinding.categoryRecycler.let {
            it.layoutManager = mCategaryManger
            it.adapter = mCategaryAdapter
            it.isNestedScrollingEnabled = false
        }

        mBinding.contentRecycler.let {
            it.layoutManager = mContentManger
            it.adapter = mContentAdapter
            it.isNestedScrollingEnabled = false
        }

        // Selecting a category stores its index, loads its contents and restyles the whole
        // category list.
        mCategaryAdapter.setOnItemClickListener { _, _, position ->
            mPosstion = position
            mCategaryList[position].category_id?.let {
                //加载拦目内容
                mViewModel.loadCategoryContents(3,
                    it
                )
            }
            // settingUi reads mPosstion, so mPosstion must be set before this call.
            settingUi()
            //数据改变时, 记得更新recycler状态
            for (index in mCategaryList.indices) {
                //选中高亮
                mCategaryList[index].isSelected = position == index
                // Every style is reset to 0 before the neighbours are marked. With 4 categories
                // and position 2, index 3 gets 1, index 1 gets 2, and indices 0 and 2 stay 0.
                mCategaryList[index].bgStyle = 0
                //更新下一组和上一组解阔样式
                if (mCategaryList.size > index) {
                    when (position) {
                        // For a one-item list, position 0 also equals size - 1, but this branch
                        // matches first and getOrNull skips the missing next item.
                        0 -> {
                            //展示下一组解阔
                            mCategaryList.getOrNull(position + 1)?.bgStyle = 1
                        }
                        mCategaryList.size - 1 -> {
                            //展示上一组解阔、根据当前展示的下标获取上一组的位置
                            mCategaryList[position - 1].bgStyle = 2
                        }
                        else -> {
                            //展示下一组解阔
                            mCategaryList[position + 1].bgStyle = 1
                            //展示上一组解阔
                            mCategaryList[position - 1].bgStyle = 2
                        }
                    }
                }
            }
            mCategaryAdapter.setNewData(mCategaryList)
            mCategaryManger?.scrollToPosition(position)
        }

        mBinding.backImage.setOnClickListener {
            //关闭当前Activity
            if (!activity.isActivityGone) {
                activity?.finish()
            }
        }

        // Reloads the selected category with an extra true argument; before categories arrive the
        // tap does nothing.
        mBinding.refreshText.setOnClickListener {
            if (mCategaryList.isNotEmpty()){
                mCategaryList[mPosstion].category_id?.let {cid->
                    mViewModel.loadCategoryContents(3,cid, true)
                }
            }
        }

        mContentAdapter.setOnItemClickListener { _, _, i ->
            FunctionDispatcher.getInstance().dispatchStyle(context,
                "B11073", Function.FunctionModel().apply {
                    // Reads mContentList, so position i must fall within the last replaced page.
                    keyword = mContentList[i]?.live_id //直播间id
                })
        }
    }

    /**
     * Sets the pull directions and hint texts for mPosstion. The first group allows only pull-up
     * to the next group, the last group only pull-down to the previous one, and any other group
     * allows both. With 4 groups at position 3, refresh is on, load more is off, and the header
     * shows the name at index 2.
     */
    private fun settingUi() {
        when (mPosstion) {
            // 第一组
            0 -> {
                mBinding.contentFrame.setBackgroundResource(R.drawable.corner10_right_ffffff)
                mBinding.contentRefresh.setEnableLoadMore(true)
                mBinding.contentRefresh.setEnableRefresh(false)
                mCategaryList.getOrNull(mPosstion+1)?.let { mDowner?.setFootText("上拉浏览[${it.name}]") }
            }
            // When the list has one item, the 0 branch matches first, so this branch is reached
            // only with position of at least 1, which keeps index mPosstion - 1 valid.
            mCategaryList.size - 1 -> {
                // 末组
                mBinding.contentFrame.setBackgroundResource(R.drawable.corner10_top_all_ffffff)
                mBinding.contentRefresh.setEnableRefresh(true)
                mBinding.contentRefresh.setEnableLoadMore(false)
                mHeader?.setFootText("下拉浏览[${mCategaryList[mPosstion-1].name}]")
            }
            else -> {
                //其他分组
                mBinding.contentFrame.setBackgroundResource(R.drawable.corner10_top_all_ffffff)
                mBinding.contentRefresh.setEnableLoadMore(true)
                mBinding.contentRefresh.setEnableRefresh(true)
                mHeader?.setFootText("下拉浏览[${mCategaryList[mPosstion-1].name}]")
                mDowner?.setFootText("上拉浏览[${mCategaryList[mPosstion+1].name}]")
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The indicator is closed first so it also stops when no move happens.
        mBinding.contentRefresh.finishLoadMore()
        val count = mCategaryList.size
        // No move at the last category; an empty list gives count - 1 = -1, so it returns as well.
        if (mPosstion >= count - 1){
            return
        }
        //手势上拉
        mPosstion++
        settingUi()

        mCategaryList[mPosstion].category_id?.let {
            //加载拦目内容
            mViewModel.loadCategoryContents(3, it)
        }

        for (index in mCategaryList.indices) {
            //选中高亮
            mCategaryList[index].isSelected = mPosstion == index
            mCategaryList[index].bgStyle = 0
            //更新下一组和上一组解阔样式
            if (mCategaryList.size > index) {
                // After the increment mPosstion is at least 1, so the 0 branch is not reached from
                // this handler.
                when (mPosstion) {
                    0 -> {
                        //展示下一组解阔
                        mCategaryList[mPosstion + 1].bgStyle = 1
                    }
                    mCategaryList.size -1-> {
                        //展示上一组解阔、根据当前展示的下标获取上一组的位置
                        mCategaryList[mPosstion - 1].bgStyle = 2
                    }
                    else -> {
                        //展示下一组解阔
                        mCategaryList[mPosstion + 1].bgStyle = 1
                        //展示上一组解阔
                        mCategaryList[mPosstion - 1].bgStyle = 2
                    }
                }
            }
        }
        mCategaryAdapter.setNewData(mCategaryList)
        //滚动到当前分组
        mCategaryManger?.scrollToPositionWithOffset(mPosstion, 0)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The indicator is closed first so it also stops at the first category.
        mBinding.contentRefresh.finishRefresh()

        // The first category has no previous group to move to.
        if (mPosstion == 0){
            return
        }
        mPosstion--
        settingUi()
        //手势下拉
        mCategaryList[mPosstion].category_id?.let {
            //加载拦目内容
            mViewModel.loadCategoryContents(3, it)
        }

        for (index in mCategaryList.indices) {
            //选中高亮
            mCategaryList[index].isSelected = mPosstion == index
            mCategaryList[index].bgStyle = 0
            //更新下一组和上一组解阔样式
            if (mCategaryList.size > index) {
                // After the decrement mPosstion may be 0; index 1 then exists because the old
                // position was at least 1.
                when (mPosstion) {
                    0 -> {
                        //展示下一组解阔
                        mCategaryList[mPosstion + 1].bgStyle = 1
                    }
                    mCategaryList.size -1-> {
                        //展示上一组解阔、根据当前展示的下标获取上一组的位置
                        mCategaryList[mPosstion - 1].bgStyle = 2
                    }
                    else -> {
                        //展示下一组解阔
                        mCategaryList[mPosstion + 1].bgStyle = 1
                        //展示上一组解阔
                        mCategaryList[mPosstion - 1].bgStyle = 2
                    }
                }
            }
        }

        mCategaryAdapter.setNewData(mCategaryList)
        //滚动到当前分组
        mCategaryManger?.scrollToPosition(mPosstion)
    }

    /**
     * Nothing runs on lazy load; the category request is made in initViews.
     */
    override fun onLazyLoad() {

    }
}
