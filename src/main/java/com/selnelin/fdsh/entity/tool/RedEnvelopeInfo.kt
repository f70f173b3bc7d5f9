/*
 * Groups red envelope base info, exchange ratios, banner functions and seckill data; lists default
 * to empty and objects to null.
 */
package com.selnelin.fdsh.entity.tool

import com.selnelin.fdsh.entity.Function

data class RedEnvelopeInfo(
    val base_info : RedEnvelopeBaseInfo?= null,
    val exchange_ratio : ArrayList<ExchangeRatioChild> ?= arrayListOf(),
    val banner : ArrayList<Function> ?= arrayListOf(),
    val seckill : SeckillBean?= null
)
