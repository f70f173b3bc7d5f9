/*
 * Supplies a MultiType binder that shows each string of a list, an image URL or path, as one
 * image. Images load through GlideUtils with its default placeholder.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemFeatureSaveImagesBinding
import com.selnelin.fdsh.utils.GlideUtils

class ItemFeatureSaveImagesViewBinder : ItemViewBinder<String, ItemFeatureSaveImagesViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        GlideUtils.loadImageWithDefaultPlaceholder(item,holder.binding.image)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because the RecyclerView attaches the holder's root itself.
        val binding = ItemFeatureSaveImagesBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    /**
     * Keeps the generated binding so onBindViewHolder can reach the image view without a lookup.
     */
    class ViewHolder(val binding: ItemFeatureSaveImagesBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
