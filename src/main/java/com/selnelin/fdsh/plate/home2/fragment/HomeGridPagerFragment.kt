/*
 * Shows one page of a home navigation pager as a five-column grid of function icons, built lazily
 * the first time the page resumes. onViewCreated reads the page index and nav data from the
 * arguments and registers a local refresh receiver. The first onResume inflates the ViewStub,
 * wires the grid and click handlers, registers the LiveData observers and requests data. When the
 * view model reports status 0, refresh picks between the grid and an add panel. onDestroyView
 * unregisters the receiver and drops the inflated content binding.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentHomeGridPagerBinding
import com.selnelin.fdsh.databinding.FragmentHomeGridPagerContentBinding
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.home2.activity.ManageAppletActivity
import com.selnelin.fdsh.plate.home2.adapter.GridImageAdapter
import com.selnelin.fdsh.plate.home2.vm.HomeNavPagerViewModel
import com.selnelin.fdsh.utils.EventTracker

class HomeGridPagerFragment : Fragment() {
    private val TAG = "HomeGridPagerFragment"
    private val userId by lazy { HttpClientManager.getInstance()?.userInfo?.sid ?: "" }
    private lateinit var binding:FragmentHomeGridPagerBinding
    /**
     * Null until the ViewStub inflates, and cleared again in onDestroyView so the inflated views
     * are not held once the view is gone.
     */
    private var subBinding:FragmentHomeGridPagerContentBinding? = null
    private val mAdapter by lazy { GridImageAdapter() }
    private val mViewModel by lazy { HomeNavPagerViewModel() }
    private val mShareModel by lazy { StatisticsKtViewModel() }
    private lateinit var mLocalBroadcastManager:LocalBroadcastManager
    private var index = -1
    /**
     * Guards the one-time setup in onResume, and the receiver checks it before requesting data;
     * onViewCreated resets it so a recreated view inflates its stub again.
     */
    private var isInflate = false
    private var isFirstResume = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeGridPagerBinding.inflate(inflater, container, false)
        // The listener runs inside inflate(), so subBinding is already set when onResume goes on
        // to configure it.
        binding.homeGridViewStub.setOnInflateListener { _, inflated ->
            subBinding = FragmentHomeGridPagerContentBinding.bind(inflated)

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The manager is only assigned when the arguments carry DATA, so this check avoids
        // touching an uninitialized lateinit property.
        if (::mLocalBroadcastManager.isInitialized) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver)
        }
        subBinding?.homeGridPagerRv?.adapter = null
        subBinding = null
    }

    override fun onResume() {
        super.onResume()
        if (!isInflate) {
            binding.homeGridViewStub.inflate()
            isInflate = true
            subBinding?.homeGridPagerRv?.run {
                layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
                adapter = mAdapter
                setHasFixedSize(true)
            }
            // Each tap dispatches the item's function code and model, then logs a tracking event
            // and records a "nav" click with the item's id.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.getItem(position).let { function ->
                    FunctionDispatcher.getInstance().dispatchStyle(context,
                        function.functionCode, function.functionModel);
                    // 埋点统计
                    EventTracker.trackEvent(
                        "main_icon",
                        EventTracker.buildParams(function.id, function.name))
                    mShareModel.recordClick("nav",function.id)
                }
            }

            subBinding?.homeNavPagerIvAdd?.run {
                setOnClickListener {
                    // The applet manager screen opens only when ensureLoggedIn returns true.
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(this@HomeGridPagerFragment.context)) {
                        startActivity(Intent(this@HomeGridPagerFragment.context, ManageAppletActivity::class.java))
                    }
                }
            }

            // Observers are attached before the first request, with the fragment as their
            // lifecycle owner.
            registerObserver()
            mViewModel.requestOpenPagerData()
        }

        val result = mViewModel.collectKeywords()
        // The first resume is skipped, and collected keywords are not acted on yet.
        if (!isFirstResume && isResumed) {
            if (result.isNotEmpty()) {
                // 关键词暂未使用
            }
        }
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            index = it.getInt("INDEX",-1)
            // When DATA is missing, onViewCreated returns here, so no receiver is registered and
            // isInflate keeps its value.
            mViewModel.navBean = it.getParcelable("DATA") ?: return
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
            mLocalBroadcastManager.registerReceiver(mReceiver,IntentFilter().apply {
                addAction("com.selnelin.fdsh.plate.common.ACTION.HOME_REFRESH_NAV_PAGER");
            })
            isInflate = false
        }
    }

    private val mReceiver = object: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // Data is re-requested only after onResume has set up the grid and observers,
                // because before that there is nothing to show it in.
                if (it.action == "com.selnelin.fdsh.plate.common.ACTION.HOME_REFRESH_NAV_PAGER" &&
                    mViewModel.navBean != null && isInflate) {
                    mViewModel.requestOpenPagerData()
                }
            }
        }

    }

    fun registerObserver() {
        mViewModel.pageStatus.observe(this) { status ->
            when (status.status) {
                // Only status 0 triggers a redraw; any other status is ignored.
                0 -> {
                    refresh()
                }
            }
        }

        mViewModel.keywords.observe(this) { result ->
            if (isResumed && !result.isNullOrEmpty()) {
                // 关键词暂未使用
            }
        }
    }

    private fun refresh() {
        mViewModel.navBean?.let {
            // 收藏面板数据为空时显示添加布局，否则显示列表
            val needAdd = it.data.isNullOrEmpty()
            // An empty page named 收藏 shows the add panel and hides the grid. Any other page gets
            // its list set on the adapter, even if that list is empty.
            if (needAdd && it.name == "收藏") {


                subBinding?.homeNavPagerLlAdd?.show()
                subBinding?.homeGridPagerRv.setInvisible()
            } else {
                mAdapter.setNewData(it.data)
                subBinding?.homeNavPagerLlAdd?.setInvisible()
                subBinding?.homeGridPagerRv.show()
            }
        }
    }

}
