package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.entity.welfare.ActivityAreaTask
import com.selnelin.fdsh.entity.welfare.GrowthTaskData

/**
 * 福利中心－活动专区任务: the same title and task list as the growth tasks (both hold a CommonTask),
 * so the growth task delegate draws it.
 */
class ActivityAreaTaskDelegate(val onItemClick: (SignInTaskBean) -> Unit = {}) :
    ItemViewDelegate<ActivityAreaTask, GrowthTaskDelegate.ViewHolder>() {

    private val growthTaskDelegate = GrowthTaskDelegate(onItemClick)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): GrowthTaskDelegate.ViewHolder =
        growthTaskDelegate.onCreateViewHolder(context, parent)

    override fun onBindViewHolder(holder: GrowthTaskDelegate.ViewHolder, item: ActivityAreaTask) {
        growthTaskDelegate.onBindViewHolder(holder, GrowthTaskData(item.task))
    }
}
