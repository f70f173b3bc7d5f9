/*
 * Empty view model that only inherits the behaviour of BaseKtViewModel.
 */
package com.selnelin.fdsh.plate.home2.vm

import com.selnelin.fdsh.base.BaseKtViewModel

class ShareStyleViewModel : BaseKtViewModel()
