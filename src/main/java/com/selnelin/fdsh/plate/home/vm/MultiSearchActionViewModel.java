/*
 * Holds shared event channels as LiveData, covering clicks, the search keyword, page changes and
 * the back-to-top button state, so that separate observers can exchange events. Each channel is
 * exposed read-only through a LiveData getter and written only through its matching setter. Every
 * setter uses setValue, so callers must be on the main thread. Observers receive the latest value
 * rather than every intermediate one.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.SearchClickAction;
import com.selnelin.fdsh.entity.SearchPageChange;
import com.selnelin.fdsh.entity.TopButtonClickAction;

public class MultiSearchActionViewModel extends ViewModel {

    private final MutableLiveData<SearchClickAction> searchClickAction = new MutableLiveData<>();
    private final MutableLiveData<TopButtonClickAction> topButtonClickAction = new MutableLiveData<>();
    private final MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    private final MutableLiveData<SearchPageChange> searchPageChange = new MutableLiveData<>();
    /** "show" or "hide": the host's back-to-top button follows the current list's scroll. */
    private final MutableLiveData<String> topButtonVisibility = new MutableLiveData<>();

    public LiveData<SearchClickAction> getSearchClickAction() {
        return searchClickAction;
    }

    public LiveData<SearchPageChange> getSearchPageChange() {
        return searchPageChange;
    }

    public LiveData<String> getSearchKeyword() {
        return searchKeyword;
    }

    public LiveData<TopButtonClickAction> getTopButtonClickAction() {
        return topButtonClickAction;
    }

    public LiveData<String> getTopButtonVisibility() {
        return topButtonVisibility;
    }

    /**
     * The name differs from its getter: the value set here feeds getTopButtonVisibility. Any
     * string is passed on unchecked, not only "show" or "hide".
     */
    public void setTopButtonState(String state) {
        this.topButtonVisibility.setValue(state);
    }

    public void setSearchClickAction(SearchClickAction action) {
        this.searchClickAction.setValue(action);
    }

    public void setSearchPageChange(SearchPageChange change) {
        this.searchPageChange.setValue(change);
    }

    public void setSearchKeyword(String keyword) {
        this.searchKeyword.setValue(keyword);
    }

    public void setTopButtonClickAction(TopButtonClickAction action) {
        this.topButtonClickAction.setValue(action);
    }
}
