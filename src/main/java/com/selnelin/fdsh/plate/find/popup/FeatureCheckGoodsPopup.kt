/*
 * Shows a centred popup that lists a featured item's bottom goods with checkboxes and a copy-mode
 * choice, and passes the chosen positions and mode to a listener supplied by the caller. onCreate
 * clears every bottom item's check flag and sets the mode from the platform type. It also binds
 * the rows into a MultiTypeAdapter whose row binder calls back into onItemCheck. Selection state
 * lives in checkedIndexes and checkedCount; onItemCheck and the select-all box both update them,
 * and the select-all box is ticked when the count equals the list size. On confirm, the mode
 * string and index map go to the listener, or a toast appears when nothing is selected, and the
 * popup then closes.
 */
package com.selnelin.fdsh.plate.find.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupCheckGoodsBinding
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.adapter.CheckGoodsItemViewBinder
import com.lxj.xpopup.core.CenterPopupView

class FeatureCheckGoodsPopup : CenterPopupView, CheckGoodsItemViewBinder.ItemListener {

    /**
     * Each key and its value are the same checked position, so the map acts as a set; the listener
     * receives this same map object on confirm.
     */
    private var checkedIndexes = HashMap<Int, Int>()
    /**
     * Running total that is compared with the list size to decide whether the select-all box is
     * ticked.
     */
    private var checkedCount = 0
    /**
     * Copy mode: 1 for the short-link box, 0 for the cbTBPassword box, and 2 when the platform
     * check in onCreate is true; it is reset to 1 on each onCreate.
     */
    private var selectMode = 1

    private var featuredGoods: FeaturedGoodsBean? = null

    private val context: Context
    private var binding: PopupCheckGoodsBinding? = null
    /**
     * Copied into featuredGoods on each onCreate; when it is null, no rows are built and
     * select-all does nothing.
     */
    private val dataBean: FeaturedGoodsBean?
    private val items: MutableList<Any> = mutableListOf()
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    private val listener: OnCheckGoodsListener

    interface OnCheckGoodsListener {
        /**
         * mode is selectMode written as a decimal string, for example "1" for short link.
         */
        fun onCheckConfirmed(mode: String, indexes: HashMap<Int, Int>)
    }

    constructor(context: Context,
        dataBean: FeaturedGoodsBean? = null,
        listener: OnCheckGoodsListener
    ) : super(context) {
        this.context = context
        this.dataBean = dataBean
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        featuredGoods = dataBean
        // The base popup inflates popupImplView from the layout in getImplLayoutId before onCreate
        // runs, so the binding can attach here.
        binding = PopupCheckGoodsBinding.bind(popupImplView)
        checkedCount = 0
        selectMode = 1

        // 重置状态
        featuredGoods?.bottomDataBeanList?.forEach { it.check = false }

        val userInfo: UserInfo = HttpClientManager.getInstance().userInfo

        // The binder gets this popup as its ItemListener, so toggling a row's checkbox lands in
        // onItemCheck.
        val checkGoodsItemViewBinder = CheckGoodsItemViewBinder(userInfo, this)
        featuredGoods?.let {
            // 是否三方平台
            val thirdPartyPlatform =
                GoodsControlHelper.isThirdPartyPlatform(it.platformType)
            if (thirdPartyPlatform) {
                hide(binding?.groupCheckType)
            } else {
                show(binding?.groupCheckType)
            }
            // Example: for a third-party platform the mode becomes 2 and the mode boxes are
            // hidden, so clicks cannot change it.
            selectMode = if (thirdPartyPlatform) 2 else 1
            adapter.register(FeaturedGoodsBean.BottomDataBean::class.java,
                checkGoodsItemViewBinder)
            adapter.items = items
            binding?.rvGoodsList?.let { recycler ->
                recycler.layoutManager =
                    LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
                recycler.adapter = adapter
            }
            // Null entries in bottomDataBeanList are left out of the displayed rows.
            items.clear()
            for (item in it.bottomDataBeanList) {
                if (item != null) {
                    items.add(item)
                }
            }
            adapter.notifyDataSetChanged()
        }

        // 复制模式变化
        binding?.cbShortLink?.setOnClickListener {
            // Clicking the box that is already chosen changes nothing; otherwise the two boxes are
            // set so that exactly one stays ticked.
            if (selectMode != 1) {
                selectMode = 1
                binding?.cbTBPassword?.isChecked = false
                binding?.cbShortLink?.isChecked = true
            }
        }
        binding?.cbTBPassword?.setOnClickListener {
            if (selectMode != 0) {
                selectMode = 0
                binding?.cbTBPassword?.isChecked = true
                binding?.cbShortLink?.isChecked = false
            }
        }
        // 全选
        binding?.cbCheckAll?.setOnClickListener {
            featuredGoods?.let {
                val beanList = it.bottomDataBeanList
                // By the time this listener runs, isChecked already holds the state after this
                // click.
                val isCheck = binding?.cbCheckAll?.isChecked == true
                checkedCount = if (beanList == null) 0 else beanList.size
                if (isCheck) {
                    if (beanList != null) {
                        checkedCount = beanList.size
                        // Each index goes into checkedIndexes and each bean is flagged, then the
                        // rows are rebuilt and redrawn so the binders show every box ticked.
                        for (index in beanList.indices) {
                            beanList[index].check = true
                            checkedIndexes.put(index, index)
                        }
                    }
                    items.clear()
                    for (item in beanList) {
                        if (item != null) { items.add(item) }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    // Unticking select-all empties both the count and the map, so confirming
                    // afterwards shows the toast.
                    checkedCount = 0
                    checkedIndexes.clear()
                    if (beanList != null) {
                        for (index in beanList.indices) {
                            beanList[index].check = false
                        }
                        items.clear()
                        for (item in beanList) {
                            if (item != null) { items.add(item) }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        binding?.btnCancel?.setOnClickListener { dismiss() }
        // 确认选择
        binding?.btnSure?.setOnClickListener {
            if (checkedIndexes.size > 0) {
                listener.onCheckConfirmed(selectMode.toString(), checkedIndexes)
            } else {
                ToastUtils.showInfo("请选择需要复制的商品")
            }

            // Runs in both branches, so the popup closes even when only the toast was shown.
            dismiss()
        }
    }

    /**
     * Called by the row binder; position indexes straight into bottomDataBeanList. Example: with 3
     * items and 2 checked, checking the third gives a count of 3 and ticks select-all, and
     * unchecking one gives 2 and clears it.
     */
    override fun onItemCheck(position: Int, checked: Boolean) {
        if (checked) {
            checkedIndexes.put(position, position)
            checkedCount++
        } else {
            checkedIndexes.remove(position)
            checkedCount--
        }
        featuredGoods?.let {
            it.bottomDataBeanList[position].check = checked
            binding?.cbCheckAll?.isChecked = checkedCount == it.bottomDataBeanList.size
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_check_goods
    }
}
