/*
 * Loads the privilege page through PrivilegeViewModel and fills a horizontal recommend list, a
 * vertical category list and a tab bar built from the same categories, so a tab index and a list
 * position name the same category. Scrolling the list selects the tab of the first visible
 * category, and tapping a tab collapses the header and scrolls that category to the top. Three
 * LiveData drive the page: the page data, the link asked for a tapped brand and the invitation
 * poster, and each shows the server message on failure. Recommend taps dispatch their own function
 * without asking the server.
 */
package com.selnelin.fdsh.plate.mine2.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentPrivilegeHomepageBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.mine.PrivateRecommend
import com.selnelin.fdsh.entity.mine.PrivilegeClassify
import com.selnelin.fdsh.entity.mine.PrivilegeData
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.plate.mine2.adapter.ItemPrivilegeBrandViewBinder
import com.selnelin.fdsh.plate.mine2.adapter.ItemPrivilegeViewbinder
import com.selnelin.fdsh.plate.mine2.vm.PrivilegeViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 365 特权页：顶部推荐横向列表，分类标签和分类列表联动。A tap on a brand asks the server for its
 * link (change_link) and dispatches the answer; the bottom image shares the invitation poster.
 */
class PrivilegeFragment : BaseSingleVMFragment<PrivilegeViewModel>(),
    ItemPrivilegeViewbinder.OnBannerItemListener,
    ItemPrivilegeBrandViewBinder.OnPrivilegeItemListener {

    private lateinit var binding: FragmentPrivilegeHomepageBinding
    /**
     * Both adapters live as long as the fragment; each load only swaps their items.
     */
    private val recommendAdapter = MultiTypeAdapter()
    private val classifyAdapter = MultiTypeAdapter()
    /**
     * Lazy because requireContext needs an attached fragment; the scroll listener and the tab
     * clicks both use this one manager, so it must be the one set on vpPrivilege.
     */
    private val classifyLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_privilege_homepage

    override fun initViews(view: View, savedInstancetate: Bundle?) {
        binding = FragmentPrivilegeHomepageBinding.bind(view)
        super.initViews(view, savedInstancetate)
        binding.ivBack.setOnClickListener { requireActivity().finish() }
        binding.ivParallaxBack.setOnClickListener { requireActivity().finish() }
        // Only asks for the poster; the answer arrives through invitationData.
        binding.ivPrivilegeBottom.setOnClickListener { mBaseViewModel.loadInvitation() }

        // This fragment is the click listener for both binders.
        recommendAdapter.register(PrivateRecommend::class.java, ItemPrivilegeViewbinder(this))
        binding.ryRecommendPrivilege.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.ryRecommendPrivilege.adapter = recommendAdapter

        classifyAdapter.register(PrivilegeClassify::class.java, ItemPrivilegeBrandViewBinder(this))
        binding.vpPrivilege.layoutManager = classifyLayoutManager
        binding.vpPrivilege.adapter = classifyAdapter
        // The selected tab follows the first category on screen.
        binding.vpPrivilege.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = classifyLayoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition gives -1 when nothing is visible, hence the check;
                // for example, with the third category at the top, first is 2 and tab 2 is
                // selected without any pager.
                if (first >= 0) binding.tabPrivilegeName.onPageSelected(first)
            }
        })

        binding.smlPrivilege.setRefreshHeader(CustomRefreshHeader(requireContext()))
        // Pull-to-refresh reloads the whole page, just like the first lazy load.
        binding.smlPrivilege.setOnRefreshListener { mBaseViewModel.loadPrivilegeData() }
    }

    override fun onLazyLoad() {
        mBaseViewModel.loadPrivilegeData()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.privilegeData.observe(viewLifecycleOwner) {
            // Ends the refresh on success and on failure alike, so the header never keeps
            // spinning.
            binding.smlPrivilege.finishRefresh()
            if (it.status == 0) {
                // A success without content changes nothing on screen.
                it.content?.let { data -> showPrivilege(data) }
            } else {
                ToastUtils.showError(it.message)
            }
        }
        mBaseViewModel.changeLinkData.observe(viewLifecycleOwner) {
            if (it.status == 0) {
                // The function the server returned for the brand is dispatched as it is; null
                // content is ignored.
                it.content?.let { function ->
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(requireContext(), function.functionCode, function.functionModel)
                }
            } else {
                ToastUtils.showError(it.message)
            }
        }
        mBaseViewModel.invitationData.observe(viewLifecycleOwner) {
            val base64 = it.content?.data?.base64
            // The poster's base64 is handed to B13002 as the keyword; an empty or missing one
            // counts as a failure.
            if (it.status == 0 && !base64.isNullOrEmpty()) {
                val model = Function.FunctionModel()
                model.keyword = base64
                FunctionDispatcher.getInstance().dispatchStyle(requireContext(), "B13002", model)
            } else {
                // Falls back to a fixed text when the status has no message.
                ToastUtils.showError(it.message ?: "邀请海报获取失败")
            }
        }
    }

    private fun showPrivilege(data: PrivilegeData) {
        binding.tvTitle.text = data.title
        binding.ivPrivilegeBg.loadPngUrl(data.background)
        // A null banner list becomes empty; since the whole list is replaced, notifyDataSetChanged
        // redraws every row.
        recommendAdapter.items = data.banner ?: emptyList<Any>()
        recommendAdapter.notifyDataSetChanged()
        val classify = data.classify ?: emptyList()
        classifyAdapter.items = classify
        classifyAdapter.notifyDataSetChanged()
        // Null names become empty titles, so the tab count always equals the list size and the
        // indices stay aligned; the tabs are rebuilt on every load.
        initTabs(classify.map { it.category_name ?: "" })
    }

    private fun initTabs(titles: List<String>) {
        // A new navigator replaces the previous one on each load.
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = Color.parseColor("#CCB08A")
                    selectedColor = Color.WHITE
                    setOnClickListener {
                        // Selects the tab first, then collapses the header, then scrolls with
                        // offset 0, which puts the chosen category at the very top of the list.
                        binding.tabPrivilegeName.onPageSelected(index)
                        // The header collapses so the chosen category starts right under the tabs.
                        binding.ablPrivilegeHeader.setExpanded(false)
                        classifyLayoutManager.scrollToPositionWithOffset(index, 0)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // In MODE_WRAP_CONTENT the line is as wide as the title text.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(Color.parseColor("#E7C28E"))
                }
            }
        }
        binding.tabPrivilegeName.navigator = navigator
    }

    override fun onBannerItemClick(item: PrivateRecommend) {
        FunctionDispatcher.getInstance()
            .dispatchStyle(requireContext(), item.functionCode, item.functionModel)
    }

    override fun onPrivilegeItemClick(id: String) {
        // Brand taps go through the server first; the answer comes back through changeLinkData.
        mBaseViewModel.loadChangeLink(id)
    }
}
