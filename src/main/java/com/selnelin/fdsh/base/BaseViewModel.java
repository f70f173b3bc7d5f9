/*
 * ViewModel base that sets a public network field to the shared HttpClientManager instance at
 * construction.
 */
package com.selnelin.fdsh.base;

import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.network.HttpClientManager;

public class BaseViewModel extends ViewModel {

    public HttpClientManager network;

    public BaseViewModel() {
        this.network = HttpClientManager.getInstance();
    }

}
