/*
 * Shows a product's material (title, sales, main images, comment images and video links) for a
 * link or code that the user types or pastes from the clipboard. Clipboard reads on create and on
 * restart decide which search-bar state is visible, and every search goes through submitSearch to
 * mViewModel.loadDetails. registerObserver receives the result from statusLiveData, stores it in
 * shotBean and passes it to bindShotData, which fills both image grids and toggles the video
 * buttons. mainImgList is shared by the main-image adapter, the selection callback and the save
 * action, so the selections made in the grid decide which URLs saveUrls receives.
 */
package com.selnelin.fdsh.plate.common.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityRealShotMaterialBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.RealShotBean
import com.selnelin.fdsh.entity.RealShotMainImgBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.common.adapter.RealShotCommentImgAdapter
import com.selnelin.fdsh.plate.common.adapter.RealShotMainImageAdapter
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup
import com.selnelin.fdsh.plate.common.vm.RealShotMaterialViewModel
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.SkuVerticalItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Serves as the callback for both image adapters: onItemClick opens the comment images, while
 * onImageClick and onCheckChanged work on the main images.
 */
class RealShotMaterialActivity
    : BaseVmVbActivity<RealShotMaterialViewModel, ActivityRealShotMaterialBinding>(),
    RealShotCommentImgAdapter.OnItemClick, RealShotMainImageAdapter.OnItemClick, OnLoadMoreListener {
    // Holds the latest successful result and is null until the first status 0 arrives; the video
    // and comment-image handlers do nothing while it is null.
    private var shotBean: RealShotBean? = null
    private var commentImgAdapter: RealShotCommentImgAdapter? = null
    private var mainImageAdapter: RealShotMainImageAdapter? = null
    // bindShotData runs on every search, so these flags make sure each grid gets its spacing
    // decoration only once instead of stacking a new one each time.
    private var itemDecorationAdded = false
    private var commentDecorationAdded = false
    // Holds the last clipboard text seen; the paste actions copy it into the input.
    private var clipText: String = ""

    // Holds the main images with their selection flags; it is rebuilt on each bind that has
    // images, so earlier selections are lost.
    private val mainImgList: ArrayList<RealShotMainImgBean> = ArrayList()


    /**
     * 更新剪切板显示UI
     */
    private fun updateClipboardUi() {
        // Text that is only a single space counts as empty, just like null or "". On that path the
        // return comes before the assignment, so the clipText field keeps its previous value.
        val clipText = readClipboard()
        if (clipText.isNullOrEmpty() || clipText == " ") {
            ViewUtils.gone(mBinding.m)
            ViewUtils.gone(mBinding.j)
            ViewUtils.visible(mBinding.h)
            return
        }
        // The local variable shadows the field, so this.clipText is needed to store it; the ?:
        // cannot fire because null returned above.
        this.clipText = clipText ?: ""
        ViewUtils.gone(mBinding.m)
        ViewUtils.gone(mBinding.h)
        ViewUtils.visible(mBinding.j)
        mBinding.l.text = clipText
    }

    /**
     * 读取剪贴板
     */
    private fun readClipboard(): String? {
        return CopyUtils.getExternalClipText(getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
    }

    /**
     * 搜素商品信息
     */
    private fun submitSearch() {
        // The input is trimmed, so whitespace-only input shows the toast instead of starting a
        // search.
        val input = mBinding.o.text.toString().trim()
        if (input.isNotEmpty()) {
            mViewModel.loadDetails(input)
        } else {
            ToastUtils.showInfo("请输入有效的商品链接/口令")
        }
    }

    /**
     * 点击事件处理
     */
    private fun bindClickListeners() {
        mBinding.u.setOnClickListener { finish() }


        // 点击清空按钮
        mBinding.h.setOnClickListener {
            // Clearing only empties the input; the visibility of the other views is not changed
            // here.
            mBinding.h.requestFocus()
            mBinding.h.requestFocusFromTouch()
            mBinding.o.setText("")
        }

        // 搜素按钮
        mBinding.m.setOnClickListener {
            mBinding.m.requestFocus()
            mBinding.m.requestFocusFromTouch()
            // The stored clipboard text is copied into the input before submitting; if clipText is
            // empty, submitSearch ends in the toast.
            mBinding.o.setText(clipText)
            ViewUtils.gone(mBinding.m)
            ViewUtils.visible(mBinding.h)
            submitSearch()
        }

        // 点击取消按钮
        mBinding.i.setOnClickListener {
            mBinding.i.requestFocus()
            mBinding.i.requestFocusFromTouch()
            // Cancel only changes visibility; clipText is kept, so it can still be pasted later.
            ViewUtils.gone(mBinding.j)
            ViewUtils.visible(mBinding.m)
        }

        // 点击剪下板搜索图标按钮
        mBinding.k.setOnClickListener {
            // Performs the same paste-and-search as the m listener, but from the clipboard prompt,
            // which it hides.
            mBinding.l.requestFocus()
            mBinding.l.requestFocusFromTouch()
            ViewUtils.gone(mBinding.j)
            ViewUtils.visible(mBinding.h)
            mBinding.o.setText(clipText)
            submitSearch()
        }

        // 点击搜素图标按钮
        mBinding.w.setOnClickListener { submitSearch() }


        // 点击主图视频图标按钮
        mBinding.J.setOnClickListener {
            // Only the first URL of the list is used; all three video buttons hand it to
            // FunctionDispatcher under the same style code.
            val urls = shotBean?.taobao_videourl
            if (urls.isNullOrEmpty().not()) {
                val model = Function.FunctionModel()
                model.keyword = urls!![0]
                FunctionDispatcher.getInstance().dispatchStyle(this, "B14005", model)
            }
        }

        // 点击评论视频图标按钮
        mBinding.B.setOnClickListener {
            val urls = shotBean?.comment_videourl
            if (urls.isNullOrEmpty().not()) {
                val model = Function.FunctionModel()
                model.keyword = urls!![0]
                FunctionDispatcher.getInstance().dispatchStyle(this, "B14005", model)
            }
        }

        // 点击短视频图标按钮
        mBinding.N.setOnClickListener {
            val urls = shotBean?.dy_videourl
            if (urls.isNullOrEmpty().not()) {
                val model = Function.FunctionModel()
                model.keyword = urls!![0]
                FunctionDispatcher.getInstance().dispatchStyle(this, "B14005", model)
            }
        }


        //点击主图的保存图标按钮
        mBinding.H.setOnClickListener {
            // Collects the URLs of the selected main images in list order, sending a null imgUrl
            // as "". If the list is empty, nothing happens, not even the toast.
            if (mainImgList.isNotEmpty()) {
                val selUrl = ArrayList<String>()
                for (mainImgBean in mainImgList) {
                    if (mainImgBean.isSelected) {
                        selUrl.add(mainImgBean.imgUrl ?: "")
                    }
                }
                if (selUrl.size < 1) {
                    ToastUtils.showInfo("请选择要保存的图片！")
                } else {
                    mViewModel.saveUrls(this, selUrl)
                }
            }
        }

        //滚动监听指向置顶
        mBinding.U.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val move = oldScrollY - scrollY
            // oldScrollY - scrollY is negative when scrolling down, for example 100 - 250 = -150,
            // which shows the control that scrolls back to the top; any upward or zero move hides
            // it.
            if (move < 0) {
                ViewUtils.visible(mBinding.O)
            } else {
                ViewUtils.gone(mBinding.O)
            }
        })

        // 点击置顶图标
        mBinding.O.setOnClickListener { mBinding.U.smoothScrollTo(0, 0) }
    }

    /**
     * 重新进入页面时刷新状态
     */
    private fun refreshSearchState() {
        // Runs on return to the page and re-reads the clipboard into clipText before the views are
        // chosen.
        val input = mBinding.o.text.toString().trim()
        // 检测剪切板状态
        isClipboardChanged(input)
        // If the clipboard holds nothing or a single space, visibility stays as it was. With an
        // empty input the prompt shows the clipboard text; with input present, only m is shown.
        if (clipText != "" && clipText != " ") {
            if (input.isEmpty()) {
                ViewUtils.gone(mBinding.m)
                ViewUtils.gone(mBinding.h)
                ViewUtils.visible(mBinding.j)
                mBinding.l.text = clipText
            } else {
                ViewUtils.gone(mBinding.j)
                ViewUtils.gone(mBinding.h)
                ViewUtils.visible(mBinding.m)
            }
        }
    }

    /**
     * 读取剪切板并判断其内容是否与输入内容相同
     */
    private fun isClipboardChanged(oldData: String): Boolean {
        // Unlike updateClipboardUi, this always overwrites clipText, even with "". It returns true
        // only when the clipboard text equals oldData; for example, clip "abc" with input "abc"
        // gives true.
        val clip = readClipboard()
        clipText = clip ?: ""
        return !clip.isNullOrEmpty() && clipText == oldData
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        bindClickListeners()
        // From Android 10 (Q), the platform lets only the focused app read the clipboard; on those
        // versions the read runs 500 ms after initView instead of immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Handler().postDelayed({ updateClipboardUi() }, 500)
        } else {
            updateClipboardUi()
        }
    }

    /**
     * 绑定数据
     */
    private fun bindShotData(shotItem: RealShotBean) {
        //绑定标题
        mBinding.R.text = shotItem.itemtitle
        //绑定销量
        mBinding.P.text = shotItem.itemsale

        //绑定主图图片
        if (!shotItem.item_image.isNullOrEmpty()) {
            // Every URL becomes an unselected RealShotMainImgBean, and each bind creates a new
            // adapter and a 3-column GridLayoutManager.
            ViewUtils.visible(mBinding.G)
            ViewUtils.gone(mBinding.F)
            mainImgList.clear()
            for (url in shotItem.item_image!!) {
                mainImgList.add(RealShotMainImgBean(url, false))
            }
            mainImageAdapter = RealShotMainImageAdapter(this)
            mBinding.D.layoutManager = GridLayoutManager(this, 3)
            mBinding.D.adapter = mainImageAdapter
            if (!itemDecorationAdded) {
                mBinding.D.addItemDecoration(
                    SkuVerticalItemDecoration(
                        this, 0, 0, 4
                    )
                )
                itemDecorationAdded = true
            }
            // The adapter receives mainImgList itself, the same list that onCheckChanged edits and
            // the save button reads.
            mainImageAdapter!!.setNewData(mainImgList)
        } else {
            ViewUtils.visible(mBinding.F)
            ViewUtils.gone(mBinding.G)
        }

        // 评论视频按钮
        if (shotItem.comment_videourl.isNullOrEmpty()) {
            // Each video kind switches a pair of views so that exactly one of the pair is visible,
            // depending on whether its URL list is empty.
            ViewUtils.visible(mBinding.A)
            ViewUtils.gone(mBinding.B)
        } else {
            ViewUtils.visible(mBinding.B)
            ViewUtils.gone(mBinding.A)
        }

        // 短视频按钮
        if (shotItem.dy_videourl.isNullOrEmpty()) {
            ViewUtils.gone(mBinding.N)
            ViewUtils.visible(mBinding.L)
        } else {
            ViewUtils.visible(mBinding.N)
            ViewUtils.gone(mBinding.L)
        }

        // 主图视频按钮
        if (shotItem.taobao_videourl.isNullOrEmpty()) {
            ViewUtils.visible(mBinding.I)
            ViewUtils.gone(mBinding.J)
        } else {
            ViewUtils.visible(mBinding.J)
            ViewUtils.gone(mBinding.I)
        }

        // 评论图片
        if (shotItem.comment_imageurl.isNullOrEmpty()) {
            ViewUtils.visible(mBinding.x)
            ViewUtils.gone(mBinding.y)
        } else {
            ViewUtils.visible(mBinding.y)
            ViewUtils.gone(mBinding.x)
            //处理url 每个url开头必须含有"http:"
            shotBean?.comment_imageurl?.forEachIndexed { index, s ->
                if (!s.startsWith("http:") && !s.startsWith("https:")) {
                    // Rewrites shotBean's list in place, which is the same object as shotItem when
                    // called from registerObserver. Any entry that does not start with http: or
                    // https: gets "http:" added in front, so "img/a.jpg" becomes "http:img/a.jpg".
                    shotBean!!.comment_imageurl!![index] = "http:$s"
                }
            }
            commentImgAdapter = RealShotCommentImgAdapter(this)
            // Uses a 4-column grid with the same add-once decoration rule as the main grid.
            mBinding.y.layoutManager = GridLayoutManager(this, 4)
            mBinding.y.adapter = commentImgAdapter
            if (!commentDecorationAdded) {
                mBinding.y.addItemDecoration(
                    SkuVerticalItemDecoration(
                        this, 0, 0, 4
                    )
                )
                commentDecorationAdded = true
            }
            // The adapter gets the rewritten list, which onItemClick also passes to the viewer, so
            // the positions line up.
            commentImgAdapter!!.setNewData(shotBean?.comment_imageurl)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    // position indexes comment_imageurl; nothing opens while shotBean or its list is null.
    override fun onItemClick(position: Int) {
        shotBean?.comment_imageurl?.let {
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .U(true)
                .asCustom(ImageViewerPopup(this, null, it, position))
                .show()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Applies the same Android 10 delay as initView before the clipboard is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Handler().postDelayed({ refreshSearchState() }, 500)
        } else {
            refreshSearchState()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.statusLiveData.observe(this) { status: Status<*> ->
            if (status.status == 0) {
                // Status 0 counts as success and its content is cast to RealShotBean; any other
                // status only shows its message and leaves the last result on screen.
                shotBean = status.content as RealShotBean
                bindShotData(shotBean!!)
                ViewUtils.gone(mBinding.p)
                ViewUtils.visible(mBinding.v)
            } else {
                ToastUtils.showInfo(status.message)
            }
        }
    }

    /**
     * 主图查看点击事件
     */
    override fun onImageClick(position: Int) {
        // The viewer gets all main image URLs, not just the selected ones, with a null URL passed
        // as "", and opens at the tapped position.
        if (mainImgList.isNotEmpty()) {
            val imgUrl = ArrayList<String>()
            for (mainImgBean in mainImgList) {
                imgUrl.add(mainImgBean.imgUrl ?: "")
            }
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .U(true)
                .asCustom(ImageViewerPopup(this, null, imgUrl, position))
                .show()
        }
    }

    /**
     * 主图选择点击事件处理
     * @param position
     * @param isChecked
     */
    override fun onCheckChanged(position: Int, isChecked: Boolean) {
        if (mainImgList.isNotEmpty()) {
            // An out-of-range position is ignored, but the adapter still gets the list again; for
            // example, with size 3 and position 5 it only refreshes.
            if (mainImgList.size > position) {
                val oldItem = mainImgList[position]
                oldItem.isSelected = isChecked
            }
            mainImageAdapter?.setNewData(mainImgList)
        }
    }
}
