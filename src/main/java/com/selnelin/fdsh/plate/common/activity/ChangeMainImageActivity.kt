/*
 * Lets the user pick which of a goods item's images becomes the main one, shows a share preview
 * for that choice, and returns the chosen URL to the caller. The image URLs go into imageList,
 * which is also the adapter's backing list, and only the first starts checked. Tapping a check
 * mark leaves just that image checked and calls createView. createView writes the URL into the
 * goods item's itemPic and builds the bitmap off the main thread. Tapping an image opens a viewer
 * at that position. Save returns the checked URL under EXTRA_URL with RESULT_OK.
 */
package com.selnelin.fdsh.plate.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupChangeMainImageBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ShareImage
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.adapter.ShareImageItemDecoration
import com.selnelin.fdsh.plate.common.adapter.ShareImageViewBinder
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeMainImageActivity : BaseVbActivity<PopupChangeMainImageBinding>() {

    /**
     * EXTRA_GOODS_ITEM is the parcelable input; EXTRA_URL is the key of the result returned on
     * save.
     */
    companion object {
        const val EXTRA_GOODS_ITEM = "data_goods_item"
        const val EXTRA_URL = "data_url"
    }

    /**
     * createView overwrites itemPic on this object each time the preview is regenerated.
     */
    private var goodsItem: GoodsItem? = null
    private val userInfo = HttpClientManager.getInstance().userInfo
    private val adapter = MultiTypeAdapter()
    /**
     * This same list becomes adapter.items, so anything added to it appears after
     * notifyDataSetChanged.
     */
    private val imageList = ArrayList<Any>()

    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        // If there is an intent, the goods item is read from EXTRA_GOODS_ITEM and may still be
        // null.
        if (intent == null) {
            ToastUtils.showError("数据有误")
            finish()
        } else {
            goodsItem = intent.getParcelableExtra(EXTRA_GOODS_ITEM)
        }

        mBinding.flTopLayout.setPadding(0, getScreenHeight() + dpToPxInt(8),
            0, dpToPxInt(8))

        adapter.register(ShareImage::class.java, ShareImageViewBinder(
            mCheckClickListener = {
                if (it in 0 until imageList.size) {
                    // Exactly one item ends up checked. For example, tapping index 2 of four
                    // images unchecks 0, 1 and 3, checks 2, and regenerates the preview for 2.
                    for ((index, item) in imageList.withIndex()) {
                        if (item is ShareImage) {
                            item.isCheck = index == it
                            if (index == it) {
                                createView(item.url)
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            },
            mItemClickListener = { _, position ->
                val target = ArrayList<String>()
                if (position in 0 until imageList.size) {
                    // URLs are collected only for a valid position. imageList receives only
                    // ShareImage entries here, so the adapter position is also the index into
                    // target.
                    imageList.forEach {
                        if (it is ShareImage) {
                            target.add(it.url)
                        }
                    }
                }
                XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .isDestroyOnDismiss(true)
                    .asCustom(ImageViewerPopup(this, target, position))
                    .show()
            }
        ))
        adapter.items = imageList
        mBinding.rvPhoto.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ChangeMainImageActivity.adapter
            addItemDecoration(ShareImageItemDecoration())
        }

        // Prefer the small images, fall back to the Taobao images
        val smallImages = goodsItem?.let { item ->
            item.smallImages?.string.takeIf { it.isNullOrEmpty().not() } ?: item.taobaoImages
        }
        // Only the first URL starts checked: three URLs give checked, unchecked, unchecked.
        smallImages?.forEachIndexed { index, s ->
            imageList.add(ShareImage(s, index == 0))
        }
        adapter.notifyDataSetChanged()

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvSave.setOnClickListener {
            var result: String? = null
            // If several items were checked, the last one wins. If none is checked, for example
            // with an empty list, a null URL is returned.
            adapter.items.forEach {
                if (it is ShareImage) {
                    if (it.isCheck) {
                        result = it.url
                    }
                }
            }
            val resultIntent = Intent()
            resultIntent.putExtra(EXTRA_URL, result)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        // The first preview uses the first image, or the item's existing itemPic when there are no
        // images.
        val initUrl = if (smallImages != null && smallImages.isNotEmpty()) {
            smallImages[0]
        } else {
            goodsItem?.itemPic
        }
        createView(initUrl)
    }

    /**
     * The loading dialog is shown before the null check, and it is dismissed only on the main
     * thread once the bitmap is ready.
     */
    private fun createView(url: String? = "") {
        showLoading("生成图片中", false, false)
        goodsItem?.let { item ->
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // itemPic must be set before getShareBitmap, because the bitmap is built from
                    // the whole goods item.
                    item.itemPic = url
                    val bitmap = ShareHandler.getInstance().getShareBitmap(this@ChangeMainImageActivity, goodsItem!!)
                    // Switches back to the main thread, because the view and the loading dialog
                    // may only be touched there.
                    withContext(Dispatchers.Main) {
                        mBinding.ivPreview.setImageBitmap(bitmap)
                        dismissLoading()
                    }
                }
            }
        }
    }

}
