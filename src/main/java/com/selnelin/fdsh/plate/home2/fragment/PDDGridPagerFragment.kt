/*
 * Shows one page of navigation entries as a grid and routes taps to their functions. onViewCreated
 * reads the column count and a HomeNavBean from the fragment arguments. onResume, which runs
 * later, builds the grid from them, so the arguments must hold a HomeNavBean under DATA. A tap
 * dispatches the entry's function and then logs the click.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentPddGridPagerBinding
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.home2.adapter.PDDGridImageAdapter
import com.selnelin.fdsh.plate.home2.vm.PDDNavPagerViewModel

class PDDGridPagerFragment : Fragment() {

    private lateinit var binding: FragmentPddGridPagerBinding

    private lateinit var homeNavBean: HomeNavBean

    private var isInflate = false

    private val TAG = "PDDGridPagerFragment"

    private val mAdapter by lazy { PDDGridImageAdapter() }

    private val mViewModel by lazy { PDDNavPagerViewModel() }

    private val mShareModel by lazy { StatisticsKtViewModel() }

    private var index = -1

    /**
     * Columns per row, 5 unless the arguments give spanCount; with 4, eight entries fill two rows.
     */
    private var spanCount = 5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPddGridPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.pddGridView.apply {
            // The layout manager is built on every resume, after onViewCreated, so it uses the
            // spanCount read from the arguments.
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mAdapter.setNewData(homeNavBean.data)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val function = mAdapter.getItem(position)
            val dispatcher = FunctionDispatcher.getInstance()
            dispatcher.dispatchStyle(
                context,
                function.functionCode,
                *arrayOf(function.functionModel)
            )
            mShareModel.recordClick("nav", function.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            index = bundle.getInt("INDEX", -1)
            spanCount = bundle.getInt("spanCount", 5)
            // Without DATA this returns from onViewCreated and leaves homeNavBean unset.
            homeNavBean = bundle.getParcelable<HomeNavBean>("DATA") ?: return
        }
    }
}
