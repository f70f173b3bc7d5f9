/*
 * Shows a screen with a collapsing header, a three-column grid of items inside it, and a three-tab
 * pager of JDNineFragment pages below, all wrapped in a pull-to-refresh layout. initView binds the
 * views and wires every listener, initData asks the view model to load and builds the pager, and
 * registerObserver reacts to the view model's LiveData. The view model's count both decides
 * whether the header grid is shown and shifts the header background as the app bar scrolls.
 * Pull-to-refresh calls back into the view model, and the spinner stops once refreshFlag becomes
 * false.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.databinding.ActivityJdNineBinding
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.listener.AppBarStateChangeListener
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.platform.adapter.ExplosionAdapter
import com.selnelin.fdsh.plate.platform.fragment.JDNineFragment
import com.selnelin.fdsh.plate.platform.vm.JDNineViewModel
import com.selnelin.fdsh.utils.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class JDNineActivity : BaseSingleVMActivity<JDNineViewModel>(), OnRefreshListener {

    /**
     * Lazy, so it is created on first use when initListeners attaches it to the grid.
     */
    private val explosionAdapter by lazy { ExplosionAdapter() }

    private lateinit var binding: ActivityJdNineBinding

    override fun getLayoutId() = R.layout.activity_jd_nine

    override fun initView(savedInstanceState: Bundle?) {
        // The binding is attached to the already inflated layout and must be set before
        // initListeners, because every listener below reads it.
        binding = ActivityJdNineBinding.bind(findViewById<ConstraintLayout>(R.id.container))
        initListeners()
    }

    private fun setupViewPager() {
        // Arrays are paired by index: page i gets types[i] as its TYPE argument and titles[i] as
        // its tab label.
        val types = arrayOf("1", "2", "3")
        val titles = arrayOf("9.9元封顶", "5.9元封顶", "1.9元封顶")
        val adapter = MainPagerAdapter(supportFragmentManager, 1)

        for (i in types.indices) {
            val bundle = Bundle().apply {
                putInt("INDEX", i)
                putString("TYPE", types[i])
            }
            // Every page is a separate instance whose INDEX and TYPE arguments tell it which list
            // to show.
            adapter.addFragment(JDNineFragment::class.java.newInstance().apply {
                arguments = bundle
            })
        }

        binding.jdNineVp.adapter = adapter
        // Setting the limit to the page count keeps all three fragments alive instead of
        // recreating them on tab switches.
        binding.jdNineVp.offscreenPageLimit = types.size
        binding.jdNineTabLayout.setViewPager(binding.jdNineVp, titles)
    }

    private fun initListeners() {
        // Gives the title a top margin of getScreenHeight() plus 5dp and a 5dp bottom margin.
        ViewUtils.setMargins(binding.jdNineTvTitle, 0, getScreenHeight() + dpToPxInt(5), 0, dpToPxInt(5))
        binding.jdNineIvBack.setOnClickListener { finish() }
        binding.jdNineAppBar.addOnOffsetChangedListener( object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                // The foreground image is hidden only when fully expanded, so it also appears in
                // intermediate or null states.
                if (state == State.EXPANDED) {
                    binding.jdNineIvHeaderFg.hide()
                } else {
                    binding.jdNineIvHeaderFg.show()
                }

                // When collapsed, the tab bar becomes plain white and full width; otherwise it
                // uses the rounded drawable, inset 12dp on each side.
                if (state == State.COLLAPSED) {
                    binding.jdNineTabLayout.setBackgroundColor(Color.WHITE)
                    ViewUtils.setMargins(binding.jdNineTabLayout, 0, 0,0,dpToPxInt(6))
                } else {
                    binding.jdNineTabLayout.background = getDrawable(R.drawable.corner5_color_ffffff_shape)
                    ViewUtils.setMargins(binding.jdNineTabLayout, dpToPxInt(12),0, dpToPxInt(12), dpToPxInt(6))
                }
            }

            override fun onOffsetUpdated(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset is zero when expanded and goes negative while collapsing, so with
                // count 300 and offset -120 the background sits at 180.
                binding.jdNineIvHeaderBg.translationY = 0F + (mBaseViewModel.count + verticalOffset)
            }
        })

        binding.jdNineRvHeaderList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = explosionAdapter
            addOnScrollListener(SimpleRvGlideListener(context))
        }

        // Both handled child views act on the item at the clicked position; other ids are ignored.
        explosionAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.jd_explosion_item_cl_container -> {
                    GoodsControlHelper.openMultiProdActivity(this@JDNineActivity, explosionAdapter.getItem(position))
                }

                R.id.jd_explosion_item_tv_share -> {
                    GoodsControlHelper.shareEarn(this@JDNineActivity, explosionAdapter.getItem(position))
                }
            }
        }

        // Only pull-to-refresh is active here; paging is not driven by this layout.
        binding.jdNineSrl.setEnableLoadMore(false)
        binding.jdNineSrl.setOnRefreshListener(this@JDNineActivity)
    }

    public override fun initData() {
        mBaseViewModel.refresh()
        setupViewPager()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.reRefresh()
        mBaseViewModel.markRefreshing()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.countLiveData.observe(this) {
            // A positive count loads goodsItems into the grid; zero or less hides the grid but
            // leaves its previous data in the adapter.
            if (it > 0) {
                explosionAdapter.setNewData(mBaseViewModel.goodsItems)
                binding.jdNineRvHeaderList.show()
            } else {
                binding.jdNineRvHeaderList.hide()
            }
        }
        mBaseViewModel.refreshFlag.observe(this) {
            // The spinner is stopped only when the flag turns false; true values are ignored.
            if (!it) {
                binding.jdNineSrl.finishRefresh()
            }
        }
    }

    companion object {
        private const val TAG = "JDFunctionActivity"
    }
}
