/*
 * A bottom sheet shows the tasks in a SignInTaskCollects as two lists, one for onceTasks and one
 * for dailyTasks, under a subtitle that shows totalCoin in the app color. onCreate binds the
 * inflated view, sets the sheet height and header image, then passes the constructor data to
 * setNewData. setNewData can be called again later to refresh the content. Taps on items in either
 * list go to the same onTaskClick callback, and the close icon dismisses the sheet.
 */
package com.selnelin.fdsh.plate.home2.popup

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupSignInTaskBinding
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.entity.home.signin.SignInTaskCollects
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setViewHeight
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.home2.adapter.SignInTaskAdapter2
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomTaskPopup(
    context: Context,
    var data: SignInTaskCollects,
    val listener: OnSignInTaskListener? = null
) : BottomPopupView(context) {

    private lateinit var binding: PopupSignInTaskBinding
    /**
     * Each list has its own adapter instance, so the two lists keep separate items and click
     * listeners. Both are created lazily on first use in setNewData.
     */
    private val taskAdapter1 by lazy { SignInTaskAdapter2() }
    private val taskAdapter2 by lazy { SignInTaskAdapter2() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sign_in_task
    }

    /**
     * The sheet is allowed to take the whole app width.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId. binding must be assigned here before
        // setNewData runs, because setNewData reads it.
        binding = PopupSignInTaskBinding.bind(popupImplView)
        binding.run {
            // Height is 70% of XPopupUtils.getScreenHeight(context), cut to Int; e.g. 2000 gives 1400.
            contentLayout.setViewHeight((XPopupUtils.getScreenHeight(context) * 0.7f).toInt())
            taskIvHeader.setImageResource(R.drawable.bg_sign_in_task_more)
        }
        setNewData(data)
    }

    /**
     * Calling this before onCreate throws UninitializedPropertyAccessException, because binding is
     * lateinit.
     */
    fun setNewData(data: SignInTaskCollects) {
        this.data = data
        binding.run {
            // 成长任务
            SpanUtils.with(taskTvSubTitle1)
                .append("成长任务全部完成可得")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(data.totalCoin.toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.appColor))
                .append("福气值")
                .setForegroundColor(Color.parseColor("#666666"))
                .create()

            // Every call assigns the adapter again and sets a new LinearLayoutManager, so
            // refreshing also resets the list setup.
            taskRvTask1.run {
                adapter = taskAdapter1
                layoutManager = LinearLayoutManager(context)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
            taskRvTask2.run {
                adapter = taskAdapter2
                layoutManager = LinearLayoutManager(context)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }

            // A null or empty list hides that whole section, including its header area in the
            // container, instead of showing an empty list.
            if (data.onceTasks.isNullOrEmpty()) {
                taskClContainer1.hide()
            } else {
                taskClContainer1.show()
                taskAdapter1.setList(data.onceTasks)
            }
            if (data.dailyTasks.isNullOrEmpty()) {
                taskClContainer2.hide()
            } else {
                taskClContainer2.show()
                taskAdapter2.setList(data.dailyTasks)
            }

            // 关闭
            taskIvClose.setOnClickListener {
                dismiss()
            }
            // 去做
            taskAdapter1.setOnTaskClickListener(object : SignInTaskAdapter2.OnTaskClickListener {
                override fun onClick(v: View, position: Int, item: SignInTaskBean) {
                    listener?.onTaskClick(item)
                }
            })
            taskAdapter2.setOnTaskClickListener(object : SignInTaskAdapter2.OnTaskClickListener {
                override fun onClick(v: View, position: Int, item: SignInTaskBean) {
                    listener?.onTaskClick(item)
                }
            })
        }
    }

    /**
     * The host implements this to act on a chosen task. It is optional, and taps do nothing
     * without it.
     */
    interface OnSignInTaskListener {

        fun onTaskClick(item: SignInTaskBean)
    }

}
