/*
 * Binds a GrowthTaskData item to a cell with a title and a nested vertical list of SignInTaskBean
 * tasks. Each holder owns one SignInTaskAdapter2 and attaches it to its inner RecyclerView once,
 * in init. Each bind then swaps in the task list, sets the title and installs a listener that
 * hands a tapped task to the onItemClick lambda passed to the delegate's constructor.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemWelfareGrowthTaskBinding
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.entity.welfare.GrowthTaskData
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.home2.adapter.SignInTaskAdapter2
import com.selnelin.fdsh.widget.decoration.LineDividerItemDecoration

/**
 * onItemClick defaults to an empty lambda, so a delegate built without one ignores task taps.
 */
class GrowthTaskDelegate(val onItemClick: (SignInTaskBean) -> Unit={}) :
    ItemViewDelegate<GrowthTaskData, GrowthTaskDelegate.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, item: GrowthTaskData) {
        // A null task or task_list shows an empty list, so a recycled holder never keeps the
        // previous item's tasks.
        holder.setTaskList(item.task?.task_list?: emptyList())
        holder.binding.j.text = "${item.task?.name}"

        // The listener is replaced on every bind and forwards only the task bean, not the view or
        // the position.
        holder.setOnTaskClickListener(object : SignInTaskAdapter2.OnTaskClickListener {
            override fun onClick(v: View, i: Int, item: SignInTaskBean) {
                onItemClick.invoke(item)
            }
        })
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemWelfareGrowthTaskBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: ItemWelfareGrowthTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val adapter = SignInTaskAdapter2(true)

        init {
            with(binding.h) {
                adapter = this@ViewHolder.adapter
                layoutManager = LinearLayoutManager(context)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                // Integer division halves the 1dp pixel count: a value of 3 gives a 1 px divider,
                // and a value of 1 gives 0.
                val line = 1.dpToPxInt() / 2
                // The decoration is added only here, once per holder, so later binds do not stack
                // further dividers.
                addItemDecoration(LineDividerItemDecoration(context,line, context.resources.getDimension(R.dimen.dp_8),context.resources.getDimension(R.dimen.dp_8),"#ebebeb"))
            }
        }

        fun setTaskList(list:List<SignInTaskBean>){
            adapter.setList(list)
        }

        fun setOnTaskClickListener(listener: SignInTaskAdapter2.OnTaskClickListener){
            adapter.setOnTaskClickListener(listener)
        }
    }
}
