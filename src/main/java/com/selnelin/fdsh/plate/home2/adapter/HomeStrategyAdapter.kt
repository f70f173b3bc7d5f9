/*
 * Feeds a banner carousel with Function entries, one image per page, and lets the owner replace
 * the whole list through setNewData.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HomeStrategyAdapter(
    datas: List<Function>?
)
    : BannerAdapter<Function, HomeStrategyAdapter.StrategyAdapterHolder>(datas) {

    override fun onBindView(holder: StrategyAdapterHolder, data: Function, position: Int, size: Int) {
        try {
            // The lock-check flag is true only when imageType is exactly "apng"; any exception
            // from loading is printed and swallowed, so one bad entry does not stop the banner
            // from binding.
            holder.imageView.loadPngUrlNoPlaceholder(data.image, checkLock = "apng" == data.imageType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): StrategyAdapterHolder {
        val view = BannerUtils.getView(parent, R.layout.layout_home2_strategy_item)
        return StrategyAdapterHolder(view)
    }

    /**
     * 刷新数据
     */
    fun setNewData(list: List<Function>?) {
        // Replaces the adapter's own list in place; a null list leaves it empty, and the full
        // notify redraws every page.
        mDatas.clear()
        list?.let { mDatas.addAll(it) }
        notifyDataSetChanged()
    }

    class StrategyAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.home2_iv_strategy)
    }
}
