/*
 * Pages through the images of the activity-scoped MultiProdViewModel in a horizontal ViewPager2,
 * shows an "n/total" counter, and saves the shown image through DownloadManager. initViews does
 * all the wiring. A page callback keeps `current` and both counters in step, and observers on
 * expanded, imageCount and detail visibility update the pager. A tap on an image toggles detail
 * visibility in the shared model, and that state decides which bar shows and whether adapter items
 * are enabled.
 */
package com.selnelin.fdsh.plate.common.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selnelin.fdsh.base.BaseKtVbFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentProd2ImageBinding
import com.selnelin.fdsh.network.DownloadManager
import com.selnelin.fdsh.plate.common.adapter.ImageViewerAdapter
import com.selnelin.fdsh.plate.common.vm.MultiProdViewModel
import com.lxj.xpopup.XPopup

class Prod2ImageFragment : BaseKtVbFragment<FragmentProd2ImageBinding>() {
    private val TAG = "Prod2ImageFragment"

    private lateinit var mParentViewModel: MultiProdViewModel
    private lateinit var mAdapter: ImageViewerAdapter
    private lateinit var changedCallback: ViewPager2.OnPageChangeCallback
    private var current = 0
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Requesting the model with the activity lets this fragment share its state with other
        // users of the same activity.
        mParentViewModel = ViewModelProvider(requireActivity())[MultiProdViewModel::class.java]
        // With no images this returns before the adapter, callback, listeners or observers are set
        // up, so the pager stays empty.
        if (mParentViewModel.images.isEmpty()) {
            return
        }
        // When the pager's first child is a RecyclerView, disabling its over-scroll removes the
        // edge effect at the first and last page.
        val view = mBinding.prod2FragVpImage.getChildAt(0)
        if (view is RecyclerView) {
            view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // Both counters start on page one, so four images show "1/4".
        mBinding.prod2FragImageTvIndex.text = "1/${mParentViewModel.images.size}"
        mBinding.prod2FragImageTvIndex2.text = "1/${mParentViewModel.images.size}"
        mAdapter = ImageViewerAdapter()
        changedCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Saving current lets the save button download the page on screen. For example,
                // position 2 of 5 shows "3/5".
                current = position
                mBinding.prod2FragImageTvIndex.text =
                    "${position + 1}/${mParentViewModel.images.size}"
                mBinding.prod2FragImageTvIndex2.text =
                    "${position + 1}/${mParentViewModel.images.size}"

            }
        }.also {
            mBinding.prod2FragVpImage.adapter = mAdapter
            mBinding.prod2FragVpImage.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            mBinding.prod2FragVpImage.registerOnPageChangeCallback(it)
        }
        mBinding.prod2FragImageIvSave.setOnClickListener {
            // Touching outside does not dismiss the loading popup. Both onSuccess and onError
            // close it.
            val loading = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading()
            loading.show()
            val downloadManager = DownloadManager.getInstance()
            // The image is chosen from `current` at tap time, so the save uses the page shown when
            // the button is pressed.
            downloadManager.downloadByType(
                context,
                mParentViewModel.images[current],
                5,
                true,
                object : DownloadManager.DownloadListener {
                    override fun onSuccess(uri: Uri?) {
                        loading.dismiss()
                        // A null uri counts as a failure even though onSuccess was called.
                        if (uri != null) {
                            ToastUtils.showWarning("已保存至相册")
                        } else {
                            ToastUtils.showError("操作失败")
                        }
                    }

                    override fun onError(e: Exception?) {
                        loading.dismiss()
                        ToastUtils.showError("下载失败，请重试")
                    }

                    override fun onProgress(progress: Int) {

                    }
                }
            )
        }
        mParentViewModel.expanded.observe(this) {
            // Once expanded becomes true, the callback is removed, so `current` and the counters
            // stop following the pager. Nothing registers it again when expanded turns false.
            if (it == true && this::changedCallback.isInitialized) {
                mBinding.prod2FragVpImage.unregisterOnPageChangeCallback(changedCallback)
            }
        }
        mParentViewModel.imageCount.observe(this) {
            // The count value is ignored, and any change rebinds every page.
            mAdapter.notifyDataSetChanged()
        }
        // When details are visible, the bottom bar shows and the second counter hides. When they
        // are hidden, the reverse holds.
        mParentViewModel.getDetailVisible().observe(this) {
            mBinding.prod2FragFlBottom.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mBinding.prod2FragImageTvIndex2.visibility = if (it) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Items are enabled only while details are visible. The list is reloaded from the
            // model on each change.
            mAdapter.setItemEnabled(it)
            mAdapter.setNewData(mParentViewModel.images)
        }
        // Item clicks and single clicks both toggle the same detail flag.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mParentViewModel.toggleDetailVisible()
        }
        mAdapter.setOnSingleClickListener(object : ImageViewerAdapter.OnSingleClickListener {
            override fun onSingleClick(v: View, item: String) {
                mParentViewModel.toggleDetailVisible()
            }
        })
        // Items start disabled until the detail-visibility observer reports a value.
        mAdapter.setItemEnabled(false)
        mAdapter.setNewData(mParentViewModel.images)
    }

    override fun onLazyLoad() {

    }
}
