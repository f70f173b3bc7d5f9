/*
 * Wraps posted values in ConsumableEvent; observeOnce registers a lifecycle-bound observer that
 * hands func to each event's call method instead of reading the payload directly.
 */
package com.selnelin.fdsh.helper.jetpack

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import event.ConsumableEvent

/**
 * 实现防倒灌功能：事件交给 ConsumableEvent 处理后再回调.
 */
class OneOffLiveData<T> : MutableLiveData<ConsumableEvent<T>?>() {

    companion object {

        private fun <T> invokeCallback(func: (T) -> Unit, event: ConsumableEvent<T>?) {
            // Null values posted to this LiveData are skipped, so func is not invoked for them.
            event?.call(func)
        }
    }


    fun observeOnce(owner: LifecycleOwner, func: (T) -> Unit) {
        observe(owner, Observer { event ->
            invokeCallback(func, event)
        })
    }
}
