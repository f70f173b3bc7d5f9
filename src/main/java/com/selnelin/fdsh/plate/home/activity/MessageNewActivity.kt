/*
 * Runs the notification center screen: a four-column grid of module tiles above a vertical list of
 * messages grouped by day, both inside one pull-to-refresh layout. initView registers the item
 * binders, attaches both adapters and calls autoRefresh last, which leads to onRefresh requesting
 * the module info and the first message page. The results arrive on two LiveData streams that
 * registerObserver handles separately. Messages are flattened into one list of date strings,
 * content items or a DataEmpty placeholder, and the class of each entry picks its binder. Clicks
 * on tiles and messages both end in FunctionDispatcher.dispatchStyle.
 */
package com.selnelin.fdsh.plate.home.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ActivityMessageNewBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.home.MessageContentChild
import com.selnelin.fdsh.entity.home.MessageModuleBean
import com.selnelin.fdsh.entity.home.MessageModuleChild
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.home.adapter.ItemMessageContentViewBinder
import com.selnelin.fdsh.plate.home.adapter.ItemMessageModuleViewBinder
import com.selnelin.fdsh.plate.home.adapter.ItemMessageTimeViewBinder
import com.selnelin.fdsh.plate.home.vm.MessageNewViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Description：通知中心
 */

class MessageNewActivity : BaseVmVbActivity<MessageNewViewModel, ActivityMessageNewBinding>(),
    ItemMessageModuleViewBinder.OnItemListener, ItemMessageContentViewBinder.OnItemListener,
    OnRefreshLoadMoreListener {

    //消息刷新action
    companion object {
        const val ACTION_MESSAGE_REFRESH = "com.selnelin.fdsh.plate.common.MESSAGE_REFRESH"
    }

    /**
     * Each adapter is handed its own backing list below, and that same list object is reassigned
     * on every update, so the list is changed first and the notify call comes after.
     */
    private val moduleAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val messageAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val moduleItems: ArrayList<Any> = ArrayList()
    /**
     * Holds mixed types: String day headers, MessageContentChild rows, or a single DataEmpty, and
     * each needs a binder registered in initView.
     */
    private val messageItems: ArrayList<Any> = ArrayList()

    /**
     * For the one matching function code it first reloads the message list with load type 3, which
     * the details observer treats as a refresh and uses to replace the list. Every tile, that one
     * included, is then dispatched.
     */
    override fun onModuleClick(item: MessageModuleChild) {
        if (item.functionCode.equals("B11016")) {
            mViewModel.loadPushMessage(3, item.type ?: "0", "1", false)
        }
        FunctionDispatcher.getInstance().dispatchStyle(this, item.functionCode, item.functionModel)
    }

    override fun onContentClick(item: MessageContentChild) {
        FunctionDispatcher.getInstance().dispatchStyle(this, item.functionCode, item.functionModel)
    }

    /**
     * The binders are registered before the adapters are attached, and autoRefresh runs after the
     * listener is set so that its onRefresh callback reaches this activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        moduleAdapter.register(MessageModuleChild::class.java, ItemMessageModuleViewBinder(this))
        //返回
        mBinding.imageBack.setOnClickListener { finish() }
        //刷新控件
        val header = CustomRefreshHeader(this)
        mBinding.messageNewSrl.setRefreshHeader(header)
        mBinding.messageNewSrl.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.messageNewSrl.setOnRefreshLoadMoreListener(this)
        //通知模块
        mBinding.messageModuleRv.layoutManager = GridLayoutManager(this, 4)
        mBinding.messageModuleRv.adapter = moduleAdapter
        //消息列表
        messageAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        messageAdapter.register(String::class.java, ItemMessageTimeViewBinder())
        messageAdapter.register(
            MessageContentChild::class.java,
            ItemMessageContentViewBinder(
                this
            )
        )
        mBinding.meesageRv.adapter = messageAdapter
        mBinding.meesageRv.layoutManager = LinearLayoutManager(this)
        mBinding.messageNewSrl.autoRefresh()
    }

    /**
     * Load type 4 sends the result to the append branch of the details observer, and the page
     * argument is the view model's page value as it is.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadPushMessage(4, "0", mViewModel.page)
    }

    /**
     * Starts two independent requests, each finished by its own observer, and always asks for page
     * "1".
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadPushInfo()
        mViewModel.loadPushMessage(3, "0", "1")
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.moduleLiveData.observe(this) { status ->
            if (status.status == 0) {
                // On status 0 the content must be a MessageModuleBean, otherwise the cast throws.
                val pushInfo = (status.content as MessageModuleBean).push_info
                // A null or empty push_info hides the grid instead of showing an empty one.
                if (pushInfo.isNullOrEmpty()) {
                    mBinding.messageModuleRv.hide()
                } else {
                    mBinding.messageModuleRv.show()
                    moduleItems.clear()
                    moduleItems.addAll(pushInfo)
                    moduleAdapter.items = moduleItems
                    moduleAdapter.notifyDataSetChanged()
                }
            } else {
                //没有模块隐藏
                mBinding.messageModuleRv.hide()
            }
        }
        mViewModel.detailsLiveData.observe(this) { status ->
            if (3 == status.loadType) {//刷新消息
                // The refresh is finished before the status is checked, so the spinner stops on
                // success and on failure.
                mBinding.messageNewSrl.finishRefresh()
                if (status.status == 0) {
                    val list = status.content.list
                    if (list.isNullOrEmpty()) {//没有数据
                        messageItems.clear()
                        messageItems.add(DataEmpty())
                        messageAdapter.items = messageItems
                        messageAdapter.notifyDataSetChanged()
                    } else {
                        messageItems.clear()
                        // map is used here only for its side effect. Each group adds its day (or
                        // "" when day is null) and then its content, e.g. groups A with 2 items
                        // and B with 1 item give ["A", c1, c2, "B", c3], which is five rows.
                        status.content?.list?.map {
                            messageItems.add(it.day ?: "")
                            messageItems.addAll(it.content ?: ArrayList())
                        }
                        messageAdapter.items = messageItems
                        messageAdapter.notifyDataSetChanged()
                    }
                } else {
                    //异常状态
                    messageItems.clear()
                    // A failed refresh shows the same placeholder as an empty result and drops the
                    // messages that were shown before.
                    messageItems.add(DataEmpty())
                    messageAdapter.items = messageItems
                    messageAdapter.notifyDataSetChanged()
                }
            } else {//加载更多消息
                // Called for every load type other than 3, so the footer stops even when the
                // request failed.
                mBinding.messageNewSrl.finishLoadMore()
                if (4 == status.loadType && status.status == 0) {
                    val list = status.content.list
                    if (!list.isNullOrEmpty()) {
                        // The size is captured before appending. With 5 rows and a page of one day
                        // holding 3 items, positionStart is 5 and itemCount is 4, so rows 5 to 8
                        // are inserted without rebinding the earlier ones.
                        val positionStart = messageItems.size
                        status.content?.list?.map {
                            messageItems.add(it.day ?: "")
                            messageItems.addAll(it.content ?: ArrayList())
                        }
                        val itemCount = messageItems.size - positionStart
                        messageAdapter.items = messageItems
                        messageAdapter.notifyItemRangeInserted(positionStart, itemCount)
                    }
                }
            }
        }
    }
}
