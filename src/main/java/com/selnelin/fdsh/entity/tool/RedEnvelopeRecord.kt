package com.selnelin.fdsh.entity.tool

// 红包记录
data class RedEnvelopeRecord(val records: ArrayList<RedEnvelopeRecordChild>? = ArrayList(),
                        val page_no: String? = "")
