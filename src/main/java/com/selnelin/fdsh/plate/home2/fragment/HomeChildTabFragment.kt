/*
 * Shows one home tab's goods in a two-column staggered grid whose root view is a
 * PersistentChildRecyclerView. Data comes from this fragment's own HomeChildTabViewModel, and a
 * HomeChildViewModel shared through the parent fragment can also steer it. The first onResume
 * triggers a refresh. Local broadcasts either scroll the list to the top or refresh it again, and
 * the parent's count LiveData can ask for a refresh or the next page. Every result arrives through
 * goodsLiveData, whose loadType decides whether the adapter's list is replaced with a matching
 * empty view or appended to.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.home2.adapter.HomeGoodsMultiAdapter
import com.selnelin.fdsh.plate.home2.vm.HomeChildTabViewModel
import com.selnelin.fdsh.plate.home2.vm.HomeChildViewModel
import com.selnelin.fdsh.widget.recyclerview.PersistentChildRecyclerView
import com.selnelin.fdsh.widget.recyclerview.PersistentStaggeredGridLayoutManager

class HomeChildTabFragment : Fragment() {

    private val TAG = "HomeChildTabFragment"
    /**
     * Obtained from the parent fragment's ViewModelStore, so sibling tabs under the same parent
     * observe one shared instance.
     */
    private lateinit var parentModel: HomeChildViewModel
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    private var persistentChildRecyclerView: PersistentChildRecyclerView? = null
    /**
     * Lives on the fragment instance rather than on the view, so the onResume refresh runs once
     * per fragment even if its view is recreated.
     */
    private var isFirstInitiated = true
    /**
     * Compared by reference in the goods observer, so an equal but newly emitted object is still
     * applied.
     */
    private var lastHandledGoods: Any? = null
    /**
     * Built directly instead of through ViewModelProvider, so it is held by this fragment object
     * and survives view recreation with it.
     */
    private val mViewModel: HomeChildTabViewModel by lazy {
        HomeChildTabViewModel()
    }
    private val multiAdapter: HomeGoodsMultiAdapter by lazy {
        HomeGoodsMultiAdapter()
    }
    /**
     * Sizes both the staggered layout manager and the position array in getLastVisibleItem, whose
     * two-entry comparison expects exactly 2.
     */
    private val columnCount: Int = 2

    /**
     * Inflated against the list only to get matching layout params, then handed to the adapter;
     * tapping it retries with a refresh.
     */
    private fun getEmptyDataView(): View {
        val emptyView: View =
            layoutInflater.inflate(R.layout.layout_empty_view, persistentChildRecyclerView, false)
        emptyView.setOnClickListener {
            mViewModel.refresh()
        }
        return emptyView
    }

    private fun onLazyLoad() {
        mViewModel.refresh()
    }

    /**
     * 获取需要授权时的空视图
     */
    private fun getCommonAuthDataView(function: Function): View {
        val emptyView: View = layoutInflater.inflate(
            R.layout.empty_view_common_auth,
            persistentChildRecyclerView,
            false
        )
        val container = emptyView.findViewById<LinearLayout>(R.id.container)
        val buttonToAuth = emptyView.findViewById<TextView>(R.id.button_to_auth)
        val buttonToRefresh = emptyView.findViewById<TextView>(R.id.button_to_refresh)
        val titleView = emptyView.findViewById<TextView>(R.id.tv_auth_title)
        // Only a non-empty title replaces the layout's own text, so a missing title keeps the
        // default wording.
        if (!TextUtils.isEmpty(function.title)) {
            titleView.text = function.title.toString()
        }
        buttonToRefresh.setOnClickListener {
            mViewModel.refresh()
        }
        // Passes the function's code and model, with the view's context, to FunctionDispatcher;
        // the refresh button next to it reloads the tab afterwards.
        buttonToAuth.setOnClickListener {
            FunctionDispatcher.getInstance()
                .dispatchStyle(
                    emptyView.context,
                    function.functionCode,
                    function.functionModel
                )
        }
        return emptyView
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires a parent fragment, because requireParentFragment throws when this fragment is
        // hosted directly by an activity.
        parentModel =
            ViewModelProvider(requireParentFragment()).get(HomeChildViewModel::class.java)

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_REFRESH_CHILD_TAG")
        intentFilter.addAction("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_TO_TOP")
        intentFilter.addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
        intentFilter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT")
        // Registered here and unregistered in onDestroyView, so broadcasts are handled only while
        // a view exists.
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter)
        // The layout's root must itself be a PersistentChildRecyclerView or this cast throws.
        // Passing a null parent leaves the view unattached for the fragment manager to add.
        persistentChildRecyclerView = inflater.inflate(R.layout.fragment_home_child_tab, null) as PersistentChildRecyclerView
        persistentChildRecyclerView!!.run {
            layoutManager = PersistentStaggeredGridLayoutManager(
                columnCount,
                StaggeredGridLayoutManager.VERTICAL
            )
            adapter = multiAdapter
            addOnScrollListener(SimpleRvGlideListener(context))
            // A loading placeholder stays visible until the first goods result installs a real
            // empty view.
            multiAdapter.setEmptyView(R.layout.layout_loading_view)
        }

        return persistentChildRecyclerView
    }

    override fun onDestroyView() {
        mLocalBroadcastManager.unregisterReceiver(mReceiver)
        super.onDestroyView()
        LogUtils.log("onDestroyView", TAG)
    }


    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_TO_TOP" -> {
                    val scrollView = persistentChildRecyclerView ?: return
                    scrollView.scrollTo(0, 0)
                }
                "com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED",
                "com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_REFRESH_CHILD_TAG",
                "com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT" -> {
                    // Login, logout and an explicit tab refresh all reload through the same
                    // refresh call.
                    mViewModel.refresh()
                }
                else -> {
                    //ignore
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Defers the first load until the fragment is resumed rather than when it is created.
        if (isFirstInitiated) {
            onLazyLoad()
            isFirstInitiated = false
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Without arguments, no tab index, type, load-more listener or observer is set up, so the
        // fragment must be created with a Bundle.
        arguments?.let {
            // Missing keys fall back to index -1 and an empty type.
            mViewModel.tabIndex = it.getInt("INDEX", -1)
            mViewModel.type = it.getString("DATA", "")

            // Sets the adapter's load-more preload threshold; its callback only asks the view
            // model for the next page.
            multiAdapter.loadMoreModule.preLoadNumber = 4
            multiAdapter.loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore()
            }

            // Bound to the view's lifecycle so it is dropped with the view. A value of 4 requests
            // the next page, 3 requests a refresh, and other values are ignored.
            parentModel.countLiveData.observe(viewLifecycleOwner, Observer { count ->
                when (count) {
                    4 -> {
                        mViewModel.loadMore()
                    }
                    3 -> {
                        mViewModel.refresh()
                    }
                }
            })

            mViewModel.goodsLiveData.observe(viewLifecycleOwner, Observer {
                // The retained adapter already holds a value this fragment has handled before.
                if (it === lastHandledGoods) return@Observer
                lastHandledGoods = it
                // loadType 3 replaces the whole list; every other type appends a page.
                when (it.loadType) {
                    3 -> {
                        // An empty replacing result shows the authorization view when the view
                        // model carries a Function, and the retry view otherwise. A non-empty
                        // result also installs the retry view for later use.
                        if (it.content == null || it.content.isEmpty()) {
                            if (mViewModel.function != null) {
                                //需要授权时展示授权视图
                                multiAdapter.setEmptyView(getCommonAuthDataView(mViewModel.function!!))
                            } else {
                                multiAdapter.setEmptyView(getEmptyDataView())
                            }
                        } else {
                            multiAdapter.setEmptyView(getEmptyDataView())
                        }
                        multiAdapter.setList(it.content)
                        // Returns to the top so a replaced list is not shown at the old scroll
                        // offset.
                        persistentChildRecyclerView?.scrollTo(0, 0)
                    }
                    else -> {
                        val content = it.content
                        if (content != null) {
                            multiAdapter.addData(content)
                        }

                        // A null or empty page ends paging; otherwise the module is marked ready
                        // for the next request. For example, appending 10 goods calls
                        // loadMoreComplete, and appending 0 calls loadMoreEnd.
                        if (content == null || content.isEmpty()) {
                            multiAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            multiAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

            })
        }
    }


    /**
     * Returns -1 rather than 0 when the list has no adapter, so callers can tell a missing adapter
     * from an empty one.
     */
    fun getTotalItemCount(childRecyclerView: RecyclerView): Int {
        val adapter = childRecyclerView.adapter
        return adapter?.itemCount ?: -1
    }

    /**
     * 获取最后一个可见条目的位置
     */
    private fun getLastVisibleItem(childRecyclerView: RecyclerView): Int {
        // Stays -1 when there is no layout manager or it matches none of the checked types.
        var lastVisibleItem = -1
        childRecyclerView.layoutManager?.run {
            when (this) {
                is StaggeredGridLayoutManager -> {
                    if (columnCount > 1) {
                        //瀑布流模式
                        val intArray = IntArray(columnCount)
                        findLastVisibleItemPositions(intArray)
                        with(intArray) {
                            lastVisibleItem = if (this[0] > this[1]) {
                                this[0]
                            } else {
                                this[1]
                            }
                        }
                    } else {
                        //线性
                        val lastPositions = IntArray(1)
                        findLastVisibleItemPositions(lastPositions)
                        lastVisibleItem = lastPositions[0]
                    }
                }
                is LinearLayoutManager -> {
                    lastVisibleItem = findLastVisibleItemPosition()
                }
                is GridLayoutManager -> {
                    lastVisibleItem = findLastVisibleItemPosition()
                }
            }
        }

        return lastVisibleItem
    }
}
