/*
 * Binds a BottomDataBean into a checkable goods row for MultiType. The row shows the image, a
 * title with a leading icon, a red price and coupon amount, and a share-earnings figure chosen by
 * the user's isColonel value. Tapping the row opens the item through FeaturedHelper. Tapping the
 * checkbox reports the position and new state to ItemListener, and the binder never writes
 * item.check itself, so the caller must store the state for later rebinds.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemCheckGoodsBinding
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.helper.FeaturedHelper

class CheckGoodsItemViewBinder(private val userInfo: UserInfo, private val listener: ItemListener) :
        ItemViewBinder<FeaturedGoodsBean.BottomDataBean, CheckGoodsItemViewBinder.ViewHolder>() {

    /**
     * Called with the holder's current adapter position and the checkbox state after the tap.
     */
    interface ItemListener {
        fun onItemCheck(position: Int, check: Boolean)
    }

    // Share earnings depend on the user's colonel level
    private fun resolveEstimate(
            userInfo: UserInfo? = null,
            it: FeaturedGoodsBean.BottomDataBean
    ): String {
        // "0" picks agent_estimate and "1" picks colonel_estimate. Any other value picks
        // advanced_colonel_estimate. With no user the agent figure is used.
        return if (userInfo != null) {
            when (userInfo.isColonel) {
                "0" -> it.agent_estimate
                "1" -> it.colonel_estimate
                else -> it.advanced_colonel_estimate
            }
        } else {
            it.agent_estimate
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, item: FeaturedGoodsBean.BottomDataBean) {
        with(holder.binding) {
            // getOrNull avoids a crash on an empty picture list and passes null to the loader
            // instead.
            ivGoodsImage.loadPngUrl(item.itempics.getOrNull(0))
            SpanUtils.with(tvGoodsTitle)
                .appendImage(GoodsControlHelper.getBottomIconRes(item))
                .append(item.itemtitle)
                .create()

            // The currency sign and amount are red at 10 and 12 dp. The label after the line break
            // has no color set, so it uses the view's own text color.
            SpanUtils.with(tvGoodsPrice)
                .append("￥").setForegroundColor(Color.parseColor("#FF001E")).setFontSize(dpToPxInt(10))
                .append(item.itemendprice.toString()).setFontSize(dpToPxInt(12)).setForegroundColor(Color.parseColor("#FF001E"))
                .append("\n券后价").setFontSize(dpToPxInt(10)).create()
            SpanUtils.with(tvGoodsCoupons)
                .append("￥").setForegroundColor(Color.parseColor("#FF001E")).setFontSize(dpToPxInt(10))
                .append(item.couponmoney.toString()).setFontSize(dpToPxInt(12)).setForegroundColor(Color.parseColor("#FF001E"))
                .append("\n券额").setFontSize(dpToPxInt(10)).create()

            // No span here sets a color, so the whole earnings text keeps the view's default
            // color.
            SpanUtils.with(tvGoodsShareMake)
                .append("￥").setFontSize(dpToPxInt(10))
                .append(resolveEstimate(userInfo,item)).setFontSize(dpToPxInt(12))
                .append("\n分享赚")
                .setFontSize(dpToPxInt(10))
                .create()
            clGoods.setOnClickListener {
                FeaturedHelper.openBottomItem(it.context, item)
            }
            // This is reset on every bind because holders are recycled and would otherwise show
            // another item's state.
            cbCheckGoods.isChecked = item.check
            cbCheckGoods.setOnClickListener {
                // The position is read at click time, so it follows later list changes. It is
                // RecyclerView.NO_POSITION (-1) if the holder has left the adapter.
                listener.onItemCheck(holder.bindingAdapterPosition, cbCheckGoods.isChecked)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
                ItemCheckGoodsBinding.inflate(
                        inflater,
                        parent,
                        false
                )
        )
    }


    class ViewHolder(val binding: ItemCheckGoodsBinding) : RecyclerView.ViewHolder(binding.root)
}
