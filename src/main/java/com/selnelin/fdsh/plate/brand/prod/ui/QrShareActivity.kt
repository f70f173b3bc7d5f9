/*
 * Shows a product card (first picture, name, price, tag price, discount) built from the Parcelable
 * BrandPro and the code url in the intent. Each of the four buttons calls shareImage with one of
 * the type constants. shareImage asks ShareHandler to build the share images, passing true only
 * for the save-only type, and shows a loading dialog while they are made. A non-empty result
 * either confirms the save or hands the image Uris to QQ, WeChat chat or WeChat timeline, and then
 * closes the activity.
 */
package com.selnelin.fdsh.plate.brand.prod.ui

import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityQrShareBinding
import com.selnelin.fdsh.entity.brand.BrandPro
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.plate.brand.prod.vm.ProdViewModel
import com.selnelin.fdsh.utils.WeChatShare

class QrShareActivity : BaseVmVbActivity<ProdViewModel, ActivityQrShareBinding>() {

    private var brandPro: BrandPro? = null
    private var shareUrl: String? = null

    companion object {
        private val TAG: String = QrShareActivity::class.java.simpleName
        /**
         * These values are compared only inside shareImage to pick the target.
         */
        const val SHARE_WECHAT = 0
        const val SHARE_WECHAT_TIMELINE = 1
        const val SHARE_QQ = 2
        const val SAVE_IMAGE = 3
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the product is missing, the card keeps the layout's defaults, but the share buttons
        // still pass null to shareImage.
        brandPro = intent?.getParcelableExtra("DATA")
        shareUrl = intent.getStringExtra("CODE_URL") ?: ""

        brandPro?.let {
            // An empty or null picture list passes null to the image loader.
            mBinding.ivImage.loadPngUrl(it.picture?.getOrNull(0))
            mBinding.titleTv.text = it.name
            it.price?.let { price ->
                SpanUtils.with(mBinding.discountPriceTv)
                    .append("¥").setFontSize(10, true)
                    .append(price).setFontSize(22, true)
                    .create()
            }
            it.tagPrice?.let { tagPrice ->
                SpanUtils.with(mBinding.oldPriceTv).append(tagPrice).setStrikethrough().create()
            }
            mBinding.discountTv.text = it.discount
        }

        mBinding.closeIv.setOnClickListener {
            finish()
        }

        mBinding.tvShareWx.setOnClickListener {
            shareImage(SHARE_WECHAT)
        }

        mBinding.tvShareMoment.setOnClickListener {
            shareImage(SHARE_WECHAT_TIMELINE)
        }

        mBinding.tvShareQq.setOnClickListener {
            shareImage(SHARE_QQ)
        }

        mBinding.tvShareSave.setOnClickListener {
            shareImage(SAVE_IMAGE)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }

    private fun shareImage(shareType: Int) {
        // The boolean is true only for SAVE_IMAGE, so ShareHandler can tell a plain save from a
        // share.
        ShareHandler.getInstance().shareBrandImages(this, brandPro, shareUrl, (shareType == SAVE_IMAGE), object : ShareHandler.OnImageListener {
            override fun onStart() {
                showLoading("正在生成分享图")
            }

            override fun onImageError(msg: String) {
                // The error path shows the message and closes the loader, but leaves the activity
                // open.
                ToastUtils.showError(msg)
                dismissLoading()
            }

            override fun onImagesReady(urls: List<Uri>) {
                dismissLoading()
                // An empty list shows an error and keeps the activity open, so the user can try
                // again.
                if (urls.isNotEmpty()) {
                    if (shareType == SAVE_IMAGE) {
                        ToastUtils.showWarning("图片保存成功")
                    } else {
                        // Each share type opens an explicit package and activity pair. SAVE_IMAGE
                        // matches none of these branches and only shows the toast above.
                        if (shareType == SHARE_QQ) {
                            WeChatShare.shareImagesToApp(this@QrShareActivity, urls,
                                null,
                                "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
                        }
                        if (shareType == SHARE_WECHAT) {
                            WeChatShare.shareImagesToApp(this@QrShareActivity, urls,
                                null,
                                "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                        }
                        if (shareType == SHARE_WECHAT_TIMELINE) {
                            WeChatShare.shareImagesToApp(this@QrShareActivity, urls,
                                null,
                                "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                        }
                    }
                    // The activity closes after both a save and a share.
                    finish()
                } else {
                    ToastUtils.showError("操作失败")
                }
            }
        })
    }
}
