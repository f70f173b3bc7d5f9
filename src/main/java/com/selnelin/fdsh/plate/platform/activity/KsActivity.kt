/*
 * Hosts a category browser: a promotional banner on top, a tab strip with one KsFragment per
 * category in a ViewPager, and a button that fetches an invitation poster to share or save.
 * initData asks KsViewModel for banners and categories, and registerObserver routes each LiveData
 * Status to a handler that builds the banner, the tabs or the poster popup. Page selection is
 * tracked in selectedIndex, which the refresh button and the category popup use to address the
 * current page through the activity-scoped KsCommonViewModel. That view model also drives the
 * visibility of the top image.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityKsBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.ks.KsCategory
import com.selnelin.fdsh.entity.ks.KsCategoryWithPos
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.banner.NumIndicator
import com.selnelin.fdsh.plate.common.popup.BottomInvitationPopup
import com.selnelin.fdsh.plate.common.popup.BottomInvitationPopup.ItemType
import com.selnelin.fdsh.plate.common.popup.BottomInvitationPopup.ItemType.TYPE_MOMENT
import com.selnelin.fdsh.plate.common.popup.BottomInvitationPopup.ItemType.TYPE_SAVE
import com.selnelin.fdsh.plate.common.popup.BottomInvitationPopup.ItemType.TYPE_WX
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.mine2.adapter.MineImageAdapter
import com.selnelin.fdsh.plate.platform.fragment.KsFragment
import com.selnelin.fdsh.plate.platform.popup.KsCategoryPopup
import com.selnelin.fdsh.plate.platform.vm.KsCommonViewModel
import com.selnelin.fdsh.plate.platform.vm.KsViewModel
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import app.ui.TabSelectAdapter

class KsActivity : BaseVmVbActivity<KsViewModel, ActivityKsBinding>() {
    /**
     * Created lazily, so it is only built on the first banner click that records a statistic.
     */
    private val mStatisticsKtViewModel by lazy { StatisticsKtViewModel() }

    /**
     * Holds the category string last picked in the popup for each page, keyed by page index, so
     * reopening the popup on a page shows that page's earlier choice.
     */
    private val categoryNames: MutableMap<Int, String> = mutableMapOf()
    /**
     * Set by the ViewPager listener in initView and stays 0 until a page is selected.
     */
    private var selectedIndex: Int = 0
    /**
     * Assigned in initView from ViewModelProvider, so every use goes through ?. and does nothing
     * while it is null.
     */
    private var commonViewModel: KsCommonViewModel? = null

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onServiceClicked(view: View) {
        this.jumpToService()
    }

    private fun onRefreshClicked(view: View) {
        commonViewModel?.setSelectedPosition(selectedIndex)
    }

    private fun onLoadClicked(view: View) {
        mViewModel.getKsInvitePoster()
    }

    private fun onCategoryClicked(view: View) {
        // A page with no earlier pick opens the popup with "0".
        val category: String = categoryNames[this.selectedIndex] ?: "0"
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(KsCategoryPopup(this, category) { s ->
                categoryNames[this.selectedIndex] = s
                // The choice is stored before it is published, so the next popup on this page
                // starts from it.
                commonViewModel?.setCategory(KsCategoryWithPos(this.selectedIndex, s))
            })
            .show()
    }

    private fun onPosterStatus(status: Status<*>) {
        if (status.isSucceed) {
            showInvitationPoster(status.content as String)
        } else {
            ToastUtils.showError(status.message)
        }
    }

    private fun onLoadingChanged(value: Int?) {
        // Only 0 and 1 have an effect; any other value, including null, leaves the top image
        // unchanged.
        when (value) {
            0 -> show(mBinding.imageTop)
            1 -> hide(mBinding.imageTop)
        }
    }

    private fun onBannerStatus(status: Status<*>) {
        if (status.isSucceed) {
            // An unchecked cast; a successful status whose content is null or empty hides the
            // banner instead of building it.
            val functions: List<Function>? = status.content as List<Function>?
            if (!functions.isNullOrEmpty()) {
                setupBanner(functions)
            } else {
                hide(mBinding.ksBanner)
            }
        } else {
            // A failed banner request leaves the banner as it was and only shows an informational
            // toast.
            ToastUtils.showInfo(status.message)
        }
    }

    private fun onCategoriesStatus(status: Status<*>) {
        if (status.isSucceed) {
            val categoryList: List<KsCategory>? = status.content as List<KsCategory>?
            if (!categoryList.isNullOrEmpty()) {
                setupCategoryTabs(categoryList)
            }
        } else {
            ToastUtils.showError(status.message)
        }
    }

    private fun setupCategoryTabs(categories: List<KsCategory>) {
        // Titles are filled in the same order as the fragments are added, so tab i and page i
        // refer to the same category.
        val titles = Array(categories.size) { "" }
        for ((pos, category) in categories.withIndex()) {
            titles[pos] = category.cat_name ?: ""
            // A missing cat_id is passed as "0", and the list index is passed as the fragment's
            // position.
            val fragment = KsFragment.create((category.cat_id ?: 0).toString(), pos)
            pagerAdapter.addFragment(fragment)
        }

        mBinding.viewPager.apply {
            adapter = pagerAdapter
            // Keeps every category page alive, so switching tabs does not recreate fragments.
            offscreenPageLimit = categories.size
        }

        mBinding.tabLayout.apply {
            setViewPager(mBinding.viewPager, titles)
            setOnTabSelectListener(object : TabSelectAdapter() {
                override fun onTabSelect(i: Int) {
                    mBinding.viewPager.currentItem = i
                }
            })
        }
    }

    private fun setupBanner(functions: List<Function>) {
        val banner = mBinding.ksBanner

        show(banner)
        banner.apply {
            setAdapter(MineImageAdapter(functions))
            addBannerLifecycleObserver(this@KsActivity)

            setIndicator(NumIndicator(context))
            // The corner radius is 10 dp, converted to pixels.
            setBannerRound(dpToPxFloat(10f))

            setOnBannerListener { data, position ->
                onBannerClick(functions, this, data, position)
            }

            addOnPageChangeListener(BannerPageListener(functions))
        }
    }

    /**
     * Maps a banner position onto the function list, records the click under "mp_banner" and
     * dispatches that function's code and model. For example, with 3 functions, position 4 becomes
     * 4 % 3 = 1, and a negative position becomes 0.
     */
    private fun onBannerClick(
        functions: List<Function>,
        banner: Banner<*, *>,
        instance: Any?,
        position: Int
    ) {
        val total = functions.size
        val p: Int = when {
            position < 0 -> 0
            position >= total -> position % total
            else -> position
        }

        // Stops before indexing if the mapped value still falls outside the list.
        if (p < 0 || p >= total) {
            return
        }

        val function = functions[p]

        mStatisticsKtViewModel.recordClick("mp_banner", function.id)
        FunctionDispatcher.getInstance().dispatchStyle(
            banner.context,
            function.functionCode,
            function.functionModel
        )
    }

    /**
     * Attached to the banner by setupBanner and given the same function list as the click handler;
     * the scroll callbacks have empty bodies.
     */
    class BannerPageListener(private val functions: List<Function>) :
        OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            val total = functions.size
            val p: Int = when {
                position < 0 -> 0
                position >= total -> position % total
                else -> position
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * 展示邀请海报
     */
    private fun showInvitationPoster(content: String) {
        //data:image/png;base64,
        val mark = "base64,"
        // Keeps only the text after "base64,", so a "data:image/png;base64,..." string becomes its
        // bare payload. If the mark is missing, indexOf returns -1 and the cut starts at index 6.
        val encodedString = content.let {
            it.substring(it.indexOf(mark) + mark.length)
        }
        // Base64.decode throws IllegalArgumentException on malformed input, which this method does
        // not catch.
        val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(
            decodedBytes, 0,
            decodedBytes.size
        )
        // BitmapFactory.decodeByteArray returns null when the bytes are not an image it can
        // decode, which leads to the error toast below.
        if (bitmap != null) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false).dismissOnBackPressed(true)
                .asCustom(
                    BottomInvitationPopup(this, bitmap,
                        object : BottomInvitationPopup.ItemListener {
                            override fun onItemSelected(type: ItemType) {
                                // The decoded bitmap is captured by the listener, so every option
                                // in the popup shares the same image.
                                sharePoster(bitmap, type)
                            }
                        })
                )
                .show()
        } else {
            ToastUtils.showError("数据错误")
        }
    }


    /**
     * 分类页面适配器
     */
    private val pagerAdapter: MainPagerAdapter =
        MainPagerAdapter(supportFragmentManager, 1)

    /**
     * Only starts the two requests; their results arrive through the LiveData observed in
     * registerObserver.
     */
    override fun initData() {
        mViewModel.getKsBanner()
        mViewModel.getKsCategory()
    }


    private fun jumpToService() {
        val functionModel = Function.FunctionModel()
        functionModel.type = "10".toInt()
        FunctionDispatcher.getInstance()
            .dispatchStyle(this, "B11005", 10)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Scoped to this activity, so other components that request KsCommonViewModel from the
        // same activity get the same instance.
        commonViewModel = ViewModelProvider(this)[KsCommonViewModel::class.java]
        // Pushes the back button below the status bar by the status bar's height.
        mBinding.ksBackIv.setTopMargin(BarUtils.getStatusBarHeight())
        //返回键
        mBinding.ksBackIv.setOnClickListener { onBackClicked(it) }
        mBinding.ksTvSearchBar.setOnClickListener { onServiceClicked(it) }
        // Asks the shared view model to act on whichever page is currently selected.
        mBinding.imageTop.setOnClickListener { onRefreshClicked(it) }
        //分享
        mBinding.llInviteFriends.setOnClickListener { onLoadClicked(it) }
        //分类
        mBinding.ksIvCategory.setOnClickListener { onCategoryClicked(it) }
        //页面选中页码
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectedIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    /**
     * 分享海报
     */
    fun sharePoster(bitmap: Bitmap, type: ItemType) {
        // Both WeChat branches require BasicApp.wxApi to report an installed client; a null wxApi
        // takes the toast branch as well.
        when (type) {
            TYPE_WX -> {
                if (BasicApp.wxApi?.isWXAppInstalled == true) {
                    // The chat branch passes 0 to WeChatShare.shareBitmap, and the moments branch
                    // passes 1.
                    WeChatShare.shareBitmap(0, bitmap)
                } else {
                    ToastUtils.showError("您还未安装微信客户端")
                }
            }

            TYPE_MOMENT -> {
                if (BasicApp.wxApi?.isWXAppInstalled == true) {
                    WeChatShare.shareBitmap(1, bitmap)
                } else {
                    ToastUtils.showError("您还未安装微信客户端")

                }
            }

            TYPE_SAVE -> {
                var path: Uri? = null
                // The save and the toast both happen inside the block handed to
                // dealWithAllowStorage. A null Uri from saveShareBitmapImage is treated as a
                // failed save.
                dealWithAllowStorage(this) {
                    path = FileUtils2.saveShareBitmapImage(bitmap)
                    if (path != null) {
                        ToastUtils.showWarning("图片已保存至相册")
                    } else {
                        ToastUtils.showInfo("图片保存失败")
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.getPoster().observe(this) { status: Status<*> ->
            onPosterStatus(status)
        }

        // If commonViewModel is still null here, the ?. chain skips this observer entirely.
        commonViewModel?.visibility?.observe(this) { value ->
            onLoadingChanged(value)
        }

        mViewModel.getBanners().observe(this) { status ->
            onBannerStatus(status)
        }

        // Tabs are built only after the category list arrives, since setupCategoryTabs needs it.
        mViewModel.getCategories().observe(this) { status ->
            onCategoriesStatus(status)
        }
    }
}
