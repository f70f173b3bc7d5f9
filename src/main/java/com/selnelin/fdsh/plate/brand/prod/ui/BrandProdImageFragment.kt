/*
 * Shows the selected product images in a horizontal ViewPager2, with a "current/total" counter and
 * a save button. All of its state comes from the activity-scoped ProdViewModel, so it shares
 * selection and visibility with the hosting activity. initViews wires the adapter, the page
 * callback and the observers. Tapping an image toggles the view model's top-visible flag, and that
 * observer switches the overlay and reloads the adapter data. The save button downloads the entry
 * on the current page.
 */
package com.selnelin.fdsh.plate.brand.prod.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentProdImageBinding
import com.selnelin.fdsh.network.DownloadManager
import com.selnelin.fdsh.plate.brand.prod.vm.ProdViewModel
import com.selnelin.fdsh.plate.common.adapter.ImageViewerAdapter
import com.lxj.xpopup.XPopup

class BrandProdImageFragment :
    BaseVmVbFragment<ProdViewModel, FragmentProdImageBinding>() {
    private val TAG = "BrandProdImageFragment"
    private lateinit var mParentViewModel: ProdViewModel
    private lateinit var mAdapter: ImageViewerAdapter
    /**
     * This is the index of the page the user is on. It is updated by the page callback and used by
     * the save button to choose which entry to download.
     */
    private var current = 0
    /**
     * The callback is kept so that the flag observer can later unregister the same instance.
     */
    private var changedCallback: OnPageChangeCallback? = null

    override fun onLazyLoad() {
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        mParentViewModel = ViewModelProvider(requireActivity()).get(ProdViewModel::class.java)
        // With no selected entries, nothing below is set up: the pager has no adapter and no
        // observers are registered.
        if (mParentViewModel.getSelectedIds().isNullOrEmpty()) return
        (mBinding.imagePager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER
        // Both counters start at "1/N", because the pager opens on the first page.
        mBinding.indexText.text = "1/${mParentViewModel.getSelectedIds().size}"
        mBinding.indexText2.text = "1/${mParentViewModel.getSelectedIds().size}"
        mAdapter = ImageViewerAdapter()
        changedCallback = object : OnPageChangeCallback() {
            // The position is zero-based, so page index 2 of 5 shows "3/5" in both counters.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                current = position
                mBinding.indexText.text = "${position + 1}/${mParentViewModel.getSelectedIds().size}"
                mBinding.indexText2.text = "${position + 1}/${mParentViewModel.getSelectedIds().size}"
            }
        }
        mBinding.imagePager.adapter = mAdapter
        mBinding.imagePager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.imagePager.registerOnPageChangeCallback(changedCallback!!)
        mBinding.saveImage.setOnClickListener {
            // The loading popup cannot be closed by touching outside it, so it stays up until the
            // download reports an error or a result.
            val bb = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading()
            bb.show()
            DownloadManager.getInstance().downloadByType(
                context,
                mParentViewModel.getSelectedIds()[current],
                5,
                true,
                object : DownloadManager.DownloadListener {
                    override fun onError(e: Exception?) {
                        bb.dismiss()
                        ToastUtils.showError("下载失败，请重试")
                    }

                    override fun onProgress(i: Int) {
                    }

                    // A null result Uri is treated as a failure, even though the listener reported
                    // success.
                    override fun onSuccess(result: Uri?) {
                        bb.dismiss()
                        if (result != null) {
                            ToastUtils.showWarning("已保存至相册")
                        } else {
                            ToastUtils.showError("操作失败")
                        }
                    }
                }
            )
        }
        // Once the flag turns true, page changes stop updating current and the counters, so saving
        // keeps using the last recorded page.
        mParentViewModel.getFlagLiveData().observe(this) {
            if (it == true && changedCallback != null) {
                mBinding.imagePager.unregisterOnPageChangeCallback(changedCallback!!)
            }
        }
        mParentViewModel.getCountLiveData().observe(this) {
            mAdapter.notifyDataSetChanged()
        }
        // When the top is visible, the bottom layout replaces indexText2, and the reverse when it
        // is hidden. Item enabling follows the same flag, and the data is reloaded from the view
        // model.
        mParentViewModel.getTopVisible().observe(this) {
            mBinding.run {
                bottomLayout.visibility =
                    if (it) View.VISIBLE else View.GONE
                indexText2.visibility = if (it) View.GONE else View.VISIBLE
            }
            mAdapter.run {
                setItemEnabled(it)
                setNewData(mParentViewModel.getSelectedIds())
            }
        }
        mAdapter.setOnItemClickListener { _, _, _ ->
            mParentViewModel.toggleTopVisible()
        }
        mAdapter.setOnSingleClickListener(object : ImageViewerAdapter.OnSingleClickListener {
            override fun onSingleClick(v: View, item: String) {
                mParentViewModel.toggleTopVisible()
            }
        })
        // The adapter starts with items disabled and the current selection loaded, until the
        // top-visible observer sets them again.
        mAdapter.setItemEnabled(false)
        mAdapter.setNewData(mParentViewModel.getSelectedIds())
    }

    override fun createObserver() {
    }
}
