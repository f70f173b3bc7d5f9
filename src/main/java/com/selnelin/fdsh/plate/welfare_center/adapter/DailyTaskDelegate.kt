/*
 * Renders a daily-task section that nests two RecyclerViews: a horizontal row of reward bubbles
 * for the shopping task and a vertical list of other tasks. Each ViewHolder sets up its two child
 * adapters once, and onBindViewHolder only swaps their data and listeners. Taps go three ways: the
 * shopping button to FunctionDispatcher, bubbles to onTaskBubbleClick and task rows to
 * onTaskClick.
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
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemWelfareDailyTaskBinding
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.entity.tool.ProgressBean
import com.selnelin.fdsh.entity.welfare.DailyTaskData
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.home2.adapter.SignInTaskAdapter2
import com.selnelin.fdsh.widget.decoration.LineDividerItemDecoration

class DailyTaskDelegate(
    val onTaskBubbleClick: (item: ProgressBean) -> Unit,
    val onTaskClick: (item: SignInTaskBean) -> Unit,
) : ItemViewDelegate<DailyTaskData, DailyTaskDelegate.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DailyTaskData) {
        holder.binding.apply {
            takeBattle.text = item.name.toString()

            shoppingTaskTitle.text = item.shopping_task?.name?.toString().orEmpty()
            shoppingTaskDesc.text = item.shopping_task?.desc?.toString().orEmpty()
            btnShoppingTask.setOnClickListener {
                // Nothing is dispatched when shopping_task or its function is null; inside apply,
                // functionCode and functionModel are read from that function.
                val function = item.shopping_task?.function
                function?.apply {
                    FunctionDispatcher.getInstance().dispatchStyle(
                        root.context,
                        function.functionCode, functionModel
                    )
                }
            }


            holder.apply {
                // Null lists are passed on as empty lists, so the child adapters always get a list
                // for the current item.
                setRewardProgress(item.shopping_task?.progress ?: emptyList())
                setSignInTasks(item.other_task ?: emptyList())

                // Listeners are set on every bind so they report through this delegate's
                // callbacks; inside them, item is the tapped child bean, not the DailyTaskData.
                setRewardItemListener(object : RewardCoinAdapter.OnItemListener {
                    override fun onItemClick(item: ProgressBean) {
                        onTaskBubbleClick.invoke(item)
                    }

                })

                setSignInTaskClickListener(object : SignInTaskAdapter2.OnTaskClickListener {
                    override fun onClick(view: View, itemType: Int, item: SignInTaskBean) {
                        onTaskClick.invoke(item)
                    }

                })
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemWelfareDailyTaskBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemWelfareDailyTaskBinding) : RecyclerView.ViewHolder(binding.root) {
        val rewardAdapter = RewardCoinAdapter(1)
        val signInAdapter = SignInTaskAdapter2(true)

        /**
         * Runs once, when onCreateViewHolder builds the holder, so layout managers and the divider
         * are attached a single time; addItemDecoration in onBindViewHolder would stack another
         * divider on each bind.
         */
        init {
            binding.apply {
                mShoppingProgressRecycler.apply {
                    adapter = rewardAdapter
                    layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                }
                // Change animations are off so an updated task row does not fade; the cast needs
                // the animator to be a SimpleItemAnimator, which RecyclerView's default one is.
                rvSignInTask.apply {
                    adapter = signInAdapter
                    layoutManager = LinearLayoutManager(context)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // The task list sits inside the outer scrolling list, so it does not scroll on
                    // its own.
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    // Thickness is half of 1dp in whole pixels by integer division, e.g. 3px per
                    // dp gives 1px; the two dp_8 dimensions and the colour go through to
                    // LineDividerItemDecoration unchanged.
                    addItemDecoration(
                        LineDividerItemDecoration(
                            context,
                            1.dpToPxInt() / 2,
                            context.resources.getDimension(R.dimen.dp_8),
                            context.resources.getDimension(R.dimen.dp_8),
                            "#ebebeb"
                        )
                    )
                }
            }
        }


        fun setSignInTasks(task: List<SignInTaskBean>) {
            signInAdapter.setList(task)
        }

        fun setRewardItemListener(listener: RewardCoinAdapter.OnItemListener) {
            rewardAdapter.setOnItemListener(listener)
        }


        /**
         * The column count follows the list size and is set before the data, e.g. four progress
         * entries pass 4 to setColumnCount.
         */
        fun setRewardProgress(progress: List<ProgressBean>) {
            rewardAdapter.setColumnCount(progress.size)
            rewardAdapter.setNewData(progress)
        }

        fun setSignInTaskClickListener(listener: SignInTaskAdapter2.OnTaskClickListener) {
            signInAdapter.setOnTaskClickListener(listener)
        }

    }

}
