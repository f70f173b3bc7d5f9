/*
 * Shows the given text in a centered dialog with a search button, a link-conversion button, a
 * close button and a three-column grid of platform tiles. onCreate binds the layout, wires the
 * buttons and builds the tile list; each tile's label selects a numeric type. Every action follows
 * the same path: build a Function.FunctionModel, hand it to FunctionDispatcher, copy the text to
 * the clipboard, then dismiss. Closing without choosing anything still copies the text.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupCheckTitleViewBinding
import com.selnelin.fdsh.entity.CheckTitleNewPopupBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.plate.common.adapter.CheckTitleNewPopupViewBinder
import com.selnelin.fdsh.utils.CopyUtils
import com.lxj.xpopup.core.CenterPopupView

class CheckTitleNewPopup(
    context: Context, private val content: String?, private val jumpType: String?
) : CenterPopupView(context) {
    val mAdapter = MultiTypeAdapter()
    /**
     * Tile data for the grid; it is filled only after being handed to the adapter, so onCreate
     * ends with notifyDataSetChanged.
     */
    val items: ArrayList<Any> = ArrayList()

    private var binding: PopupCheckTitleViewBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_check_title_view
    }

    override fun getMaxWidth(): Int {
        // Caps the dialog at three quarters of the screen, e.g. 1080 px wide gives 810 px.
        return (ScreenUtils.getScreenWidth() * 0.75).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupCheckTitleViewBinding.bind(popupImplView)
        // A null content is shown as an empty text rather than failing.
        binding?.content?.text = content ?: ""
        binding?.chianTv?.setOnClickListener(::onConvertLinkClick)
        binding?.search?.setOnClickListener(::onSearchClick)
        binding?.close?.setOnClickListener(::onCloseClick)
        mAdapter.register(
            CheckTitleNewPopupBean::class.java,
            CheckTitleNewPopupViewBinder { setViewClick(it) })
        mAdapter.items = items
        binding?.recyclerView?.adapter = mAdapter
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        // jumpType "0" changes the search label and drops the first tile, leaving 6 tiles (2
        // rows); any other value, including null, gives 7 tiles (3 rows).
        if ("0" == jumpType) {
            binding?.search?.text = "搜淘宝/天猫"
        } else {
            binding?.search?.text = "综合搜索"
            items.add(CheckTitleNewPopupBean(R.drawable.ic_popup_search_tb, "淘宝"))
        }
        items.add(CheckTitleNewPopupBean(R.drawable.ic_popup_search_pdd, "拼多多"))
        items.add(CheckTitleNewPopupBean(R.drawable.ic_popup_search_jd, "京东"))
        items.add(CheckTitleNewPopupBean(R.drawable.ic_popup_search_vip, "唯品会"))
        items.add(CheckTitleNewPopupBean(R.drawable.ic_popup_search_dy, "抖音"))
        items.add(CheckTitleNewPopupBean(R.drawable.ic_popup_search_ks, "快手"))
        items.add(CheckTitleNewPopupBean(R.drawable.ic_popup_search_sn, "苏宁"))
        mAdapter.notifyDataSetChanged()
    }

    private fun setViewClick(s: String) {
        // Maps a tile label to the dispatch type; any label not listed, including the tile added
        // only when jumpType is not "0", falls back to 1.
        val type = when (s) {
            "京东" -> 3
            "拼多多" -> 2
            "唯品会" -> 4
            "抖音" -> 8
            "快手" -> 10
            "苏宁" -> 5
            else -> 1
        }
        val model = Function.FunctionModel()
        model.keyword = content ?: ""
        model.type = type
        // Hands the keyword and type to the shared dispatcher under this action code.
        FunctionDispatcher.getInstance()
            .dispatchStyle(context, "B11014", model)
        // Copy happens before dismiss so the text reaches the clipboard whichever action was
        // taken.
        copyContent()
        dismiss()
    }

    private fun copyContent() {
        CopyUtils.copy(context, content ?: "")
    }

    private fun onConvertLinkClick(v: View?) {
        val model = Function.FunctionModel()
        // This keyword is a fixed address, not the popup content.
        model.keyword = "http://m.shop.example/login?page=/App/convertlink"
        model.isCheckTitle = "0"
        FunctionDispatcher.getInstance()
            .dispatchStyle(context, "B11016", model)
        copyContent()
        dismiss()
    }

    private fun onSearchClick(v: View?) {
        val model = Function.FunctionModel()
        model.keyword = content ?: ""
        // The search button's type follows jumpType: 1 for "0", otherwise 7.
        model.type = if ("0" == jumpType) 1 else 7
        FunctionDispatcher.getInstance()
            .dispatchStyle(context, "B11014", model)
        copyContent()
        dismiss()
    }

    private fun onCloseClick(v: View?) {
        copyContent()
        dismiss()
    }
}
