/*
 * Binds HomeCategoryBean cells as squares one quarter of the app screen width minus 20dp, then
 * loads the image and sets the name.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.HomeCategoryBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadPngUrl

class SuperCategoryTopAdapter():BaseQuickAdapter<HomeCategoryBean,BaseViewHolder>(R.layout.holder_super_cate_top_item) {
    /**
     * Evaluated once per adapter on first bind, so a later change in what ScreenUtils.getAppScreenWidth() returns is not
     * picked up.
     */
    private val screenWidth by lazy {
        ScreenUtils.getAppScreenWidth() - 20.dpToPxInt()
    }

    override fun convert(holder: BaseViewHolder, item: HomeCategoryBean) {
        val clContainer = holder.getView<ConstraintLayout>(R.id.cl_container)
        val layoutParams = clContainer.layoutParams
        // Integer division drops the remainder. Example: a 1080px screen at density 3 gives 1080 -
        // 60 = 1020, so each cell is 255px by 255px.
        layoutParams.width =screenWidth/4
        layoutParams.height =layoutParams.width
        // Assigning the params back makes the container take the new size when it is next laid
        // out.
        clContainer.layoutParams =layoutParams
        holder.getView<ImageView>(R.id.cate_top_iv_image).loadPngUrl(item.image)

        holder.setText(R.id.cate_top_tv_title,item.name)
    }


}
