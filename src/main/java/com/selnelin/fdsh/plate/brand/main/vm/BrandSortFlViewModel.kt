/*
 * Loads pages of brand venue activities from the repository and publishes each outcome into one
 * LiveData. Both fetch methods pass a repository call to requestNoCheck, whose success and error
 * callbacks wrap the list or the exception message in a refresh or load-more Status, chosen by
 * loadType. Results from either method land in the same resultLiveData, so observers cannot tell
 * from the value alone which call produced it.
 */
package com.selnelin.fdsh.plate.brand.main.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.brand.BrandVenueChildBean
import com.selnelin.fdsh.plate.brand.main.repository.BrandVenueRespository

class BrandSortFlViewModel : BaseViewModel() {

    /**
     * Created on first use and then reused by both fetch methods.
     */
    private val repository: BrandVenueRespository by lazy { BrandVenueRespository() }
    /**
     * Holds the latest outcome only: each callback overwrites it with a Status holding either the
     * page or an error message.
     */
    val resultLiveData = MutableLiveData<Status<BaseList<BrandVenueChildBean>>>()

    // loadType 3 is a refresh, anything else loads more
    fun getCategoryActivityOne(loadType: Int, category_id: String, page: Int) {
        // setValue must run on the main thread, so both callbacks rely on requestNoCheck
        // delivering them there.
        requestNoCheck(
            {
                repository.getVenueActivityListOne(category_id,page)
            }, {
                if (loadType == 3) {
                    resultLiveData.setValue(Status.refreshSuccess(it))
                }else{
                    resultLiveData.setValue(Status.moreSuccess(it))
                }
            }, {
                if (loadType == 3) {
                    // Errors carry null data and only the exception message, which may itself be
                    // null.
                    resultLiveData.setValue(Status.refreshError(null, it.message))
                }else{
                    resultLiveData.setValue(Status.moreError(null, it.message))
                }
            })
    }

    /**
     * Same flow as getCategoryActivityOne, but the page is requested by order_by through
     * getVenueActivityListTwo.
     */
    fun getCategoryActivityTwo(loadType: Int, order_by: String, page: Int) {
        requestNoCheck(
            {
                repository.getVenueActivityListTwo(order_by,page)
            }, {
                if (loadType == 3) {
                    resultLiveData.setValue(Status.refreshSuccess(it))
                }else{
                    resultLiveData.setValue(Status.moreSuccess(it))
                }
            }, {
                if (loadType == 3) {
                    resultLiveData.setValue(Status.refreshError(null, it.message))
                }else{
                    resultLiveData.setValue(Status.moreError(null, it.message))
                }
            })
    }
}
