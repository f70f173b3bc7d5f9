/*
 * Shows a DataEmpty item's title and desc in an empty-search placeholder. The ViewHolder snapshots
 * the layout's inflated title and desc once at construction, before any bind can overwrite them.
 * That snapshot is what lets a reused holder fall back to them later.
 */
package com.selnelin.fdsh.plate.search

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ViewSearchEmptyBinding
import com.selnelin.fdsh.entity.DataEmpty

class SearchEmptyViewBinder : ItemViewBinder<DataEmpty, SearchEmptyViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DataEmpty) {
        // Text is only overwritten when non-empty. An empty title or desc restores the text the
        // layout was inflated with.
        if (!TextUtils.isEmpty(item.title)) {
            holder.binding.title.text = item.title
        } else {
            // TextUtils.isEmpty is true for both null and "", so either lands here; without this
            // branch a reused holder would keep the previous item's title.
            holder.binding.title.text = holder.defaultTitle
        }
        if (!TextUtils.isEmpty(item.desc)) {
            holder.binding.desc.text = item.desc
        } else {
            holder.binding.desc.text = holder.defaultDesc
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ViewSearchEmptyBinding.inflate(
                inflater, parent, false
            )
        )
    }

    class ViewHolder(internal val binding: ViewSearchEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val defaultTitle: CharSequence = binding.title.text
        internal val defaultDesc: CharSequence = binding.desc.text
    }

}
