/*
 * Displays a share poster for a live item, filled with its QR code, author name and fan count, and
 * saves a poster image when the background is long-pressed. A long press first checks and requests
 * storage read and write permissions. Once all are granted, saveShareImage runs on the nforWork
 * executor. It renders a separate DyLiveShareImageView built from the same data into a bitmap,
 * stores it, and hands the resulting Uri to showSaveResult on the mainThread executor.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.Manifest
import android.content.Context
import android.net.Uri
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupShareImageBinding
import com.selnelin.fdsh.entity.dy.DyLiveItemUnderBean
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.ImageUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.DyLiveShareImageView
import com.lxj.xpopup.core.CenterPopupView
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

class DyLiveShareImagePopup(context: Context, val data: DyLiveItemUnderBean?) : CenterPopupView(context) {

    private var binding: PopupShareImageBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupShareImageBinding.bind(popupImplView)

        // When data or one of its fields is null, loadPngUrl gets an empty string and the fan
        // label keeps only its prefix.
        binding?.dyliveQrcodeIv?.loadPngUrl(data?.qr_code ?: "")
        binding?.dyliveNameTv?.text = data?.author_name
        binding?.dyliveFansNumberTv?.text = "粉丝${data?.fans_num ?: ""}"

        binding?.dyliveCleanIv?.setOnClickListener { dismiss() }
        binding?.bgDyliveShareImage?.setOnLongClickListener {
            SoulPermission.getInstance()
                    .checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            object : CheckRequestPermissionsListener {

                                override fun onAllPermissionOk(allPermissions: Array<Permission>?) {
                                    BasicApp.getExecutors().nforWork().execute(::saveShareImage)
                                }

                                override fun onPermissionDenied(refusedPermissions: Array<Permission>?) {
                                    ToastUtils.showInfo("请开启存储空间权限")
                                }

                            })

            // Returning true consumes the long press, so it does not also count as a click.
            true
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_image
    }

    // 保存图片：
    private fun saveShareImage() {
        DyLiveShareImageView(context, data = data).run {
            // measureView runs before captureView because measuredWidth and measuredHeight stay 0
            // on a view that has never been measured, and this one is never attached to a window.
            ViewUtils.measureView(this)

            val bitmap = ImageUtils.captureView(this, measuredWidth, measuredHeight)
            val uri = FileUtils2.saveShareBitmapImage(bitmap)
            BasicApp.getExecutors().mainThread().execute {
                showSaveResult(uri)
            }
        }
    }

    private fun showSaveResult(uri: Uri?) {
        // A non-null Uri from saveShareBitmapImage is reported as success through showWarning, and
        // null as failure through showInfo.
        if (uri != null) {
            ToastUtils.showWarning("抖音分享海报已保存。")
        } else {
            ToastUtils.showInfo("抖音分享海报保存失败。")
        }
    }

}
