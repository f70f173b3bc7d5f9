/*
 * One exchange entry with the time it was added, an amount and a cash figure.
 */
package com.selnelin.fdsh.entity.welfare

data class ExchangeRecord(val addtime: String?,
                          val amount: String?,
                          val cash: String?) {
}
