package com.selnelin.fdsh.network.tools

/**
 * 响应状态
 */
enum class RequestStatus {

    /**
     * Each run emits LOADING and ends with COMPLETE.
     */
    LOADING,

    //网络成功
    SUCCESS,

    // 请求完成
    COMPLETE,

    //请求异常
    ERROR
}
