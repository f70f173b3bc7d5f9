/*
 * Declares a view model with no state or behavior beyond BaseViewModel.
 */
package com.selnelin.fdsh.base2

import com.selnelin.base.core.BaseViewModel

class EmptyViewModel : BaseViewModel() {
}
