/*
 * Shows a collapsing screen with a banner and one JDFunctionFragment page per tab, set up from the
 * "DATA" string and "DATA2" parcelable extras. initView checks both extras, sets the title and
 * wires the views through setupViews. initData asks the view model to refresh, and the bannerCount
 * and tabCount observers then show the banner and build the pager from the view model's lists. A
 * tab can be chosen from the tab strip or from the dropdown popup, and both paths end in
 * mBaseViewModel.selectTab. The view model's refreshing flag is set true when the app bar looks
 * collapsed or the menu opens, and false when it looks expanded.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityJdFunctionBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.banner.ImageBannerKtAdapter
import com.selnelin.fdsh.plate.common.listener.AppBarStateChangeListener
import com.selnelin.fdsh.plate.common.listener.AppBarStateChangeListener.State
import com.selnelin.fdsh.plate.platform.fragment.JDFunctionFragment
import com.selnelin.fdsh.plate.platform.popup.JDMenuPopupView
import com.selnelin.fdsh.plate.platform.vm.JDFunctionViewModel
import com.selnelin.fdsh.utils.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.youth.banner.indicator.CircleIndicator
import app.ui.TabSelectAdapter

class JDFunctionActivity : BaseSingleVMActivity<JDFunctionViewModel>() {

    /**
     * Assigned in initView, and every other method reads it, so none of them may run before
     * initView.
     */
    private lateinit var binding: ActivityJdFunctionBinding

    /**
     * Non-null from the first menu click until the popup is dismissed, when onDismiss resets it to
     * null so the next click builds a fresh popup.
     */
    private var popupView: JDMenuPopupView? = null

    /**
     * Initialised only in setupViews, which runs only when both extras are valid, so
     * onBannerDataChanged depends on that path having run.
     */
    private lateinit var bannerAdapter: ImageBannerKtAdapter


    companion object {
        private const val TAG = "JDFunctionActivity"
    }

    //region ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ private

    private fun updateMenuArrow() {
        // tabsLoaded is set true and false by the popup callbacks below. While true, the tab
        // strip is made invisible rather than hidden, so it keeps its space, and the prompt text
        // takes its place.
        if (mBaseViewModel.tabsLoaded) {
            setInvisible(binding.jdFunctionTabLayout)
            binding.jdFunctionIvMenuSwitch.setImageResource(R.drawable.ic_more_up_red)
            binding.tvSelect.text = "请选择"
        }else{
            show(binding.jdFunctionTabLayout)
            binding.jdFunctionIvMenuSwitch.setImageResource(R.drawable.ic_more_down)
            binding.tvSelect.text = ""
        }
    }

    /**
     * Runs on every tabCount emission and builds a new adapter each time. Each fragment gets the
     * screen type as TYPE_UI, its position as INDEX and the tab's own type as TYPE. With an empty
     * tab list it returns before touching the pager or tab strip.
     */
    private fun setupTabs() {
        val tabsList = mBaseViewModel.tabs
        if (tabsList.isEmpty()) return
        val adapter = MainPagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        val titles = arrayOfNulls<String>(tabsList.size)
        tabsList.forEachIndexed { index, jdTabBean ->
            titles[index] = jdTabBean.name
            val bundle = Bundle().apply {
                putString("TYPE_UI", mBaseViewModel.type)
                putInt("INDEX", index)
                putString("TYPE", jdTabBean.type)
            }
            val fragment = JDFunctionFragment::class.java.newInstance().apply { arguments = bundle }
            adapter.addFragment(fragment)
        }
        binding.jdFunctionVp.apply {
            this.adapter = adapter
            // The limit equals the tab count, so with 5 tabs up to 5 pages are kept on each side
            // and every page stays alive once created.
            offscreenPageLimit = tabsList.size
        }
        binding.jdFunctionTabLayout.setViewPager(binding.jdFunctionVp, titles)
        // Taps on the strip only notify the view model, while the popup path in onMenuItemSelected
        // also moves the strip itself.
        binding.jdFunctionTabLayout.setOnTabSelectListener(object : TabSelectAdapter() {
            override fun onTabSelect(position: Int) {
                mBaseViewModel.selectTab(position)
            }
        })
    }


    private fun setupViews(){
        // Any other type leaves the background the layout already gives.
        when(mBaseViewModel.type){
            "B11050"->{
                binding.jdFunctionLlContent.setBackgroundColor(Color.parseColor("#D63026"))
            }
            "B11051"->{
                binding.jdFunctionLlContent.setBackgroundColor(Color.parseColor("#58A8F7"))
            }
        }
        // Starts with the collapsed look until banner data arrives, because onBannerDataChanged
        // switches to the expanded look only when there are banners.
        binding.jdFunctionIvBack.setOnClickListener(::onBackClicked)

        // init appbar listener
        updateToolbarState(AppBarStateChangeListener.State.COLLAPSED)
        binding.jdFunctionAppBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                updateToolbarState(state)
            }
        })

        // init banner
        bannerAdapter = ImageBannerKtAdapter(null)
        binding.jdFunctionBanner.apply {
            addBannerLifecycleObserver(this@JDFunctionActivity)
            setIndicator(CircleIndicator(this@JDFunctionActivity))
            bannerAdapter.contentDescription = "京东Function-轮播图"
            adapter = bannerAdapter
        }

        binding.jdFunctionIvMenuSwitch.setOnClickListener(::onMenuClicked)
    }

    /**
     * COLLAPSED makes tvSelect a white, edge-to-edge bar. Any other state, null included, gives it
     * the rounded background with 12dp side margins and sets refreshing to false.
     */
    private fun updateToolbarState(state: AppBarStateChangeListener.State?) {
        if (state == State.COLLAPSED) {
            mBaseViewModel.refreshing = true

            binding.tvSelect.apply {
                setBackgroundColor(Color.WHITE)
                ViewUtils.setAllMargins(this, 0)
            }
        } else {
            mBaseViewModel.refreshing = false
            binding.tvSelect.apply {
                background = getDrawable(R.drawable.corner5_color_ffffff_shape)
                ViewUtils.setMargins(this, 12.dpToPxInt(), 0, 12.dpToPxInt(), 0)
            }

        }
    }

    //endregion

    //region ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ override

    override fun initData() {
        // Results come back through the LiveData observed in registerObserver, not through a
        // return value.
        mBaseViewModel.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The binding wraps the root view of the layout already set from getLayoutId, so that
        // layout must contain jd_function_ll_root.
        binding = ActivityJdFunctionBinding.bind(findViewById<LinearLayout>(R.id.jd_function_ll_root))

        val data = intent.getStringExtra("DATA")
        val functionModel = intent.getParcelableExtra<Function.FunctionModel>("DATA2")
        // Both extras are required, and the title comes from the parcelable model. If either check
        // fails, the code below shows a toast and finishes the screen.
        if (!data.isBlank && functionModel != null) {
            mBaseViewModel.type = data

            // type now holds data, so this second check rejects a null or empty value that isBlank
            // let through.
            if (mBaseViewModel.type.isNullOrEmpty()){
                ToastUtils.showInfo("数据有误")
                finish()
                return
            }

            binding.jdFunctionTvTitle.text = functionModel.title
            setupViews()
            return
        }

        ToastUtils.showInfo("数据有误")
        finish()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // The observers receive only counts, and the handlers read the actual lists back from the
        // view model.
        mBaseViewModel.bannerCount.observe(this, ::onBannerDataChanged)
        mBaseViewModel.tabCount.observe(this, ::onTabDataChanged)
    }

    override fun getLayoutId() = R.layout.activity_jd_function

    //endregion

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onBannerDataChanged(count: Int) {
        if (count > 0) {
            show(binding.jdFunctionBanner)
            bannerAdapter.setNewData(mBaseViewModel.banners)
            // Gives the expanded look whenever banners exist, but it does not move the app bar
            // itself.
            updateToolbarState(State.EXPANDED)
        } else {
            hide(binding.jdFunctionBanner)
            updateToolbarState(State.COLLAPSED)
        }
    }

    /**
     * The count is ignored, so the right view is shown even when it is zero. In that case
     * setupTabs returns early.
     */
    private fun onTabDataChanged(count: Int) {
        show(binding.jdFunctionLlContentRightView)
        setupTabs()
    }

    /**
     * Collapses the app bar without animation and marks refreshing before showing the menu. If a
     * popup already exists, it only gets the current tabs instead of being rebuilt.
     */
    private fun onMenuClicked(v: View){
        binding.jdFunctionAppBar.setExpanded(false,false)
        mBaseViewModel.refreshing = true
        if (popupView == null){
            val menuPopupView = JDMenuPopupView(v.context, mBaseViewModel.tabs).apply {
                setOnViewClickListener {
                    onMenuItemSelected(it)
                }
            }

            // The cast narrows the built popup back to JDMenuPopupView so that setNewData can be
            // called on it later.
            popupView = XPopup.Builder(this)
                .atView(v)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        mBaseViewModel.tabsLoaded = true
                        updateMenuArrow()
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        mBaseViewModel.tabsLoaded = false
                        updateMenuArrow()
                        // Clears the field so the next click builds a new popup from the latest
                        // tabs.
                        this@JDFunctionActivity.popupView = null
                    }
                })
                .asCustom(menuPopupView) as JDMenuPopupView
        }else{
            popupView?.setNewData(mBaseViewModel.tabs)
        }
        popupView?.show()
    }

    private fun onMenuItemSelected(index: Int) {
        binding.jdFunctionTabLayout.currentTab = index
        mBaseViewModel.selectTab(index)
    }
}
