/*
 * Shows the system-permission list read from a bundled JSON asset, below a tip sentence with a
 * clickable span. initView styles the tip, attaches the adapter to the RecyclerView and then fills
 * it from loadPermissions. Tapping the span passes a FunctionModel with its keyword set to
 * FunctionDispatcher to open another page.
 */
package com.selnelin.fdsh.plate.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ActivitySystemPermissionsBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.mine.PermissionData
import com.selnelin.fdsh.ext.readAssetText
import com.selnelin.fdsh.plate.mine.adapter.PermissionChildAdapter
import com.google.gson.reflect.TypeToken

/** 系统权限列表页面 */
class SystemPermissionsActivity : BaseVbActivity<ActivitySystemPermissionsBinding>() {
    /**
     * A TypeToken subclass keeps the generic List<PermissionData> type at runtime, so Gson can
     * build a typed list despite type erasure.
     */
    class PermissionListToken : TypeToken<List<PermissionData>>() {}

    private val mAdapter: PermissionChildAdapter by lazy { PermissionChildAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        SpanUtils.with(mBinding.permissionTipsTv)
            .append("为向您提供更好的用户体验，橙果优选在特定场景下可能需向你 取得以下系统权限的授权")
            .setForegroundColor(Color.parseColor("#333333"))
            .append("《系统权限调用与使用清单》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val params = Function.FunctionModel()
                    params.keyword = "https://agreement.example/Regagree/systemcall.html"
                    FunctionDispatcher.getInstance().dispatchStyle(this@SystemPermissionsActivity, "B11016", params)
                }

                // Replaces the default link drawing of ClickableSpan with a fixed red and no
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FFFF2B44")
                    ds.isUnderlineText = false
                }
            })
            .setForegroundColor(Color.parseColor("#FF2B44"))
            .create()

        mBinding.permissionRv.apply {
            layoutManager = LinearLayoutManager(this@SystemPermissionsActivity)
            adapter = mAdapter
        }
        mBinding.imageBack.setOnClickListener { finish() }

        mAdapter.setNewData(loadPermissions())
    }

    /**
     * An empty or missing asset, or JSON that parses to null or to an empty array, all give an
     * empty list. Malformed JSON makes Gson throw, and nothing here catches it.
     */
    private fun loadPermissions(): List<PermissionData> {
        val json = readAssetText("permissionsfest.json")
        if (!TextUtils.isEmpty(json)) {
            val gson = GsonUtils.getGson()
            // The !! is reached only after TextUtils.isEmpty has returned false, and that check
            // also returns true for null.
            val list = gson.fromJson<List<PermissionData>>(json!!, PermissionListToken().type)
            // The safe call covers a null result, which Gson returns for input such as the literal
            // null.
            if (list?.isNotEmpty() == true) {
                return list
            }
        }
        return emptyList()
    }
}
