/*
 * Lists the user's shipping addresses in two modes read from the Intent. In select mode a tapped
 * address goes back to the caller; in manage mode it is sent to the view model together with the
 * product id. initData loads the list through getAKCAddress, and onListLoaded copies the result
 * into the list that backs the MultiTypeAdapter. Add and edit open AMAddressActivity for a result,
 * and any RESULT_OK loads the list again.
 */
package com.selnelin.fdsh.plate.brand.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.databinding.ActivityBrandAddressBinding
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.entity.brand.ListContainer
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.brand.order.adapter.BrandAddressViewBinder
import com.selnelin.fdsh.plate.brand.order.vm.BrandAddressViewModel

class BrandAddressActivity : BaseVmVbActivity<BrandAddressViewModel, ActivityBrandAddressBinding>() {
    companion object {
        const val EXTRA_DATA_BRAND_ADDRESS = "data_brand_address"
        const val EXTRA_BRAND_PROD_ID = "data_brand_prod_id"
        const val EXTRA_TYPE = "type"
        const val MODE_MANAGE = 1
        const val MODE_SELECT = 2
    }

    /**
     * Select mode is used when EXTRA_TYPE is missing.
     */
    private var mode: Int = MODE_SELECT

    /**
     * initView replaces this with getStringExtra, which returns null when the extra is absent;
     * setDefaultAddress then returns without a request.
     */
    private var brandProdId: String? = ""

    /**
     * The same instance is set as adapter.items, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private val addresses = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter()

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onAddClicked(v: View) {
        val intent = Intent(this, AMAddressActivity::class.java).apply {
            putExtra(AMAddressActivity.EXTRA_PAGE_TYPE, AMAddressActivity.PAGE_TYPE_ADD)
        }
        // onActivityResult does not check the request code, so code 1 here and code 2 for edits
        // are handled the same way.
        startActivityForResult(intent, 1)
    }

    private fun onAddButtonClicked(v: View) {
        val intent = Intent(this, AMAddressActivity::class.java).apply {
            putExtra(AMAddressActivity.EXTRA_PAGE_TYPE, AMAddressActivity.PAGE_TYPE_ADD)
        }
        startActivityForResult(intent, 1)
    }

    private fun onEmptyClick(v: View) {

    }

    private fun onListLoaded(value: ListContainer<BrandAddress>) {
        // The list is taken from the ListContainer; a null list counts as empty.
        val data = value.list
        // A null or empty list clears the adapter items and shows the empty layout.
        if (data.isNullOrEmpty()) {
            addresses.clear()
            adapter.notifyDataSetChanged()
            mBinding.llEmpty.show()
        } else {
            mBinding.llEmpty.hide()
            addresses.clear()
            addresses.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Finishes on every emission, whatever the value, including null.
     */
    private fun onFinishSignal(result: Int?) {
        finish()
    }

    private fun setDefaultAddress(address: BrandAddress) {
        // The address id is sent as a string together with the product id.
        val webPageId = brandProdId ?: return
        mViewModel.modifyWebAddress(webPageId, address.id.toString())
    }

    override fun initData() {
        super.initData()
        mViewModel.getAKCAddress()
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        mBinding.top.setTopMargin(statusBarHeight)
        // The item tap callback reads mode when the tap happens, not when it is registered.
        mode = intent.getIntExtra(EXTRA_TYPE, MODE_SELECT)
        brandProdId = intent.getStringExtra(EXTRA_BRAND_PROD_ID)

        mBinding.ivBack.setOnClickListener {
            onBackClicked(it)
        }

        mBinding.tvDone.setOnClickListener {
            onAddClicked(it)
        }

        mBinding.llEmpty.setOnClickListener {
            onEmptyClick(it)
        }

        mBinding.ivAddAddress.setOnClickListener {
            onAddButtonClicked(it)
        }

        adapter.items = addresses

        // The first lambda handles a tap on an address according to mode. The second opens that
        // address in AMAddressActivity for editing with request code 2.
        adapter.register(
            BrandAddress::class.java,
            BrandAddressViewBinder(
                { data ->
                    if (mode == MODE_SELECT) {
                        setResult(Activity.RESULT_OK, Intent().apply { putExtra(EXTRA_DATA_BRAND_ADDRESS, data) })
                        finish()
                    } else if (mode == MODE_MANAGE) {
                        setDefaultAddress(data)
                    }
                },
                { data ->
                    val intent = Intent(this, AMAddressActivity::class.java).apply {
                        putExtra(AMAddressActivity.EXTRA_PAGE_TYPE, AMAddressActivity.PAGE_TYPE_EDIT)
                        putExtra(AMAddressActivity.EXTRA_DATA_ADDRESS, data)
                    }
                    startActivityForResult(intent, 2)
                })
        )

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The first item gets 12dp on every side. Later items get no top offset, so the
                // previous item's 12dp bottom is the only gap: 12, item, 12, item, 12.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dpToPxInt(12), dpToPxInt(12), dpToPxInt(12), dpToPxInt(12))
                } else {
                    outRect.set(dpToPxInt(12), 0, dpToPxInt(12), dpToPxInt(12))
                }
            }
        })

        mBinding.recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Add, edit and delete return RESULT_OK when they succeed. Leaving with back sets no
        // result, so the list is not reloaded.
        if (resultCode == Activity.RESULT_OK) {
            mViewModel.getAKCAddress()
        }
    }

    override fun onError(e: AppException?) {
        super.onError(e)
        // Shows the empty layout on error but leaves any addresses already in the list.
        mBinding.llEmpty.show()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.addressList.observe(this) {
            onListLoaded(it)
        }

        mViewModel.updateResult.observe(this) {
            onFinishSignal(it)
        }
    }
}
