/*
 * Holds UI state for a favorites screen: counters, a label, visibility and, for each entry, a
 * selection flag and an int value. resetSelections sizes both lists, and selectedIndex then
 * chooses which entry updateSelection and updateSelectedValue change. setVisible can turn on a
 * one-shot flag that makes the next updateSelection be ignored. loadCollectTips posts the tip
 * request result to tipsStatus.
 */
package com.selnelin.fdsh.plate.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi

class FavoriteViewModel : BaseKtViewModel() {

    // 屏蔽接下来的changeListener
    private var suppressUpdate = false

    // 当前选中的位置
    var selectedIndex = 0

    private val apiLazy = lazy { HttpClientManager.getInstance().createService(CommonKtApi::class.java) }
    private val api: CommonKtApi
        get() = apiLazy.value

    // 收藏提示
    val tipsStatus = MutableLiveData<Status<String>>()

    // 计数器，递增时加一
    val primaryCount = MutableLiveData<Int>()

    // 由primaryCount加一得到的计数
    val secondaryCount = MutableLiveData<Int>()

    // 标签的内容
    val label = MutableLiveData<String>()

    // 当前的可见性
    private val _visible = MediatorLiveData<Boolean>()
    val visible: LiveData<Boolean>
        get() = _visible

    // 每一项的选中状态
    private val _selections = MediatorLiveData<MutableList<Boolean>>()
    val selections: LiveData<MutableList<Boolean>>
        get() = _selections

    // 每一项的值
    val values = mutableListOf<Int>()

    // 选中的值
    private val _selectedValue = MediatorLiveData<Int>()
    val selectedValue: LiveData<Int>
        get() = _selectedValue

    /**
     * If primaryCount was never set, secondaryCount becomes null.
     */
    fun incrementSecondary() {
        secondaryCount.value = primaryCount.value?.plus(1)
    }

    fun incrementPrimary() {
        // This does nothing useful until primaryCount has an initial value, because null plus one
        // is still null.
        primaryCount.value = primaryCount.value?.plus(1)
    }

    fun loadCollectTips() {
        request({ api.getCollectTip() }, {
            tipsStatus.value = Status.success(it)
        }, {
            tipsStatus.value = Status.error(it.message)
        })
    }

    /**
     * Both lists get count entries (false and 0), so selectedIndex must stay below count.
     */
    fun resetSelections(count: Int) {
        val selectionList = ArrayList<Boolean>()
        values.clear()
        var i = 0
        while (i < count) {
            selectionList.add(false)
            values.add(0)
            i++
        }
        _selections.value = selectionList
    }

    /**
     * Passing true makes only the next updateSelection call be skipped.
     */
    fun setVisible(visible: Boolean, needSuppressUpdate: Boolean = false) {
        suppressUpdate = needSuppressUpdate
        _visible.value = visible
    }

    /**
     * The skip flag is cleared here, so it swallows exactly one call.
     */
    fun updateSelection(selected: Boolean) {
        if (suppressUpdate) {
            suppressUpdate = false
            return
        }
        val selectionList = _selections.value
        // The list is changed in place and then set again so observers are notified; if
        // resetSelections was never called, the list is null and nothing changes.
        selectionList?.set(selectedIndex, selected)
        _selections.value = selectionList
    }

    fun updateSelectedValue(value: Int) {
        // An index at or beyond the size set by resetSelections throws IndexOutOfBoundsException.
        values[selectedIndex] = value
        _selectedValue.value = values[selectedIndex]
    }
}
