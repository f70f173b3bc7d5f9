/*
 * Red envelope summary of total amount, lucky coin, pre-exchange amount and an optional broadcast.
 */
package com.selnelin.fdsh.entity.tool

data class RedEnvelopeBaseInfo (
    val total_amount : String ?= "",
    val lucky_coin : String ?= "",
    val pre_exchange_amount : String?= "",
    val broadcast : BroadCastChild ?= null
)
