/*
 * Binds one privilege category card with optional background and border colors, a header image,
 * and a nested four-column grid of the category's tequan children drawn by
 * ItemPrivilegeBrandChildViewBinder. The binder passes itself as that child binder's OnItemClick,
 * so an id tapped in any grid is forwarded to the outer OnPrivilegeItemListener. The nested grid
 * pauses Glide requests while it scrolls and resumes them once it stops.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.databinding.ItemPrivilegeClassifyBinding
import com.selnelin.fdsh.entity.mine.PrivilegeClassify
import com.selnelin.fdsh.entity.mine.PrivilegeClassifyChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder

class ItemPrivilegeBrandViewBinder(val listener: OnPrivilegeItemListener) :
        ItemViewBinder<PrivilegeClassify, ItemPrivilegeBrandViewBinder.ViewHolder>(),
        ItemPrivilegeBrandChildViewBinder.OnItemClick{

    class ViewHolder(item: ItemPrivilegeClassifyBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }
    /**
     * Child cells call this only for brand-type children that have a non-null id.
     */
    override fun onItemClick(id: String) {
        listener.onPrivilegeItemClick(id)
    }
    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeClassify) {

        // mutate() gives this view its own drawable state, so recoloring one card does not tint
        // others that share the same background; the cast requires the layout's background to be a
        // GradientDrawable.
        val drawable =(holder.binding.container.background.mutate() as GradientDrawable)
        // Colors change only when both strings are non-blank, and otherwise the drawable keeps the
        // colors it already has. Color.parseColor throws IllegalArgumentException for a string it
        // cannot parse.
        if(!item.bg_color.isBlank() && !item.frame_color.isBlank()){
            drawable.setColor(Color.parseColor(item.bg_color))
            drawable.setStroke(1.dpToPxInt(), Color.parseColor(item.frame_color))
        }
        holder.binding.headerImage.loadPngUrlNoPlaceholder(item.category_image)
        val adapter = MultiTypeAdapter()
        val items = ArrayList<Any>()
        // A null tequan list leaves the nested grid empty.
        item.tequan?.let { items.addAll(it) }
        adapter.items = items
        adapter.register(PrivilegeClassifyChild::class.java, ItemPrivilegeBrandChildViewBinder(this))
        holder.binding.apply {
            brandChildList.layoutManager = GridLayoutManager(holder.itemView.context, 4)
            brandChildList.adapter = adapter
            brandChildList.setItemViewCacheSize(30)
            brandChildList.isNestedScrollingEnabled = false
            // Clearing first keeps a recycled holder from gaining one more listener on each
            // rebind.
            brandChildList.clearOnScrollListeners()
            brandChildList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The request manager comes from the context, so pausing stops image loads for
                    // that whole context, not only for this grid.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE){
                        Glide.with(recyclerView.context).resumeRequests()
                    }else{
                        Glide.with(recyclerView.context).pauseRequests()
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemPrivilegeClassifyBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface OnPrivilegeItemListener {
        fun onPrivilegeItemClick(id : String)
    }
}
