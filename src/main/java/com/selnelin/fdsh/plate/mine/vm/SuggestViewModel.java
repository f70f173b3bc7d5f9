/*
 * Holds the shared HttpClientManager for a suggestions screen and exposes one method taking a
 * start date, an end date and a page number, typed to deliver a Status-wrapped BaseList of
 * SuggestItem.
 */
package com.selnelin.fdsh.plate.mine.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.SuggestItem;
import com.selnelin.fdsh.network.HttpClientManager;

public class SuggestViewModel extends ViewModel {

    private HttpClientManager client = HttpClientManager.getInstance();

    public MutableLiveData<Status<BaseList<SuggestItem>>> loadSuggestions(String startDate,
                                                                          String endDate,
                                                                          int page) {
        MutableLiveData<Status<BaseList<SuggestItem>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        return null;
    }

}
