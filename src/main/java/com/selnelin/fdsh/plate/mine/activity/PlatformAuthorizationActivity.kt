/*
 * Lists platform authorization entries in a RecyclerView under a tip line that contains a tappable
 * link. initView builds the styled tip, registers PlatformAuthViewBinder for SettingsData.AuthList
 * over dataList and sets per-item spacing. onResume requests the list on every resume, and
 * settingsResult feeds onAuthStatusChanged, which refills dataList in place and refreshes the
 * adapter. The adapter holds the same dataList instance, so updates must change that list rather
 * than assign a new one.
 */
package com.selnelin.fdsh.plate.mine.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityPlatformAuthBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.SettingsData
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.mine.adapter.PlatformAuthViewBinder
import com.selnelin.fdsh.plate.mine.vm.PlatformAuthorizationVm

class PlatformAuthorizationActivity : BaseVmVbActivity<PlatformAuthorizationVm, ActivityPlatformAuthBinding>() {

    /**
     * Shared with adapter.items; typed Any so MultiTypeAdapter can pick the binder by each item's
     * runtime class.
     */
    private val dataList = ArrayList<Any>()
    private val adapter = MultiTypeAdapter()
    private val viewBinder = PlatformAuthViewBinder()

    override fun initView(savedInstanceState: Bundle?) {
        val backImage: ImageView = mBinding.back
        backImage.setTopMargin(BarUtils.getStatusBarHeight())
        mBinding.back.setOnClickListener(this::onBackClick)
        SpanUtils.with(mBinding.authTipText)
            .append("3.各平台授权说明：").setForegroundColor(Color.parseColor("#333333"))
            .append("点击查看").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Turns off webViewNavBarShare and puts the course link in keyword, then hands
                    // the model to FunctionDispatcher with a fixed style code; what opens depends
                    // on that dispatcher.
                    val model = Function.FunctionModel()
                    model.webViewNavBarShare  = 0
                    model.keyword = "http://courses.example/course/course_details/id/136"
                    FunctionDispatcher.getInstance().dispatchStyle(this@PlatformAuthorizationActivity, "B11016", model)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The super call keeps the default span drawing, then only the color and the
                    // underline are overridden.
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FF3DB3ED")
                    ds.isUnderlineText = false
                }

            })
            .create()

        // Only SettingsData.AuthList is registered, so dataList should hold only items of that
        // class.
        adapter.register(SettingsData.AuthList::class.java, viewBinder)
        adapter.items = dataList
        val recyclerView: RecyclerView = mBinding.authRecyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                    // The first item gets 16dp above it and each later one 8dp, all with 16dp
                    // sides and no bottom; three items give gaps of 16, 8 and 8dp.
                    if (recyclerView.getChildAdapterPosition(view) == 0) {
                        outRect.set(16.dpToPxInt(), 16.dpToPxInt(), 16.dpToPxInt(), 0.dpToPxInt())
                    } else {
                        outRect.set(16.dpToPxInt(), 8.dpToPxInt(), 16.dpToPxInt(), 0.dpToPxInt())
                    }
                }
        })
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, not once, so returning from another screen reloads the
        // authorization states.
        mViewModel.getList()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.settingsResult.observe(this, this::onAuthStatusChanged)
    }

    private fun onAuthStatusChanged(status: Status<*>) {
        when (status.status) {
            0 -> {
                // Status 0 is assumed to carry SettingsData; a different content type makes this
                // cast throw.
                val settings = status.content as SettingsData
                val authList = settings.authList
                // On a null or empty list the old rows stay on screen and only the toast is shown.
                if (authList != null && authList.isNotEmpty()) {
                    dataList.clear()
                    dataList.addAll(authList)
                    adapter.notifyDataSetChanged()
                } else {
                    ToastUtils.showInfo("无数据")
                }
            }
            // Status 1 shows the error message; any other status value is ignored.
            1 -> {
                ToastUtils.showError(status.message)
            }
        }
    }
}
