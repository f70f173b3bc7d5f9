/*
 * Binds each JDBrandBean in a MultiType list to a row inflated from holder_jd_brand_detail_item.
 * The ViewHolder finds the logo image and the two text views once, when the row is created.
 * onBindViewHolder then refills them from the bean's logo URL, brandName and characteristic every
 * time a row is reused.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.JDBrandBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl

class JDBrandViewBinder: ItemViewBinder<JDBrandBean, JDBrandViewBinder.ViewHolder>() {
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val mIvShopImg: ImageView = itemView.findViewById(R.id.jd_brand_detail_item_iv_image)
        val name: TextView = itemView.findViewById(R.id.jd_brand_detail_item_tv_name)
        val desc: TextView = itemView.findViewById(R.id.jd_brand_detail_item_tv_desc)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.holder_jd_brand_detail_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: JDBrandBean) {
        // The corner radius is given in dp and converted to pixels, so the 3 dp rounding looks the
        // same on every screen density.
        holder.mIvShopImg.loadRoundedUrl(item.brandLogo, dpToPxInt(3))
        holder.name.text = item.brandName
        holder.desc.text = item.characteristic
    }
}
