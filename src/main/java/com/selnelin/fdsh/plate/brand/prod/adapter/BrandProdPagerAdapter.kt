/*
 * Builds the pages of a product pager from one BrandPro and a list of image strings. getCount
 * decides how many pages exist, and getItem decides which fragment fills each page. Page 0 is a
 * video fragment only when the video URL is not blank, so with a video and images the pager shows
 * the video first and then the images.
 */
package com.selnelin.fdsh.plate.brand.prod.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selnelin.fdsh.entity.brand.BrandPro
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.plate.brand.prod.ui.BrandProdImageFragment
import com.selnelin.fdsh.plate.brand.prod.ui.BrandProdVideoFragment

class BrandProdPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val item: BrandPro?,
    private val imageList: List<String>
) :
    FragmentStatePagerAdapter(fm, behavior) {
    /**
     * The branches are checked in order. A non-blank video with images gives 2, and a non-blank
     * video with an empty imageList gives 1. The last two branches settle every other case between
     * 0 and 1.
     */
    override fun getCount(): Int {
        return when {
            item?.videoUrl.isNotBlank && imageList.isNotEmpty() -> {
                2
            }
            item?.videoUrl.isNotBlank && imageList.isEmpty() -> {
                1
            }
            !item?.videoUrl.isBlank || imageList.isEmpty() -> {
                0
            }
            else -> {
                1
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        // Only position 0 can hold the video. Any other position, and position 0 when the video is
        // blank, gets the image fragment.
        return if (position == 0 && item?.videoUrl.isNotBlank){
            val arg = Bundle().apply {
                // The video fragment reads the video URL under "DATA" and its cover URL under
                // "DATA2".
                putString("DATA", item?.videoUrl)
                putString("DATA2", item?.videoCoverUrl)
            }
            BrandProdVideoFragment::class.java.newInstance().apply {
                arguments = arg
            }
        }else {
            BrandProdImageFragment()
        }
    }
}
