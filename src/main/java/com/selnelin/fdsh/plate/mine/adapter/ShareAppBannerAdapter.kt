/*
 * Supplies share-app poster images to a youth Banner. Each page inflates banner_share_app and
 * loads the poster's image URL with 10dp rounded corners. The backing list mDatas, inherited from
 * BannerAdapter, can be replaced wholesale with setNewData or changed one slot at a time with
 * updateItem.
 */
package com.selnelin.fdsh.plate.mine.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.ShareAppPostersChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import java.net.MalformedURLException

class ShareAppBannerAdapter(datas: List<ShareAppPostersChild>?) :
    BannerAdapter<ShareAppPostersChild, ShareAppBannerAdapter.ShareAppBannerAdapterHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShareAppBannerAdapterHolder {
        val view = BannerUtils.getView(parent, R.layout.banner_share_app)
        return ShareAppBannerAdapterHolder(view)
    }

    override fun onBindView(
        holder: ShareAppBannerAdapterHolder,
        data: ShareAppPostersChild,
        position: Int,
        size: Int
    ) {
        // A MalformedURLException from loading is only printed, and the bind then returns
        // normally.
        try {
            holder.imageView.loadRoundedUrl(data.image,dpToPxInt(10))

        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * position must be a valid index into mDatas; the new child is also passed as the change
     * payload.
     */
    fun updateItem(position: Int, child: ShareAppPostersChild?) {
        mDatas[position] = child
        notifyItemChanged(position, child)
    }

    /**
     * A null list leaves the banner empty, and the full notify redraws every page.
     */
    fun setNewData(list: List<ShareAppPostersChild>?) {
        mDatas.clear()
        if (list != null) {
            mDatas.addAll(list)
        }
        notifyDataSetChanged()
    }

    class ShareAppBannerAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            imageView = view.findViewById(R.id.banner_share_riv)
            imageView.setAdjustViewBounds(false)
        }
    }
}
