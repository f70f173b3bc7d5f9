/*
 * Loads brand categories and the contents of a single category from BrandHomeRepository, and
 * publishes each outcome as a Status in one of two LiveData holders that observers reach through
 * the getters. Both loads go through requestNoCheck, whose second and third lambdas set the
 * LiveData value on success or failure. Category results are plain success or error. Content
 * results are tagged as refresh or load-more according to loadType. The repository is created
 * lazily on the first request.
 */
package com.selnelin.fdsh.plate.brand.main.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.brand.BrandCategoryBean
import com.selnelin.fdsh.entity.brand.BrandContentBean
import com.selnelin.fdsh.plate.brand.main.repository.BrandHomeRepository

class BrandLibraryFlViewModel : BaseViewModel() {
    private val repository by lazy { BrandHomeRepository() }
    private val brandCategoryStatus: MutableLiveData<Status<BaseList<BrandCategoryBean>>> =
        MutableLiveData()
    private val brandContentStatus: MutableLiveData<Status<BaseList<BrandContentBean>>> =
        MutableLiveData()

    fun loadBrandCategories() {
        // The trailing true means every category load passes a loading flag of true.
        requestNoCheck({ repository.getBrandCategory() }, {
            brandCategoryStatus.value = Status.success(it)
        }, {
            brandCategoryStatus.value = Status.error(it.message)
        }, true)
    }

    /**
     * The getters hand out the same MutableLiveData instances that the load methods write to.
     */
    fun getBrandCategoryStatus(): MutableLiveData<Status<BaseList<BrandCategoryBean>>> =
        brandCategoryStatus

    fun getBrandContentStatus(): MutableLiveData<Status<BaseList<BrandContentBean>>> =
        brandContentStatus

    /**
     * For example, loadType 3 yields refreshSuccess or refreshError, while loadType 1 yields
     * moreSuccess or moreError. The showLoading default is false, unlike in loadBrandCategories.
     */
    fun loadCategoryContents(loadType: Int, categoryId: String, showLoading: Boolean = false) {
        requestNoCheck({ repository.getCategoryActivity(categoryId) }, {
            // load type 3 is a refresh, anything else loads more
            if (loadType == 3) {
                brandContentStatus.value = Status.refreshSuccess(it)
            } else {
                brandContentStatus.value = Status.moreSuccess(it)
            }
        }, {
            // Failures follow the same loadType split, so the observer sees an error on the same
            // refresh or load-more channel as the request.
            if (loadType == 3) {
                brandContentStatus.value = Status.refreshError(null, it.message)
            } else {
                brandContentStatus.value = Status.moreError(null, it.message)
            }
        }, showLoading)
    }
}
