package com.selnelin.fdsh.plate.brand.order.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.base.ext.FToast
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.brand.AKCAddress
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.brand.order.adapter.AKCAddressViewBinder
import com.selnelin.fdsh.plate.brand.order.repo.ChooseAddressRepo
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 选择地址弹框
 * - [listener] 选择地址后的回调方法
 */
class AddressPopup(context: Context, private val listener: (AKCAddress) -> Unit) : BottomPopupView(context) {

    /**
     * Level codes written to viewBinder.type when a list finishes loading and switched on in the
     * row callback, in the order province, city, area.
     */
    companion object {
        const val ADDRESS_TYP_PROVINCE = 0 //省
        const val ADDRESS_TYP_CITY = 1 //市
        const val ADDRESS_TYP_AREA = 2 //区
    }

    /**
     * The lateinit views are assigned in onCreate; every loader touches llLoading and
     * recyclerView, so none may run before onCreate has found them.
     */
    private lateinit var llLoading: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvProvince: TextView
    private lateinit var tvCity: TextView
    private lateinit var tvArea: TextView
    private lateinit var recyclerView: RecyclerView
    private val repo = ChooseAddressRepo()
    /**
     * Background work runs on Dispatchers.Default, and each result switches to Main before
     * touching views; SupervisorJob keeps one failed load from cancelling the others, and
     * onDismiss cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The same list object is handed to the adapter in onCreate, so the loaders clear and refill
     * it in place and then call notifyDataSetChanged.
     */
    private val items = arrayListOf<Any>()
    private val adapter = MultiTypeAdapter()
    /**
     * A single instance collects the choice across all three levels and is the object passed to
     * listener on confirm.
     */
    private val selectedAddress = AKCAddress()

    /**
     * Runs when a row is tapped. typ is whatever was last passed to setType, so it matches the
     * level the list shows. Each level fills its own fields in selectedAddress and clears the
     * levels below it.
     */
    private val viewBinder = AKCAddressViewBinder { typ, data ->
        tvTitle.hide()

        // Province and city taps also start the next level's load, while an area tap only records
        // the area and ends the chain.
        when (typ) {
            ADDRESS_TYP_PROVINCE -> {
                tvProvince.show()
                tvProvince.text = data.provinceName
                loadCity(data.provinceCode)

                selectedAddress.provinceCode = data.provinceCode
                selectedAddress.provinceName = data.provinceName
                // Clearing the lower levels makes onConfirmClick reject a half-made choice: after
                // choosing province A, city B and area C and then tapping province D, confirm
                // warns until a new city and area are picked.
                selectedAddress.cityCode = ""
                selectedAddress.cityName = ""
                selectedAddress.areaCode = ""
                selectedAddress.areaName = ""
            }

            ADDRESS_TYP_CITY -> {
                tvCity.show()
                tvCity.text = data.cityName
                loadArea(data.cityCode) //加载区县数据

                selectedAddress.cityCode = data.cityCode
                selectedAddress.cityName = data.cityName
                selectedAddress.areaCode = ""
                selectedAddress.areaName = ""
            }

            ADDRESS_TYP_AREA -> {
                tvArea.show()
                tvArea.text = data.areaName

                // Nothing is cleared here, so tapping a different area simply overwrites the
                // previous area fields.
                selectedAddress.areaName = data.areaName
                selectedAddress.areaCode = data.areaCode
            }
        }

    }

    override fun getImplLayoutId(): Int = R.layout.popup_brand_choose_address

    /** 加载所有的省 */
    private fun getProvince() {
        // The loading view is shown and the list hidden until the request either succeeds or
        // fails; both paths restore them.
        llLoading.show()
        recyclerView.hide()

        scope.launch {
            // runCatching turns any exception from the repository into the onFailure branch, and
            // because its handlers are inline they can call withContext.
            runCatching { repo.getAkcProvince() }
                .onSuccess {
                    withContext(Dispatchers.Main) {
                        llLoading.hide()
                        recyclerView.show()


                        // Only code 200 with a non-empty list replaces the rows and switches the
                        // level; a 200 with null or empty data leaves the previous rows and
                        // viewBinder.type as they were.
                        if (it.code == 200) {
                            if (!it.data.isNullOrEmpty()) {
                                items.clear()
                                items.addAll(it.data)

                                //切换绑定类型
                                viewBinder.type = ADDRESS_TYP_PROVINCE
                                //刷新列表
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            // Non-200 responses show the server message and keep the current list.
                            FToast.error(it.msg)
                        }

                    }

                }.onFailure {
                    withContext(Dispatchers.Main) {
                        llLoading.hide()
                        recyclerView.show()
                        // The fixed text is used when the exception carries no message.
                        FToast.error(it.message ?: "请求错误")
                    }
                }
        }
    }

    /** 根据省的编码[provinceCode]加载对应的市 */
    private fun loadCity(provinceCode: String) {
        // A new load does not cancel one still running, so if two overlap, whichever finishes last
        // decides the rows and viewBinder.type.
        llLoading.show()
        recyclerView.hide()

        scope.launch {
            runCatching { repo.getAkcCity(provinceCode) }
                .onSuccess {
                    withContext(Dispatchers.Main) {
                        llLoading.hide()
                        recyclerView.show()


                        if (it.code == 200) {
                            if (!it.data.isNullOrEmpty()) {
                                items.clear()
                                items.addAll(it.data)

                                //切换绑定类型
                                viewBinder.type = ADDRESS_TYP_CITY
                                //刷新列表
                                adapter.notifyDataSetChanged()
                                //滚动到第一个位置
                                recyclerView.scrollToPosition(0)
                            }
                        } else {
                            FToast.error(it.msg)
                        }

                    }

                }.onFailure {
                    withContext(Dispatchers.Main) {
                        llLoading.hide()
                        recyclerView.show()
                        FToast.error(it.message ?: "请求错误")
                    }
                }
        }
    }

    /** 根据市的编码[cityCode]加载对应的区县 */
    private fun loadArea(cityCode: String) {
        llLoading.show()
        recyclerView.hide()

        // Same flow as loadCity, except that success sets the level to ADDRESS_TYP_AREA.
        scope.launch {
            runCatching { repo.getAkcArea(cityCode) }
                .onSuccess {
                    withContext(Dispatchers.Main) {
                        llLoading.hide()
                        recyclerView.show()


                        if (it.code == 200) {
                            if (!it.data.isNullOrEmpty()) {
                                items.clear()
                                items.addAll(it.data)

                                //切换绑定类型
                                viewBinder.type = ADDRESS_TYP_AREA
                                //刷新列表
                                adapter.notifyDataSetChanged()
                                //滚动到第一个位置
                                recyclerView.scrollToPosition(0)
                            }
                        } else {
                            FToast.error(it.msg)
                        }

                    }

                }.onFailure {
                    withContext(Dispatchers.Main) {
                        llLoading.hide()
                        recyclerView.show()
                        FToast.error(it.message ?: "请求错误")
                    }
                }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Taps on the loading view are given a listener that does nothing, which the KDoc below
        // describes as intercepting clicks while loading.
        llLoading = findViewById(R.id.ll_loading)
        llLoading.setOnClickListener { onLoadingClick(it) }

        tvTitle = findViewById(R.id.tv_choose)
        tvProvince = findViewById(R.id.tv_province)
        tvCity = findViewById(R.id.tv_city)
        tvArea = findViewById(R.id.tv_area)

        tvProvince.setOnClickListener { onProvinceClick(it) }
        tvCity.setOnClickListener { onCityClick(it) }

        //提交
        findViewById<TextView>(R.id.tv_ok).setOnClickListener { onConfirmClick(it) }

        findViewById<ImageView>(R.id.close_iv).setOnClickListener { onCloseClick(it) }

        recyclerView = findViewById(R.id.recycler_view)
        // Rows are bound by viewBinder for items of class AKCAddress, and the shared items list
        // becomes the adapter's data.
        adapter.register(AKCAddress::class.java, viewBinder)
        adapter.items = items
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        // The province list is loaded only after the adapter and views are in place.
        getProvince()
    }

    /** 加载中拦截点击，不做处理 */
    private fun onLoadingClick(v: View) {

    }

    /** [tvProvince]的点击方法[加载所有的省] */
    private fun onProvinceClick(v: View) {
        // This resets the header to the title and hides all three labels, but selectedAddress
        // keeps its old values until a new province row is tapped.
        getProvince()

        tvTitle.show()
        tvProvince.hide()
        tvCity.hide()
        tvArea.hide()
    }

    /** [tvCity] 的点击方法[加载当前省所有的市] */
    private fun onCityClick(v: View) {
        // Cities can only be reloaded once a province has been chosen. The city label stays
        // visible and the area label is hidden, but the stored area fields are not cleared here.
        if (selectedAddress.provinceCode.isNotEmpty()) {
            loadCity(selectedAddress.provinceCode)
            tvArea.hide()
        }
    }

    /** 回调选中的地址 */
    private fun onConfirmClick(v: View) {
        // All three codes must be non-empty, which only happens after a row has been tapped at
        // each level since the last province change.
        if (selectedAddress.provinceCode.isNotEmpty() && selectedAddress.cityCode.isNotEmpty() && selectedAddress.areaCode.isNotEmpty()) {
            // The listener receives the popup's own selectedAddress object rather than a separate
            // copy.
            listener(selectedAddress)
            dismiss()
        } else {
            FToast.warning("请选择完整哦～")
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling here stops any load still in flight, so its result never touches the views
        // after dismissal.
        scope.cancel()
    }

    private fun onCloseClick(v: View) {
        // Closing dismisses without calling listener, so a partial or complete selection is
        // discarded.
        dismiss()
    }

}
