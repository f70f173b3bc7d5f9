/*
 * Declares a view model with no members beyond those its base class supplies.
 */
package com.selnelin.fdsh.plate.welfare_center.vm

import com.selnelin.base.core.BaseViewModel

class ExchangeRecordVM : BaseViewModel()
