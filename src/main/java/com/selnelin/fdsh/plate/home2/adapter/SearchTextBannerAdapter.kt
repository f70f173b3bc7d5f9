/*
 * Supplies SearchHotItem titles to a banner as single text lines, one page per item, and inflates
 * item_search_tv for each page holder.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemSearchTvBinding
import com.selnelin.fdsh.entity.SearchHotItem
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class SearchTextBannerAdapter(datas: List<SearchHotItem>):BannerAdapter<SearchHotItem, SearchTextBannerAdapter.SearchTextBannerHolder>(datas) {
    override fun onBindView(
        holder: SearchTextBannerHolder?,
        item: SearchHotItem?,
        position: Int,
        size: Int
    ) {
        holder?.binding?.searchBannerText?.text = item?.title
        // When isShowAllTips is true, the limit is raised to Int.MAX_VALUE ems so the whole title
        // shows. Any other value, including a null item, caps the text at 12 ems.
        if (item?.isShowAllTips == true) {
            holder?.binding?.searchBannerText?.maxEms = Int.MAX_VALUE
        }else{
            holder?.binding?.searchBannerText?.maxEms = 12
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SearchTextBannerHolder {
        // The view is created by BannerUtils.getView and then wrapped with
        // ItemSearchTvBinding.bind.
        return SearchTextBannerHolder(ItemSearchTvBinding.bind(BannerUtils.getView(parent, R.layout.item_search_tv)))
    }

    class SearchTextBannerHolder(itemView: ItemSearchTvBinding) : RecyclerView.ViewHolder(itemView.root){
        val binding  = itemView
    }
}
