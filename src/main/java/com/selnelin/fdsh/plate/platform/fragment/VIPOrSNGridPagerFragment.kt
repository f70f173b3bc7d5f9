/*
 * Shows one page of a navigation grid built from the HomeNavBean passed in the DATA argument, with
 * the column count taken from spanCount (5 when absent). Arguments are read in onViewCreated, and
 * onResume then attaches a GridLayoutManager, the adapter, the item list and the click handler.
 * Tapping an item dispatches its function and records a nav click.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentViporsnGridPagerBinding
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.platform.adapter.VIPOrSNGridImageAdapter

class VIPOrSNGridPagerFragment : Fragment() {

    private lateinit var binding: FragmentViporsnGridPagerBinding
    private lateinit var homeNavBean: HomeNavBean
    private val TAG: String = "PDDGridPagerFragment"

    private val mAdapter by lazy { VIPOrSNGridImageAdapter() }
    private val mShareModel by lazy { StatisticsKtViewModel() }
    private var index = -1
    private var spanCount = 5

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentViporsnGridPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //得到Arguments
        val arguments = arguments
        if (arguments != null) {
            index = arguments.getInt("INDEX", -1)
            spanCount = arguments.getInt("spanCount", 5)
            // homeNavBean is only assigned here, when DATA is present; onResume reads it, so it
            // depends on this having run first.
            homeNavBean = arguments.getParcelable<HomeNavBean>("DATA") ?: return
        }
    }

    override fun onResume() {
        super.onResume()

        val recyclerView = binding.gridView
        // Runs on every resume, so the layout manager, data and click listener are set again each
        // time the page comes back into view.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.adapter = mAdapter
        recyclerView.setHasFixedSize(true)
        mAdapter.setNewData(homeNavBean.data)
        mAdapter.setOnItemClickListener { _, _, position ->
            val func = mAdapter.getItem(position)
            FunctionDispatcher.getInstance().dispatchStyle(context, func.functionCode, func.functionModel)
            mShareModel.recordClick("nav", func.id)
        }
    }
}
