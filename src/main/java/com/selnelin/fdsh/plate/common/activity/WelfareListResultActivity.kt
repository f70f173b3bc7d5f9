/*
 * Builds a welfare goods list: the user picks one cover from a horizontal list, types a title and
 * subtitle, and gathers goods across two pager pages, then either previews it in a browser or
 * saves it. View-model streams drive the state: editorStatus loads an existing list's cover id,
 * texts and goods, then requests the covers, and coverStatus uses that cover id to mark the
 * matching cover. selectedItem and currentItem add and remove goods in listData, and each change
 * is republished through itemMap to update the counter tab. Preview and save share the same checks
 * (cover, then title and subtitle, then goods), and each save reply updates activityId and sends a
 * local broadcast.
 */
package com.selnelin.fdsh.plate.common.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityWelfareListResultBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.tool.WelfareBean
import com.selnelin.fdsh.entity.tool.WelfareCoverBean
import com.selnelin.fdsh.entity.tool.WelfareCoverChildBean
import com.selnelin.fdsh.entity.tool.WelfareEditorBean
import com.selnelin.fdsh.entity.tool.WelfareResponseBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.toJson
import com.selnelin.fdsh.plate.common.BrowserActivity
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.adapter.WelfareListCoverAdapter
import com.selnelin.fdsh.plate.common.fragment.WelfareAllowAddFragment
import com.selnelin.fdsh.plate.common.fragment.WelfareAlreadyAddFragment
import com.selnelin.fdsh.plate.common.popup.CenterShareAppPopup
import com.selnelin.fdsh.plate.common.vm.WelfareListResultViewModel
import com.lxj.xpopup.XPopup

/**
 * Implements the cover adapter's item listener, so taps on a cover reach onItemClick.
 */
class WelfareListResultActivity : BaseVmVbActivity<WelfareListResultViewModel, ActivityWelfareListResultBinding>(), WelfareListCoverAdapter.OnItemListener{
    private var coverAdapter: WelfareListCoverAdapter? = null

    /**
     * Any value above zero opens the second page at start.
     */
    private var data_tab: Int = 0
    /**
     * The cover whose isCheck is true supplies image_id for preview and save; if several were
     * checked, the last one wins because the loops keep overwriting url.
     */
    private val listCover: ArrayList<WelfareCoverChildBean> = arrayListOf()
    /**
     * Keyed by itemId, so the same goods can appear only once; insertion order becomes the order
     * of WelfareBean.data.
     */
    private val listData: LinkedHashMap<String, GoodsItem> by lazy {  LinkedHashMap() }
    /**
     * Empty means a new list: covers then default to the first entry, and added or removed goods
     * are also sent to addListing. Replaced by the id returned after a save or preview.
     */
    private var activityId: String = ""
    /**
     * Set from editor data and matched against cover ids when the cover list arrives.
     */
    private var coverId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves an empty id, which the rest of the class treats as a new list.
        activityId = intent.getStringExtra("ID") ?: ""
        data_tab   = intent.getIntExtra("data_tab", 0)
        val selectedGoods: ArrayList<GoodsItem> = intent?.getParcelableArrayListExtra("selected_goods") ?: arrayListOf()


        setCheckTitle(false)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        // Called even when activityId is empty.
        mViewModel.getHaveChosenItem(activityId)

        // 设置两个Fragment
        setupPager()
        // 监听标题和副标题的输入
        bindInputListeners()

        //如果是已添加就切
        if (selectedGoods.isNotEmpty()) {
            // Seeds the selection from the caller; entries with the same itemId replace earlier
            // ones.
            selectedGoods.forEach {
                listData[it.itemId] = it
            }
            mBinding.n.setCurrentItem(1)
            // Re-posting the same map instance is what fires the itemMap observer and refreshes
            // the count tab.
            mViewModel.itemMap.value = listData
        }
        if (data_tab > 0) {
            mBinding.n.setCurrentItem(1)
        }
    }


    private fun bindInputListeners() {
        // 监听标题
        mBinding.r.addTextChangedListener(titleWatcher)
        // 监听副标题
        mBinding.w.addTextChangedListener(subWatcher)

        mBinding.h.setOnClickListener { finish() }
    }


    private val titleWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only shows the length against 6, e.g. "4/6"; it does not limit input.
            mBinding.s.text = "${s?.length ?: 0}/6"
        }
    }

    private val subWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mBinding.x.text = "${s?.length ?: 0}/8"
        }
    }

    private fun setupPager() {
        val adapter = MainPagerAdapter(supportFragmentManager, 1)
        // Page 0 is the addable goods and page 1 the added goods; the j/k click handlers and
        // onPageSelected rely on this order.
        adapter.addFragment(WelfareAllowAddFragment())
        adapter.addFragment(WelfareAlreadyAddFragment())
        mBinding.n.adapter = adapter

        mBinding.j.setOnClickListener { mBinding.n.setCurrentItem(0) }
        mBinding.k.setOnClickListener { mBinding.n.setCurrentItem(1) }
        mBinding.n.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Page 0 highlights j and hides l; any other page highlights k and shows l.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setTabSelectedStyle(mBinding.j)
                    setTabUnselectedStyle(mBinding.k)
                    mBinding.l.hide()
                } else {
                    setTabSelectedStyle(mBinding.k)
                    setTabUnselectedStyle(mBinding.j)
                    mBinding.l.show()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })


        // 预览
        mBinding.u.setOnClickListener {
            // Empty url means no cover is checked.
            var url = ""
            listCover.forEach {
                if (it.isCheck) {
                    url = it.id ?: ""
                }
            }
            // Checks run in order cover, texts, goods, and only the first failure is shown as a
            // toast.
            if (url.isNotEmpty()) {

                val title = mBinding.r.text.trim().toString()
                val sub   = mBinding.w.text.trim().toString()
                if (title.isNotEmpty() && sub.isNotEmpty()) {
                    if (listData.isNotEmpty()) {
                        // Copies the map values in insertion order.
                        val selectedList = arrayListOf<GoodsItem>()
                        listData.forEach {
                            selectedList.add(it.value)
                        }

                        val welfareBean = WelfareBean()
                        welfareBean.id = activityId
                        welfareBean.image_id = url
                        welfareBean.activity_title = title
                        welfareBean.activity_recommend = sub
                        welfareBean.data = selectedList

                        val intent = Intent(this@WelfareListResultActivity, BrowserActivity::class.java)
                        intent.putExtra("show_bar", "3")
                        intent.putExtra("is_check_title", false)
                        intent.putExtra("url", "https://preview.example/login?page=/Flexiblev2/preview")
                        // The preview page gets the unsaved bean directly; nothing is sent to the
                        // view model here.
                        intent.putExtra("TYPE_PREVIEW_WELFARE_LIST", welfareBean)
                        startActivity(intent)
                    }  else {
                        ToastUtils.showInfo("请选择商品")
                    }
                } else {
                    ToastUtils.showInfo("请填入标题信息")
                }
            } else {
                ToastUtils.showInfo("请选择封面图")
            }
        }

        // 保存
        mBinding.v.setOnClickListener {
            var url = ""
            listCover.forEach {
                if (it.isCheck) {
                    url = it.id ?: ""
                }
            }
            if (url.isNotEmpty()) {

                val title = mBinding.r.text.trim().toString()
                val sub   = mBinding.w.text.trim().toString()
                if (title.isNotEmpty() && sub.isNotEmpty()) {
                    if (listData.isNotEmpty()) {
                        val selectedList = arrayListOf<GoodsItem>()
                        listData.forEach {
                            selectedList.add(it.value)
                        }

                        val welfareBean = WelfareBean()
                        welfareBean.id = activityId
                        welfareBean.image_id = url
                        welfareBean.activity_title = title
                        welfareBean.activity_recommend = sub
                        welfareBean.data = selectedList
                        // Same checks and bean as preview, but the bean is sent as JSON with 1;
                        // the reply comes back through saveResult.
                        mViewModel.savePreviewWelfare(1, welfareBean.toJson())
                    }  else {
                        ToastUtils.showInfo("请选择商品")
                    }
                } else {
                    ToastUtils.showInfo("请填入标题信息")
                }
            } else {
                ToastUtils.showInfo("请选择封面图")
            }
        }
    }

    private fun setTabSelectedStyle(tv: TextView) {
        tv.setTextColor(Color.parseColor("#1A1A1A"))
        tv.setBackgroundResource(R.drawable.corner10_top_ffffff)
    }

    private fun setTabUnselectedStyle(tv: TextView) {
        tv.setTextColor(Color.parseColor("#333333"))
        tv.setBackgroundResource(R.drawable.corner10_color_ebebeb_top)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {


        mViewModel.coverStatus.observe(this) {
            // Status 0 counts as success; other replies leave the covers unchanged.
            if (it.status == 0) {
                val welfareCoverBean = it.content as WelfareCoverBean
                welfareCoverBean.list?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        // Replaces rather than appends, so a repeated reply does not duplicate
                        // covers.
                        listCover.clear()                                  //更新数据源
                        listCover.addAll(it1)
                        // Index to scroll to; stays 0 when no cover matches coverId.
                        var ii = 0
                        // When editing, only the cover whose id equals coverId is checked; if none
                        // matches, none is checked and preview or save will ask for a cover until
                        // one is tapped.
                        if (activityId.isNotEmpty()) {
                            listCover.withIndex().forEach { data ->
                                data.value.isCheck = data.value.id == coverId
                                if (data.value.isCheck) {
                                    ii = data.index
                                }
                            }
                        } else {
                            listCover[0].isCheck = true
                        }
                        // A fresh adapter is built for every reply and given this activity as
                        // listener.
                        coverAdapter = WelfareListCoverAdapter()
                        coverAdapter?.setListener(this@WelfareListResultActivity)

                        val layoutManager = LinearLayoutManager(this)
                        layoutManager.orientation = RecyclerView.HORIZONTAL
                        mBinding.o.layoutManager = layoutManager
                        mBinding.o.adapter = coverAdapter
                        mBinding.o.scrollToPosition(ii)
                        coverAdapter?.setNewData(listCover)

                    }
                }
            }
        }

        // A duplicate itemId leaves listData untouched and only shows a toast.
        mViewModel.selectedItem.observe(this) {
            if (!activityId.isNotBlank()) {
                arrayListOf(it).let { it1 ->
                    mViewModel.addListing(it1)
                }
            }
            if (listData[it.itemId] == null) {
                listData[it.itemId] = it
                mViewModel.itemMap.value = listData
            } else {
                ToastUtils.showInfo("该商品已存在")
            }

        }

        // Removing an absent itemId does nothing, but the map is still re-posted.
        mViewModel.currentItem.observe(this) {
            if (!activityId.isNotBlank()) {
                arrayListOf(it).let { it1 ->
                    mViewModel.addListing(it1)
                }
            }
            listData.remove(it.itemId)
            mViewModel.itemMap.value = listData
        }

        mViewModel.itemMap.observe(this) {
            // The label counts map entries, so duplicates never inflate it.
            mBinding.k.text = "已选择商品(${it.size})"
        }


        // On success the returned id becomes activityId, so later saves target that record;
        // preview_url is passed as keyword to the "B11016" dispatch.
        mViewModel.previewResult.observe(this) {
            if (it.status == 0) {
                val model = Function.FunctionModel()
                activityId = (it.content as WelfareResponseBean).id ?: ""
                model.keyword = (it.content as WelfareResponseBean).preview_url ?: ""
                FunctionDispatcher.getInstance().dispatchStyle(this, "B11016", model)
                sendSaveBroadcast()
            } else {
                ToastUtils.showInfo("预览失败")
            }
        }

        // Reads the texts at reply time, not at the moment save was pressed.
        mViewModel.saveResult.observe(this) {
            if (it.status == 0) {
                activityId = (it.content as WelfareResponseBean).id ?: ""
                val model = Function.FunctionModel()
                model.keyword = (it.content as WelfareResponseBean).share_url ?: ""
                model.title   = mBinding.r.text.trim().toString()
                model.content = mBinding.w.text.trim().toString()

                // The popup can't be closed by an outside touch or back; its callback finishes the
                // activity.
                XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                    CenterShareAppPopup(this, model) {
                        finish()
                    })
                    .show()

                // The broadcast is sent as soon as the popup is shown, without waiting for it to
                // close.
                sendSaveBroadcast()
            } else {
                ToastUtils.showInfo("保存失败")
            }
        }

        // Both branches request the cover list, but only the success branch sets coverId first, so
        // cover matching depends on this reply.
        mViewModel.editorStatus.observe(this) {
            if (it.status == 0) {
                val welfareEditorBean = it.content as WelfareEditorBean
                welfareEditorBean.preferential_list?.let {it1 ->
                    if (it1.isNotEmpty()) {
                        // Only the first preferential entry is used for cover id, title and
                        // subtitle.
                        it1[0].run {
                            coverId = id ?: ""
                            mBinding.r.setText(title)
                            mBinding.w.setText(recommend)
                        }

                    }
                }
                // Saved goods merge into listData, overwriting any intent-supplied entry with the
                // same itemId.
                welfareEditorBean.list?.forEach {listing->
                    listData[listing.itemId] = listing
                }

                mViewModel.getCoverList()
                mViewModel.itemMap.value = listData
            }  else {
                mViewModel.getCoverList()
            }
        }

        mViewModel.countData.observe(this) {
            // l is hidden after the page change, so it stays hidden even when the new page is page
            // 1.
            mBinding.n.setCurrentItem(it)
            mBinding.l.hide()
        }
    }


    /**
     * A local broadcast with only an action; it reaches only receivers registered with this
     * process's LocalBroadcastManager.
     */
    private fun sendSaveBroadcast() {
        val intent = Intent().apply {
            action = "com.selnelin.fdsh.plate.home.Activity.ACTION_SAVE_WELFARE"
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onItemClick(position: Int) {
        // Single selection: only the tapped position stays checked, and the adapter is given the
        // same list again.
        listCover.withIndex().forEach {
            it.value.isCheck = it.index == position
        }
        coverAdapter?.setNewData(listCover)
    }

    companion object {
        /**
         * Matches the literal key read in initView.
         */
        const val DATA_TAB_KEY = "data_tab"
    }
}
