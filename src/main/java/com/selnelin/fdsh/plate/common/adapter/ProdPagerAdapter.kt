/*
 * Supplies the product carousel pages: an optional video page first, then one image page. A
 * videoId counts as valid only when it is not blank and is neither "0" nor "-1". getCount and
 * getItem each apply this test.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.plate.common.fragment.Prod2ImageFragment
import com.selnelin.fdsh.plate.common.fragment.Prod2VideoFragment

/**
 * 商品轮播图
 */
class ProdPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val item: GoodsItem,
    private val imageList: List<String>
) : FragmentStatePagerAdapter(fm, behavior) {

    /**
     * A valid video with images gives 2 pages. A video alone or images alone give 1 page, and
     * neither gives 0.
     */
    override fun getCount(): Int {
        return if (item.videoId.isNotBlank() && item.videoId != "0" && item.videoId != "-1" && imageList.isNotEmpty()) {
            2
        } else if (item.videoId.isNotBlank() && item.videoId != "0" && item.videoId != "-1" && imageList.isEmpty()) {
            1
        } else if ((item.videoId.isBlank() || item.videoId == "0" || item.videoId == "-1") && imageList.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0 && item.videoId.isNotBlank() && item.videoId != "0" && item.videoId != "-1") {
            // The video URL is built from videoId, and the cover image is passed alongside it
            // under DATA2.
            val videoUrl =
                "https://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/${item.videoId}.mp4"
            val bundle =
                Bundle()
            bundle.putString("DATA", videoUrl)
            bundle.putString("DATA2", item.itemPic)
            // Reflection needs a public no-argument constructor.
            val fragment = Prod2VideoFragment::class.java.newInstance()
            fragment.arguments = bundle
            fragment
        } else {
            Prod2ImageFragment()
        }
    }

}
