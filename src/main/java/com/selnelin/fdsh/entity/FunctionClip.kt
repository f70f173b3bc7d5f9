package com.selnelin.fdsh.entity

/**
 * Both fields default to empty, so an unset state matches neither Yes nor No.
 */
data class FunctionClip (
    var content: String? = "", //自动复制内容
    var state: String? = "" //状态 No(关闭) Yes(开启)
)
