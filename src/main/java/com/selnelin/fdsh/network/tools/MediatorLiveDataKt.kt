package com.selnelin.fdsh.network.tools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> MediatorLiveData<ResponseStatus<T>>.addResponseSource(liveData: LiveData<ResponseStatus<T>>) {
    addSource(liveData) {
        // A finished request no longer needs to be observed
        if (it.requestStatus == RequestStatus.COMPLETE) {
            // Removed before assigning, yet the COMPLETE value is still forwarded below.
            removeSource(liveData)
        }
        value = it
    }
}
