/*
 * Shows a paged, pull-to-refresh list of push messages for one keyword read from the launching
 * intent. Refresh and load-more gestures ask MessageNewViewModel for data with load type 3 or 4.
 * Results come back through detailsLiveData into onStatusChanged. That method flattens each day
 * group into a date string row followed by its message rows, all in the shared items list, and
 * MultiTypeAdapter renders each row by its class. Tapping a message row passes its function code
 * and model to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.home.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ActivityMessageClassifyBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.MessageContentBean
import com.selnelin.fdsh.entity.home.MessageContentChild
import com.selnelin.fdsh.entity.home.MessageDetailsBean
import com.selnelin.fdsh.plate.home.adapter.ItemMessageContentViewBinder
import com.selnelin.fdsh.plate.home.adapter.ItemMessageTimeViewBinder
import com.selnelin.fdsh.plate.home.vm.MessageNewViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MessageClassifyActivity : BaseVmVbActivity<MessageNewViewModel, ActivityMessageClassifyBinding>(),
    ItemMessageContentViewBinder.OnItemListener, OnRefreshLoadMoreListener {
    /**
     * Sent with every load request, so it decides which messages this screen lists.
     */
    private var keyword = ""
    private var title = ""
    private val adapter by lazy { MultiTypeAdapter() }
    /**
     * Holds every row currently shown: DataEmpty, day strings and MessageContentChild entries
     * mixed together. The adapter is given this same list, so each change must be followed by a
     * notify call.
     */
    private val items = ArrayList<Any>()

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Each result, whether a refresh or a load-more, arrives through this single observer, and
        // loadType tells the two apart.
        mViewModel.detailsLiveData.observe(this) { status: Status<MessageDetailsBean> -> onStatusChanged(status) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.run {
            keyword = getStringExtra("keyword") ?: ""
            title = getStringExtra("TITLE") ?: ""
        }
        mBinding.imageBack.setOnClickListener {
            onBackClick(it)
        }
        mBinding.messageNewSrl.run {
            setRefreshHeader(CustomRefreshHeader(this@MessageClassifyActivity))
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(this@MessageClassifyActivity)
        }
        mBinding.titleTipsTv.text = title
        adapter.run {
            // Each row's class picks its binder, so a plain String row is always drawn as a day
            // header.
            register(DataEmpty::class.java, DataEmptyViewBinder())
            register(String::class.java, ItemMessageTimeViewBinder())
            register(MessageContentChild::class.java, ItemMessageContentViewBinder(this@MessageClassifyActivity))
        }
        // Starts the first load through onRefresh, with load type 3 and page "1".
        mBinding.messageNewSrl.autoRefresh()
        mBinding.meesageRv.run {
            adapter = this@MessageClassifyActivity.adapter
            layoutManager = LinearLayoutManager(this@MessageClassifyActivity)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The row itself decides where a tap leads; this screen only forwards its function code and
     * model.
     */
    override fun onContentClick(bean: MessageContentChild) {
        FunctionDispatcher.getInstance()
            .dispatchStyle(this, bean.functionCode, bean.functionModel)
    }

    // load type 4: load more
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page number comes from the view model, which is assumed to track how many pages
        // have been loaded.
        mViewModel.loadPushMessage(4, keyword, mViewModel.page)
    }

    // load type 3: refresh from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadPushMessage(3, keyword, "1")
    }

    private fun onStatusChanged(status: Status<MessageDetailsBean>) {
        // Only load type 3 counts as a refresh; any other type is handled as a load-more.
        if (3 == status.loadType) {
            mBinding.messageNewSrl.finishRefresh()

            // A status of 0 means success; any other status replaces the list with the empty
            // placeholder.
            if (status.status == 0) {
                val detailsBeans =
                    (status.content as MessageDetailsBean).list
                // A successful result with a null or empty list is also shown as the DataEmpty
                // placeholder.
                if (detailsBeans?.isNotEmpty() == true) {
                    // 重置
                    items.clear()
                    (status.content as MessageDetailsBean?)
                        ?.list?.map { item: MessageContentBean ->
                            run {
                                // A group with no day still adds a header row, with an empty
                                // string.
                                val time = item.day?:""
                                items.add(time)
                                val beans: MutableList<MessageContentChild>? =
                                    item.content
                                // A group with null content adds only its header row.
                                items.addAll(beans ?: ArrayList())
                            }
                        }
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                } else {
                    items.clear()
                    items.add(DataEmpty())
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            } else {
                items.clear()
                items.add(DataEmpty())
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
        } else {
            // In the load-more branch, a failed or empty page leaves the rows unchanged and only
            // stops the footer animation.
            mBinding.messageNewSrl.finishLoadMore()

            if (status.status == 0) {
                val detailsBeans =
                    (status.content as MessageDetailsBean).list
                if (detailsBeans?.isNotEmpty() == true) {
                    // Only the newly added rows are announced to the adapter. For example, with 5
                    // rows already shown, a page of 2 days with 3 messages each adds 8 rows, so
                    // the call becomes notifyItemRangeInserted(5, 8).
                    val oldIndex = items.size
                    (status.content as MessageDetailsBean?)?.list?.map { item: MessageContentBean ->
                        run {
                            val time = item.day?:""
                            items.add(time)
                            val beans: MutableList<MessageContentChild>? =
                                item.content
                            items.addAll(beans ?: ArrayList())
                        }
                    }
                    val newIndex = items.size
                    adapter.items = items
                    adapter.notifyItemRangeInserted(oldIndex, newIndex - oldIndex)
                }
            }
        }
    }
}
