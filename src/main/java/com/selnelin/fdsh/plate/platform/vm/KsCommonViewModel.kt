/*
 * Shares category, selected position and a visibility flag with observers through LiveData. Each
 * setter assigns value directly, so calls must run on the main thread.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selnelin.fdsh.entity.ks.KsCategoryWithPos

/**
 *
 * 快手平台
 *
 */
class KsCommonViewModel : ViewModel() {

    //是否显示
    val visibility = MutableLiveData<Int>()
    //选中的位置
    val selectedPosition: MutableLiveData<Int> = MutableLiveData()
    val category = MutableLiveData<KsCategoryWithPos>()

    fun setCategory(categoryWithPos: KsCategoryWithPos) {
        category.value = categoryWithPos
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    fun show() {
        visibility.value = VISIBLE
    }

    fun hide() {
        visibility.value = HIDDEN
    }

    /**
     * These are this class's own flags, not Android View constants; visibility stays unset until
     * show() or hide() is called.
     */
    companion object {
        const val HIDDEN = 0
        const val VISIBLE = 1
    }
}
