/*
 * Function object that builds a new GuessGoodsAdapter every time it is invoked.
 */
package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.plate.common.adapter.GuessGoodsAdapter

object GuessAdapterFactory : () -> GuessGoodsAdapter {
    override fun invoke(): GuessGoodsAdapter = GuessGoodsAdapter()
}
