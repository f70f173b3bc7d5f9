/*
 * Shows a FunctionWrap's list as a carousel in the personal center list. onCreateViewHolder
 * inflates the row, sizes the banner in the holder's init block and ties the banner to the
 * fragment's lifecycle. Each bind then installs a new MineImageAdapter, a number indicator,
 * rounded corners, a click handler and a page-change listener, all built from the same list. A tap
 * dispatches the tapped Function through FunctionDispatcher before the optional listener is told.
 * A page change reports the page together with its Function.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.FunctionWrap
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.banner.NumIndicator
import com.selnelin.fdsh.plate.mine2.fragment._MineFragment2
import com.selnelin.fdsh.utils.ScreenUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

/**
 * des: 个人中心 运营轮播图单元
 */
class MineItemBannerViewBinder constructor(private var fragment: _MineFragment2,val listener: OnViewClickListener? = null): ItemViewBinder<FunctionWrap, MineItemBannerViewBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        val banner:Banner<Function,MineImageAdapter> = itemView.findViewById(R.id.banner)

        init {
            val lp = banner.layoutParams
            // The banner is the screen width minus 16dp wide, with a 750:156 width-to-height
            // ratio. For a width of 1032px, the height is 1032*156/750 = 214px after integer
            // division.
            val w = ScreenUtils.getScreenWidth(banner.context) - 16.dpToPxInt
            val h = w * 156 / 750
            lp.width = w
            lp.height = h
            // Reassigning layoutParams makes the banner request a layout with the new size.
            banner.layoutParams = lp

        }

        companion object {
            /**
             * Maps the banner's reported position into the list's range before dispatching.
             * Negative positions become 0, and positions past the end wrap around, so position 5
             * in a 3-item list reads index 2. The data argument is not read.
             */
            private fun handleBannerClick(datas: List<Function?>, holder: ViewHolder, listener: OnViewClickListener?, data: Any?, position1: Int) {
                if (datas.isEmpty()) {
                    return
                }
                val len = datas.size
                val position = if (position1 < 0) {
                    0
                } else if (position1 >= len) {
                    position1 % len
                } else {
                    position1
                }
                if (position < 0 || position >= len) {
                    return
                }
                val function = datas[position]
                // A null entry is not dispatched; dispatch always runs before the listener is
                // called.
                function?.let {
                    FunctionDispatcher.getInstance().dispatchStyle(holder.banner.context, it.functionCode, it.functionModel)
                }
                listener?.onBannerClick(function!!)
            }
        }
        internal class PageChangeListener(val list: List<Function>, val listener: OnViewClickListener?) : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            /**
             * Clamps the position the same way as the click path, but the callback gets the raw
             * position with the entry at the clamped index. For example, position 4 with 3 items
             * reports 4 and list[1].
             */
            override fun onPageSelected(position: Int) {
                if (list.isEmpty()) {
                    return
                }
                val len = list.size
                val realPosition = if (position < 0) {
                    0
                } else if (position >= len) {
                    position % len
                } else {
                    position
                }
                if (realPosition < 0 || realPosition >= len) {
                    return
                }
                listener?.onBannerChange(position, list[realPosition])
            }

            override fun onPageScrollStateChanged(state: Int) {}

        }

        /**
         * Runs on every bind, so the adapter, indicator, corners and click handler are set again
         * for the new item. The click handler and page listener both capture this bind's list.
         */
        fun bindBanner(item: FunctionWrap,fragment: _MineFragment2,listener: OnViewClickListener? = null) {

            val list: List<Function> = item.list
            banner.setAdapter(MineImageAdapter(list))
            banner.setIndicator(NumIndicator(banner.context))
            banner.setBannerRound(10f.dpToPxFloat)

            //设置banner的点击监听
            banner.setOnBannerListener{ data, position ->
                handleBannerClick(list,this,listener,data,position)
            }
            //添加页面变化监听器
            banner.addOnPageChangeListener(PageChangeListener(list, listener))

        }
    }

    /**
     * Callbacks for banner taps and page changes; a null listener, the default, skips both.
     */
    interface OnViewClickListener {
        /**
         * banner的点击
         *
         * @param item 点击的功能文案等信息
         */
        fun onBannerClick(item: Function)

        /**
         * banner的滚动
         */
        fun onBannerChange(position: Int, item: Function)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FunctionWrap) {
        holder.bindBanner(item,fragment,listener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates with parent.context rather than the supplied inflater; the ViewHolder init
        // block sizes the banner right after this.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_banner, parent, false)
        val holder = ViewHolder(itemView)
        // Ties the banner to the fragment's lifecycle once per holder.
        holder.banner.addBannerLifecycleObserver(fragment)
        return holder
    }
}
