/*
 * Binds a WireReportContentItem row: the label, time and avatar, an image area, a step list and
 * the save, copy and share buttons. Every bind builds new MultiTypeAdapters, one for the image
 * strip and one for the steps. The binder also acts as the listener for the nested
 * ItemWireReportImageBinder and ItemWireReportItemViewBinder. It forwards their events, together
 * with its own button clicks, to the OnItemClickListener given at construction.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.databinding.ItemWireReportContentBinding
import com.selnelin.fdsh.entity.WireReportContentItem
import com.selnelin.fdsh.entity.WireReportContentStep
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.setBottomMargin
import com.selnelin.fdsh.ext.show

/**
 * 线报内容视图绑定器
 */
class ItemWireReportContentViewBinder(val listener: OnItemClickListener) : ItemViewBinder<WireReportContentItem, ItemWireReportContentViewBinder.ViewHolder>(),
    ItemWireReportImageBinder.OnItemListener, ItemWireReportItemViewBinder.OnItemClickListener {

    /**
     * Holds the most recently bound item and is overwritten on every bind.
     */
    private var item: WireReportContentItem? = null

    /**
     * 创建视图持有者
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemWireReportContentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * 绑定视图持有者
     */
    override fun onBindViewHolder(holder: ViewHolder, item: WireReportContentItem) {
        this.item = item
        holder.mBinding.label.text = item.label
        holder.mBinding.createTime.text = item.create_time
        holder.mBinding.wireItemIvAvatar.loadPngUrl(item.icon)
        // Image URLs come from new_images (each entry's smallImage, or "" when that is null) when
        // the list is non-empty. Otherwise they come from the plain image list.
        val image: MutableList<String> = ArrayList()
        if (null != item.new_images && item.new_images!!.isNotEmpty()) {
            val singleImage = item.new_images!!
            for (s1 in singleImage) {
                image.add(s1.smallImage ?: "")
            }
        } else if (null != item.image) {
            for (s in item.image!!) {
                image.add(s)
            }
        }
        if (image.isNotEmpty()) {
            // 图片
            if (image.size > 1) {
                holder.mBinding.singleImage.hide()
                holder.mBinding.imageList.show()
                // 创建多视图元素配置适配器
                val adapter = MultiTypeAdapter()
                // 创建图片滚动集合
                val images: MutableList<String> = ArrayList()
                // 注册条目绑定器
                adapter.register(
                    String::class, ItemWireReportImageBinder(
                        this,
                        item
                    )
                )
                // 清空旧数据
                images.clear()
                // 还原数据
                images.addAll(image)
                // 初始化横向滚动列表
                val layoutManager = LinearLayoutManager(
                    holder.mBinding.imageList.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // A new adapter is attached on each bind, so no image data carries over from the
                // row this holder showed before.
                holder.mBinding.imageList.layoutManager = layoutManager
                holder.mBinding.imageList.adapter = adapter
                adapter.items = images
                adapter.notifyDataSetChanged()
            } else {
                holder.mBinding.imageList.hide()
                // A lone empty URL, for example from a new_images entry with no smallImage, hides
                // the single-image view instead of loading it.
                if (TextUtils.isEmpty(image[0])) {
                    holder.mBinding.singleImage.hide()
                } else {
                    holder.mBinding.singleImage.loadPngUrl(image[0])
                    holder.mBinding.singleImage.show()
                }
            }
        } else {
            holder.mBinding.singleImage.hide()
            holder.mBinding.imageList.hide()
        }
        // 步骤
        val adapter = MultiTypeAdapter()
        val list: MutableList<Any> = ArrayList()
        // The step binder is only registered when item.source is non-null, and that source is
        // passed to it.
        item.source?.apply {
            adapter.register(
                WireReportContentStep::class,
                ItemWireReportItemViewBinder(
                    this@ItemWireReportContentViewBinder,
                    this
                )
            )
        }
        list.clear()
        // Visibility here depends on item.image alone. An item that has only new_images therefore
        // hides the save button and the action bar.
        if (item.image.isNullOrEmpty()) {
            // 没图不显示
            holder.mBinding.saveButton.hide()
            holder.mBinding.actionBar.hide()
        } else {
            holder.mBinding.actionBar.show()
            holder.mBinding.saveButton.show()
        }
        if (null != item.step) {
            list.addAll(item.step!!)
        }
        adapter.items = list
        adapter.notifyDataSetChanged()
        // 初始化步骤列表
        val layoutManager = LinearLayoutManager(holder.mBinding.stepList.context)
        holder.mBinding.stepList.layoutManager = layoutManager
        holder.mBinding.stepList.adapter = adapter
        // 不需要嵌套滑动
        holder.mBinding.stepList.isNestedScrollingEnabled = false
        // Resets the 10dp bottom spacing on every bind.
        holder.itemView.setBottomMargin(dpToPxInt(10))
        holder.mBinding.saveButton.setOnClickListener { v: View -> saveItem(item, holder, v) }
        holder.mBinding.copyButton.setOnClickListener { v: View -> copyItem(item, holder, v) }
        holder.mBinding.shareButton.setOnClickListener { v: View -> shareItem(item, holder, v) }
        // Tapping the single image always reports position 0, since that view shows only the first
        // image.
        holder.mBinding.singleImage.setOnClickListener { v: View -> viewImage(item, v) }
    }

    /**
     * 点击条目
     */
    override fun onItemClick(position: Int, item: WireReportContentItem) {
        // Called by the nested image binder, with the tapped image's position, and passed on to
        // onViewImage.
        listener.onViewImage(item, position)
    }

    /**
     * 转发快捷链接与优惠券点击
     */
    override fun onQuickAndCouponClick(url: String, source: String) {
        // Forwards taps from the step binder unchanged.
        listener.onQuickAndCouponClick(url, source)
    }

    /**
     * 查看图片
     */
    private fun viewImage(item: WireReportContentItem, view: View) {
        listener.onViewImage(item, 0)
    }

    /**
     * 保存条目
     */
    private fun saveItem(item: WireReportContentItem, holder: ViewHolder, view: View) {
        // bindingAdapterPosition is read at click time, so it reflects the row's current place in
        // this adapter.
        listener.onSaveMaterialClick(item, holder.bindingAdapterPosition)
    }

    /**
     * 复制条目
     */
    private fun copyItem(item: WireReportContentItem, holder: ViewHolder, view: View) {
        listener.onCopyContentClick(item, holder.bindingAdapterPosition)
    }

    /**
     * 分享条目
     */
    private fun shareItem(item: WireReportContentItem, holder: ViewHolder, view: View) {
        listener.onShareClick(item, holder.bindingAdapterPosition)
    }

    /**
     * 视图持有者
     */
    class ViewHolder(item: ItemWireReportContentBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemWireReportContentBinding = item
    }

    /**
     * 交互接口
     */
    interface OnItemClickListener {

        /**
         * Receives link and coupon taps from the step rows. The other callbacks carry the item and
         * a position.
         */
        fun onQuickAndCouponClick(quick: String, coupon: String)

        fun onSaveMaterialClick(item: WireReportContentItem, position: Int)

        fun onCopyContentClick(item: WireReportContentItem, position: Int)

        fun onShareClick(item: WireReportContentItem, position: Int)

        fun onViewImage(item: WireReportContentItem, position: Int)
    }
}
