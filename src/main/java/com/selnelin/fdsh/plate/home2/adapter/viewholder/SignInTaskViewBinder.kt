/*
 * Renders a sign-in task card: a fixed header line, a tip whose colours come from the item's num
 * and coin, and a nested list of tasks shown through SignInTaskAdapter. Each ViewHolder builds its
 * nested list and adapter once. Every bind then replaces the task list and the click handlers.
 * Clicks on the "more" layout and on single tasks go to the optional listener, and do nothing when
 * that listener is null.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.BinderSignInTaskBinding
import com.selnelin.fdsh.entity.home.signin.ItemSignInTask
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.plate.home2.adapter.SignInTaskAdapter

/**
 * 签到任务的条目绑定类
 */
class SignInTaskViewBinder(private val mListener: OnSignInTaskListener?) :
    ItemViewBinder<ItemSignInTask, SignInTaskViewBinder.ViewHolder>() {

    /**
     * Keeps references to the card's views and owns one task adapter for its whole life, so a
     * recycled holder reuses the adapter instead of building a new one.
     */
    class ViewHolder(itemView: BinderSignInTaskBinding) : RecyclerView.ViewHolder(itemView.root) {
        val tipView: TextView = itemView.tvTip
        val taskTipsView: TextView = itemView.tvTaskTips
        val taskRecyclerView: RecyclerView = itemView.rvTask
        val moreTaskLayout: LinearLayout = itemView.llMoreTask
        val context: Context = itemView.root.context

        // 任务数据集adapter
        val mAdapter: SignInTaskAdapter by lazy { SignInTaskAdapter() }

        /**
         * Runs once per holder. Nested scrolling is off so the task list moves with the outer
         * list, and the fixed-size hint means later list updates do not re-measure the
         * RecyclerView itself.
         */
        init {
            taskRecyclerView.adapter = mAdapter
            taskRecyclerView.layoutManager = LinearLayoutManager(taskRecyclerView.context)
            taskRecyclerView.isNestedScrollingEnabled = false
            taskRecyclerView.setHasFixedSize(true)
        }

    }

    /**
     * The inflater argument is not used; the layout is inflated from the parent's context without
     * attaching, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = BinderSignInTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ItemSignInTask) {
        holder.tipView.text = "做任务赚福气值"

        // Builds three spans: grey lead text with the count, the coin value in the app colour, and
        // a grey suffix. For example, num 3 and coin 20 give "展开还有3个任务可赚20福气值" with only "20"
        // highlighted.
        SpanUtils.with(holder.taskTipsView)
            .append("展开还有${item.num}个任务可赚")
            .setForegroundColor(ContextCompat.getColor(holder.context, R.color.color99))
            .append(item.coin.toString())
            .setForegroundColor(ContextCompat.getColor(holder.context, R.color.appColor))
            .append("福气值")
            .setForegroundColor(ContextCompat.getColor(holder.context, R.color.color99))
            .create()

        holder.mAdapter.setList(item.list)

        // Set again on every bind, so a recycled holder never keeps a handler from its previous
        // item.
        holder.moreTaskLayout.setOnClickListener { mListener?.onMoreTaskClick(it) }

        // Only the task is forwarded; the clicked view and position are dropped.
        holder.mAdapter.setOnTaskClickListener(object : SignInTaskAdapter.OnTaskClickListener {
            override fun onClick(v: View, position: Int, task: SignInTaskBean) {
                mListener?.onTaskClick(task)
            }

        })
    }

    /**
     * 签到任务条目回调
     */
    interface OnSignInTaskListener {

        fun onMoreTaskClick(view: View)

        // 签到任务的条目点击事件
        fun onTaskClick(task: SignInTaskBean)
    }
}
