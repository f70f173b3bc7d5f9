/*
 * Binds one ordinary goods card in a multi-type list: image, title with platform icon, optional
 * deposit banner, end price and struck-through original price, a coupon badge, a row of labels,
 * and a click that logs an event before opening the goods page. The card's ConstraintSet is cached
 * on the container's tag at first bind and reapplied on every bind, because one coupon branch
 * rewires a constraint that a recycled holder must not keep. For the same reason, each view that
 * one branch shows is hidden in the other branches.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.LabelList
import com.selnelin.fdsh.ext.buildIconText
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.toFloatOrZero
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.widget.imageview.RoundedImageView
import com.google.android.flexbox.FlexboxLayout

class GoodsNormalProvider() : BaseItemProvider<GoodsItem>() {

    /**
     * The adapter routes items whose type is 1 to this provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.holder_home_goods_normal_item

    override fun convert(helper: BaseViewHolder, item: GoodsItem) {
        val ivImage: RoundedImageView = helper.getView(R.id.item_goods_normal_iv_image)
        val tvActivityImage: TextView = helper.getView(R.id.item_goods_normal_tv_activity_image)
        val tvActivityImageBg: ImageView = helper.getView(R.id.item_goods_normal_tv_activity_bg)
        val tvTitle: TextView = helper.getView(R.id.item_goods_normal_tv_title)
        val priceTip: TextView = helper.getView(R.id.item_goods_normal_tv_price_tip)
        val tvOldPrice: TextView = helper.getView(R.id.item_goods_normal_tv_old_price)
        val tvEndPrice: TextView = helper.getView(R.id.item_goods_normal_tv_end_price)
        val tvCoupons: TextView = helper.getView(R.id.tv_coupons)
        val tvPddCoupons: TextView = helper.getView(R.id.tv_pdd_coupons)
        val tvCouponsLeft: TextView = helper.getView(R.id.tv_coupons_left)
        val llCoupons: LinearLayout = helper.getView(R.id.ll_coupons)
        val flexboxLabels: FlexboxLayout = helper.getView(R.id.flexbox_labels)
        val clContainer: ConstraintLayout = helper.getView(R.id.item_goods_normal_cl_container)
        // The first bind of a holder keeps the inflated constraints; every bind restores them.
        (clContainer.tag as? ConstraintSet ?: ConstraintSet().apply { clone(clContainer) }
            .also { clContainer.tag = it }).applyTo(clContainer)

        ivImage.loadPngUrl(item.itemPic, placeholderRgb565Options())

        // Uses the short title when it is not blank and the full title otherwise. Both deposit
        // branches below draw it after the platform icon at size 13.
        val finalTitle: String = if (isNotBlank(item.itemShortTitle))
            item.itemShortTitle.toString() else item.itemTitle.toString()

        // Any deposit other than blank or the exact string "0" shows the price tip and the
        // background image. The deposit text appears only when depositDeduct is above zero:
        // deposit "10" with depositDeduct "30" builds the text from both values, while
        // depositDeduct "0" hides it.
        if (isNotBlank(item.deposit) && item.deposit != "0") {
            tvActivityImage.show()
            priceTip.show()
            tvActivityImageBg.show()
            GlideUtils.loadImageFast(item.activityTitleBg, tvActivityImageBg)

            val iconRes = GoodsControlHelper.getGoodsIconRes(item)
            tvTitle.text =
                context.buildIconText(iconRes, finalTitle, 13)
            if (item.depositDeduct.toFloatOrZero() > 0f) {
                tvActivityImage.text =
                    "定金" + item.deposit + "元可抵" + item.depositDeduct + "元"
                tvActivityImage.show()
            } else {
                tvActivityImage.hide()
            }
        } else {
            tvActivityImage.hide()
            tvActivityImageBg.hide()
            priceTip.hide()

            val iconRes = GoodsControlHelper.getGoodsIconRes(item)
            tvTitle.text =
                context.buildIconText(iconRes, finalTitle, 13)
        }
        SpanUtils.with(tvEndPrice)
            .append("¥").setFontSize(13, true)
            .append(item.itemEndPrice).setFontSize(18, true)
            .create()

        SpanUtils.with(tvOldPrice)
            .append("¥" + item.itemPrice).setStrikethrough()
            .create()

        // Hidden up front so that, on a reused holder, only the platform "2" branch below can show
        // it.
        tvPddCoupons.hide()
        // Platform "4" shows couponAmount in the regular badge. Other platforms need a nonzero
        // couponMoney. Platform "2" with a nonzero couponAmount switches to the separate
        // tvPddCoupons view and shows couponAmount instead of couponMoney.
        if (item.platformType == "4") {
            if (isNotBlank(item.couponAmount) && item.couponAmount != "0") {
                tvCouponsLeft.text = "券"
                tvCoupons.text = item.couponAmount + "元"
                llCoupons.show()
            } else {
                llCoupons.hide()
            }
        } else {
            if (isNotBlank(item.couponMoney) && item.couponMoney != "0") {
                if (item.platformType == "2" && isNotBlank(item.couponAmount) && "0" != item.couponAmount) {
                    // Starts from the constraints just restored above and ties the old price's end
                    // to the start of tv_pdd_coupons. The next bind of this holder reapplies the
                    // tagged set, which removes this link again.
                    val cs = ConstraintSet()
                    cs.clone(clContainer)
                    cs.connect(
                        R.id.item_goods_normal_tv_old_price,
                        ConstraintSet.END,
                        R.id.tv_pdd_coupons,
                        ConstraintSet.START
                    )
                    cs.applyTo(clContainer)
                    llCoupons.hide()
                    tvPddCoupons.show()
                    tvPddCoupons.text = item.couponAmount + "元"
                } else {
                    llCoupons.show()
                    tvPddCoupons.hide()
                    tvCoupons.text = item.couponMoney + "元"
                    tvCouponsLeft.text = "券"
                }
            } else {
                llCoupons.hide()
            }
        }

        showLabels(flexboxLabels, item)

        // The listener is replaced on every bind, so a click always uses the item bound last.
        helper.itemView.setOnClickListener { view ->
            trackAndOpenGoods(item, view)
        }
    }

    /**
     * Clears the old label views before adding new ones, because a recycled holder's flexbox still
     * holds the previous item's labels. A null or empty list hides the row.
     */
    private fun showLabels(flexboxLabels: FlexboxLayout, item: GoodsItem) {
        val labelList = item.labelLists
        if (labelList.isNullOrEmpty().not()) {
            flexboxLabels.show()
            flexboxLabels.removeAllViews()
            for (labelBean in labelList!!) {
                flexboxLabels.addView(createLabelView(labelBean, false))
            }
        } else {
            flexboxLabels.hide()
        }
    }


    /**
     * Logs the event before navigating. The platform label in the event comes from platformType.
     */
    private fun trackAndOpenGoods(item : GoodsItem, view: View) {
        EventTracker.trackEvent(
            event = "main_prod_recommend",
            param = EventTracker.buildParams(
                id = item.itemId,
                name = item.itemTitle,
                prodType = GoodsControlHelper.getPlatformLabel(item.platformType)
            )
        )
        GoodsControlHelper.openMultiProdActivity(context, item)
    }

    /**
     * top picks label_name over label_short_name, and a missing name becomes empty text. Text and
     * background fall back to fixed defaults, and the border falls back to the text color. Each
     * default also applies when a string fails to parse, and a border is drawn only when
     * border_color is non-empty.
     */
    private fun createLabelView(
        labelBean: LabelList,
        top: Boolean
    ): TextView {
        val labelView = TextView(context)
        labelView.setText((if (top) labelBean.label_name else labelBean.label_short_name) ?: "")

        val textColor = parseColorOrDefault(
            labelBean.text_color, Color.parseColor("#20B269")
        )
        labelView.setTextColor(textColor)

        val backgroundColor = parseColorOrDefault(
            labelBean.background_color, Color.parseColor("#00FFFFFF")
        )

        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = dpToPxInt(4).toFloat()
        background.setColor(backgroundColor)
        if (labelBean.border_color.isNullOrEmpty().not()) {
            val borderColor = parseColorOrDefault(
                labelBean.border_color, textColor
            )
            background.setStroke(dpToPxInt(1), borderColor)
        }
        labelView.setBackground(background)

        // Plain setTextSize takes scaled pixels, while the padding and margins below go through
        // dpToPxInt.
        labelView.setTextSize(12f)
        labelView.setPadding(dpToPxInt(6), 0, dpToPxInt(6), 0)

        val params =
            FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Right and bottom margins space the labels apart when the flexbox wraps them onto several
        // rows.
        params.setMargins(0, 0, dpToPxInt(6), dpToPxInt(6))
        labelView.setLayoutParams(params)

        return labelView
    }

    /**
     * Returns default for null or empty input and for any string Color.parseColor rejects, such as
     * "#12".
     */
    private fun parseColorOrDefault(color: String?, default: Int): Int {
        if (color.isNullOrEmpty()) return default
        try {
            return Color.parseColor(color)
        } catch (e: Exception) {
            return default
        }
    }
}
