/*
 * Keeps this view model's own copy of a title list and an index, and replaces both together.
 */
package com.selnelin.fdsh.plate.home2.vm

import com.selnelin.base.core.BaseViewModel
import com.selnelin.fdsh.entity.home.ValroRiaTitleBean
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class ValroRiaInnerVm : BaseViewModel() {
  private var position = -1

  private val titles = mutableListOf<ValroRiaTitleBean>()

  private val repo by lazy { HomeRepository() }


  /**
   * A null list is ignored, so the previous titles and position stay as they were.
   */
  fun updateTitles(list: List<ValroRiaTitleBean>?, position: Int) {
    if (list != null) {
      titles.clear()
      titles.addAll(list)
      this.position = position
    }
  }

}
