/*
 * Binds an ItemHomeTalent to a row that holds a logo image and a vertically scrolling Banner of
 * talents. Each bind loads the logo. When the talent list has entries, it also gives the banner a
 * new TalentAdapter and a click listener built from that same list, so a banner position indexes
 * the list the listener reads.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Talent
import com.selnelin.fdsh.entity.home.ItemHomeTalent
import com.selnelin.fdsh.plate.home2.adapter.FlipperAdapter
import com.selnelin.fdsh.plate.home2.adapter.TalentAdapter
import com.selnelin.fdsh.utils.GlideUtils
import com.youth.banner.Banner
import me.drakeet.multitype.ItemViewBinder

class ItemHomeTalentViewBinder : ItemViewBinder<ItemHomeTalent, ItemHomeTalentViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_home2_talent, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ItemHomeTalent) {
        GlideUtils.loadImage(item.talentLogo, holder.logo)
        val talents = item.talents
        // With a null or empty list, the banner is left as it is during this bind.
        if (talents.isNullOrEmpty().not()) {
            holder.banner.apply {
                setOrientation(RecyclerView.VERTICAL)
                // The !! is needed because the null check is wrapped in .not(), which hides it
                // from smart casting.
                setAdapter(TalentAdapter(talents!!))
                setOnBannerListener(TalentBannerClickListener(this,talents))
            }
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logo = itemView.findViewById<ImageView>(R.id.home2_iv_talent_logo)
        val banner = itemView.findViewById<Banner<Talent, TalentAdapter>>(R.id.home2_iv_talent_banner)
        val context: Context = itemView.context

        val talents = ArrayList<Talent>()
        val flipperAdapter by lazy { FlipperAdapter(talents) }
    }

}
