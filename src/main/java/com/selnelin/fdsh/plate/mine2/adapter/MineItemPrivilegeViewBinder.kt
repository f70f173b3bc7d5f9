/*
 * Binds the privilege card: an avatar stack from item.album, a text line, a whole-card click that
 * dispatches item.function, and an inner two-column grid of banner Function items. Clicks on those
 * banner items come back through onFunctionClick, which this binder implements, and go on to the
 * OnPrivilegeBannerListener given at construction.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemMinePrivilegeBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.mine.Privilege365
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.utils.EventTracker

class MineItemPrivilegeViewBinder(val listener: OnPrivilegeBannerListener) : ItemViewBinder<Privilege365, MineItemPrivilegeViewBinder.ViewHolder>(),
    ItemPrivilegeBannerViewBinder.onPrivilegeClick {
    /**
     * Called by the ItemPrivilegeBannerViewBinder built in onBindViewHolder, which gets this
     * binder as its click target.
     */
    override fun onFunctionClick(function: Function) {

        listener.onItemClick(function)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: Privilege365) {
        //处理头像
        val album = item.album
        // A null or empty album hides the avatar stack; otherwise at most three avatars are drawn
        // with 0.6f spacing.
        if (album.isNullOrEmpty()) {
            holder.avatarView.hide()
        } else {
            holder.avatarView.show()
            holder.avatarView.setMaxCount(3)
            holder.avatarView.setSpace(0.6f)
            holder.avatarView.setData(item.album)

        }

        holder.number.text=item.text
        // If the card's function is null, taps do nothing; otherwise a tap first dispatches the
        // function code and model and then records a "mine_privilege" event with its id and name.
        holder.itemView.setOnClickListener { view ->

            item.function?.let {
                FunctionDispatcher.getInstance().dispatchStyle(view.context,it.functionCode,it.functionModel)
                EventTracker.trackEvent("mine_privilege",EventTracker.buildParams(it.id,it.name))

            }


        }



        // A new adapter is built on every bind, so the banner grid shows only this item's list; a
        // null banner leaves the grid empty.
        val adapter = MultiTypeAdapter()
        val itemList = ArrayList<Any>()
        adapter.register(Function::class.java, ItemPrivilegeBannerViewBinder(this))
        item.banner?.let {
            itemList.addAll(it)
        }

        adapter.items = itemList

        holder.bannerRecycler.layoutManager = GridLayoutManager(holder.bannerRecycler.context, 2)
        holder.bannerRecycler.adapter = adapter

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        val viewBinding = ItemMinePrivilegeBinding.inflate(inflater, parent, false)


        return ViewHolder(viewBinding)
    }

    class ViewHolder(binding: ItemMinePrivilegeBinding) : RecyclerView.ViewHolder(binding.root) {
        val icon = binding.privilegeIcon

        val avatarView = binding.stackAvatar
        val number = binding.privilegeNumber
        val bannerRecycler = binding.banner

    }


    interface OnPrivilegeBannerListener{
        fun onItemClick(function: Function)
    }
}
