/*
 * Binds a horizontal strip of short-video goods (view type 10) together with a stack of buyer
 * avatars, a gradient buyer count and a more icon. convert reuses one ShakeGoodsAdapter per
 * RecyclerView, created on the first bind. It stores the current HomeStyle in the RecyclerView's
 * tag, so the item click listener, made only once, reads the data of the latest bind. Taps on the
 * more icon and on goods act only when FunctionDispatcher.ensureLoggedIn returns true.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView2
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.home2.adapter.ShakeGoodsAdapter
import com.selnelin.fdsh.plate.jitter.activity.JitterActivity
import com.selnelin.fdsh.utils.EventTracker
import android.view.View

class ShakeGoodsItemProvider : BaseItemProvider<HomeStyle>() {
    override val itemViewType: Int = 10
    override val layoutId: Int = R.layout.holder_home2_shake_goods_parent_item

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val tvSale = helper.getView<TextView>(R.id.item_shake_goods_tv_sale)
        val rv = helper.getView<RecyclerView>(R.id.item_shake_goods_rv)
        val ivMore = helper.getView<ImageView>(R.id.item_shake_avatar_iv_more)
        val stackAvatar = helper.getView<StackAvatarView2>(R.id.item_shake_stack_avatar)
        val ivGoodsMore = helper.getView<ImageView>(R.id.item_shake_goods_iv_more)

        if (item.buyPersonImages.isNotEmpty()) {
            stackAvatar.show()
            // The more icon appears only with over 4 images, the same limit passed to setMaxCount;
            // for example, 5 images show it and 4 hide it.
            ivMore.visibility = if (item.buyPersonImages.size > 4) View.VISIBLE else View.GONE
            stackAvatar.setMaxCount(4)
            stackAvatar.setSpace(0.6f)
            stackAvatar.setData(item.buyPersonImages)
        } else {
            ivMore.hide()
            stackAvatar.hide()
        }

        // Only the first appended part (shakeSale plus its literal suffix) gets the gradient, and
        // the second part is grey. The gradient runs density × 65 px, for example 195 px at
        // density 3, and repeats beyond that.
        SpanUtils.with(tvSale).append(item.shakeSale + "人")
            .setShader(
                LinearGradient(
                    0f, 0f, context.resources.displayMetrics.density * 13f * 5f, 0f,
                    intArrayOf(
                        Color.parseColor("#FE5096"),
                        Color.parseColor("#4A54FE")
                    ),
                    null, Shader.TileMode.REPEAT
                )
            )
            .append("已购买").setForegroundColor(Color.parseColor("#999999")).create()

        //查看更多功能
        ivGoodsMore.setOnClickListener {
            if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                val clickFunction = item.click
                FunctionDispatcher.getInstance().dispatchStyle(
                    context,
                    clickFunction?.functionCode,
                    clickFunction?.functionModel
                )
            }
        }

        // The adapter, layout manager and scroll listener are set up only when the RecyclerView
        // has no adapter yet. A recycled holder therefore keeps them instead of stacking another
        // scroll listener.
        val adapter = rv.adapter ?: let {
            ShakeGoodsAdapter().apply goodsAdapter@{
                rv.apply {
                    layoutManager =
                        LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                    rv.adapter = this@goodsAdapter
                    addOnScrollListener(SimpleRvGlideListener(rv.context))
                }
                setOnItemClickListener { _, _, position ->
                    val item = rv.getTag(R.id.item_shake_goods_rv) as HomeStyle
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(this@ShakeGoodsItemProvider.context)) {
                        //抖音商品详情
                        val intent = Intent(this@ShakeGoodsItemProvider.context, JitterActivity::class.java)
                        intent.putExtra("position", position)
                        intent.putExtra("cidName", "今日上新")
                        intent.putExtra("cid", -1)
                        intent.putParcelableArrayListExtra("datas", item.shakeGoodsData as ArrayList<GoodsItem>)
                        this@ShakeGoodsItemProvider.context.startActivity(intent)
                        // getOrNull lets the event still be tracked, with null id and title, if
                        // the position falls outside the list.
                        val goodsItem = item.shakeGoodsData.getOrNull(position)
                        EventTracker.trackEvent(
                            "main_dy_video",
                            EventTracker.buildParams(goodsItem?.itemId, goodsItem?.itemTitle)
                        )
                    }
                }
            }
        }
        // Written on every bind so the click listener above sees this item's goods, which match
        // the list set next.
        rv.setTag(R.id.item_shake_goods_rv, item)
        (adapter as ShakeGoodsAdapter).setList(item.shakeGoodsData)
    }
}
