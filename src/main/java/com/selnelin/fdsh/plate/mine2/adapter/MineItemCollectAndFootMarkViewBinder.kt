/*
 * Renders one list entry that holds two horizontal goods strips, one filled from collectList and
 * one from footMarkList. onBindViewHolder fills each strip with one inflated tile per item through
 * addGoodsItemView, adds a filler tile from addEmptyView when a strip has exactly one item, and
 * shows the empty image instead when a list is null or empty. The rebate text on each tile depends
 * on userInfo, so setUserInfo must be called before binding for the role-specific amount to
 * appear. Every click ends in a FunctionDispatcher.dispatchStyle call from the companion handlers,
 * and only tile clicks pass a goods item.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemCollectFootmartBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.MineListCollectAndFootMarkWrap
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.utils.BeanCopier
import com.selnelin.fdsh.utils.ScreenUtils

class MineItemCollectAndFootMarkViewBinder :
    ItemViewBinder<MineListCollectAndFootMarkWrap, MineItemCollectAndFootMarkViewBinder.ViewHolder>() {

    /**
     * This is read only when tiles are built, so a value set after a bind shows up on the next
     * bind. While it is null, tiles fall back to agentEstimate.
     */
    private var userInfo: UserInfo? = null

    class ViewHolder(val mBinding: ItemCollectFootmartBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemCollectFootmartBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MineListCollectAndFootMarkWrap) {
        // Each product image and filler tile is a fifth of the screen width, for example 216 px on
        // a 1080 px wide screen.
        val portraitWidth = (ScreenUtils.getScreenWidth(holder.itemView.context) * 0.2).toInt()
        // The click lambdas for the more-labels below capture these flags, so each click acts on
        // the state from the most recent bind.
        var isCollectEmpty = false
        var isFootMarkEmpty = false
        if (!item.collectList.isNullOrEmpty()) {
            holder.mBinding.collectEmptyIv.setInvisible()
            holder.mBinding.collectGoodsLl.show()
            // Holders are recycled, so earlier tiles must be removed here or the strip would grow
            // on every rebind.
            holder.mBinding.collectGoodsLl.removeAllViews()
            val size = item.collectList?.size ?: 0
            // With two or more items only goods tiles are added. With exactly one item, the else
            // branch adds that tile and then one filler tile.
            if (size > 1) {
                item.collectList?.forEach { goodsItem ->
                    addGoodsItemView(holder.mBinding.collectGoodsLl, holder.itemView.context, goodsItem, portraitWidth)
                }
            } else {
                item.collectList?.forEach { goodsItem ->
                    addGoodsItemView(holder.mBinding.collectGoodsLl, holder.itemView.context, goodsItem, portraitWidth)
                }
                // The true flag picks the collect artwork for the filler tile.
                addEmptyView(holder.mBinding.collectGoodsLl, holder.itemView.context, portraitWidth, true)
            }
            holder.mBinding.collectMoreTv.text = "查看更多"
        } else {
            isCollectEmpty = true
            holder.mBinding.collectEmptyIv.show()
            holder.mBinding.collectGoodsLl.hide()
            holder.mBinding.collectMoreTv.text = "去逛逛"
        }
        if (!item.footMarkList.isNullOrEmpty()) {
            holder.mBinding.footmarkEmptyIv.setInvisible()
            holder.mBinding.footmarkGoodsLl.show()
            holder.mBinding.footmarkGoodsLl.removeAllViews()
            val size = item.footMarkList?.size ?: 0
            if (size > 1) {
                item.footMarkList?.forEach { goodsItemVO ->
                    val goodsItem = GoodsItem()
                    // Each footmark entry is copied property by property into a new GoodsItem,
                    // because addGoodsItemView takes that type.
                    BeanCopier.copyProperties(goodsItemVO, goodsItem)
                    addGoodsItemView(
                        holder.mBinding.footmarkGoodsLl,
                        holder.itemView.context,
                        goodsItem,
                        portraitWidth
                    )
                }
            } else {
                item.footMarkList?.forEach { goodsItemVO ->
                    val goodsItem = GoodsItem()
                    BeanCopier.copyProperties(goodsItemVO, goodsItem)
                    addGoodsItemView(
                        holder.mBinding.footmarkGoodsLl,
                        holder.itemView.context,
                        goodsItem,
                        portraitWidth
                    )
                }
                // The false flag picks the footmark artwork for the filler tile.
                addEmptyView(holder.mBinding.footmarkGoodsLl, holder.itemView.context, portraitWidth, false)
            }
            holder.mBinding.footmarkMoreTv.text = "查看更多"
        } else {
            isFootMarkEmpty = true
            holder.mBinding.footmarkEmptyIv.show()
            holder.mBinding.footmarkGoodsLl.hide()
            holder.mBinding.footmarkMoreTv.text = "去逛逛"
        }
        // Listeners are set again on every bind, so a recycled holder never keeps the callbacks or
        // captured flags of an earlier entry.
        holder.mBinding.collectEmptyIv.setOnClickListener(::onCollectTitleClick)
        holder.mBinding.footmarkEmptyIv.setOnClickListener(::onFootMarkTitleClick)
        holder.mBinding.collectMoreTv.setOnClickListener { view: View -> onCollectMoreClick(isCollectEmpty, view) }
        holder.mBinding.footmarkMoreTv.setOnClickListener { view: View -> onFootMarkMoreClick(isFootMarkEmpty, view) }
    }

    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
    }

    /**
     * Inflates one goods tile, then fills its image, title, prices and rebate text, wires its
     * click to onGoodsItemClick and appends it to parentView. It inflates with attachToRoot false
     * so parentView supplies the layout params, and the addView at the end does the attaching.
     */
    private fun addGoodsItemView(parentView: LinearLayout, context: Context, goodsItem: GoodsItem, portraitWidth: Int) {
        val goodsItemView = LayoutInflater.from(context).inflate(R.layout.include_goods_item, parentView, false)
        val goodsPhotoImageView = goodsItemView.findViewById<ImageView>(R.id.goods_photo_iv)
        goodsPhotoImageView.loadRoundedUrl(goodsItem.itemPic, 8.dpToPxInt())
        goodsPhotoImageView.setViewWidth(portraitWidth)
        goodsItemView.findViewById<TextView>(R.id.goods_title_tv).text = goodsItem.itemTitle
        SpanUtils.with(goodsItemView.findViewById(R.id.goods_price_tv))
            .append("¥ ")
            .setFontSize(12.dpToPxInt())
            .append("${goodsItem.itemEndPrice}")
            .setFontSize(16.dpToPxInt())
            .create()
        val oldPriceTextView = goodsItemView.findViewById<TextView>(R.id.goods_old_price_tv)
        // The struck-through original price is shown only when itemEndPrice has at most 4
        // characters. For example, "12.50" has 5 and hides it, while "9.9" keeps it. A null
        // itemEndPrice counts as length 0.
        if ((goodsItem.itemEndPrice?.length ?: 0) > 4) {
            oldPriceTextView.hide()
        } else {
            SpanUtils.with(oldPriceTextView)
                .append("¥ ${goodsItem.itemPrice}")
                .setStrikethrough()
                .create()
            oldPriceTextView.show()
        }
        val oneShareTextView = goodsItemView.findViewById<TextView>(R.id.tv_share_one)
        // An isColonel of "0" picks agentEstimate and "1" picks colonelEstimate. Any other value
        // picks advancedColonelEstimate. With no userInfo, the agent estimate is used.
        val cost = if (userInfo != null) {
            when (userInfo!!.isColonel) {
                "0" -> goodsItem.agentEstimate
                "1" -> goodsItem.colonelEstimate
                else -> goodsItem.advancedColonelEstimate
            }
        } else goodsItem.agentEstimate
        oneShareTextView.text = "预估返¥$cost"
        goodsItemView.setOnClickListener { view -> onGoodsItemClick(goodsItem, view) }
        parentView.addView(goodsItemView)
    }

    /**
     * Adds one filler tile after a lone goods item. It shows collect or footmark artwork at the
     * same width as the product images, and a tap dispatches the same code as the empty-state
     * images.
     */
    private fun addEmptyView(parentView: LinearLayout, context: Context, portraitWidth: Int, isCollect: Boolean) {
        val emptyMoreView = LayoutInflater.from(context).inflate(R.layout.include_goods_empty, parentView, false)

        val emptyIv = emptyMoreView.findViewById<ImageView>(R.id.collect_footmart_iv)
        if (isCollect) {
            emptyIv.setImageResource(R.drawable.ic_collect_go)
        } else {
            emptyIv.setImageResource(R.drawable.ic_footmark_go)
        }
        emptyIv.setViewWidth(portraitWidth)
        emptyIv.setOnClickListener(::onEmptyViewClick)
        parentView.addView(emptyMoreView)
    }

    /**
     * The handlers need only the clicked view's context or their arguments and keep no state, so
     * every holder can share them from the companion.
     */
    companion object {

        private fun onEmptyViewClick(view: View) {
            FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11001", null)
        }

        private fun onGoodsItemClick(goodsItem: GoodsItem, view: View) {
            FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11000", goodsItem)
        }

        private fun onCollectTitleClick(view: View) {
            FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11001", null)
        }

        private fun onFootMarkTitleClick(view: View) {
            FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11001", null)
        }

        /**
         * The same label leads to a different code depending on whether the collect list was empty
         * at bind time. The empty case uses the same code as the empty image.
         */
        private fun onCollectMoreClick(isCollectEmpty: Boolean, view: View) {
            if (isCollectEmpty) {
                FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11001", null)
            } else {
                FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11010", null)
            }
        }

        /**
         * Works like onCollectMoreClick, but for the footmark strip with its own code for the
         * non-empty case.
         */
        private fun onFootMarkMoreClick(isFootMarkEmpty: Boolean, view: View) {
            if (isFootMarkEmpty) {
                FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11001", null)
            } else {
                FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11011", null)
            }
        }
    }
}
