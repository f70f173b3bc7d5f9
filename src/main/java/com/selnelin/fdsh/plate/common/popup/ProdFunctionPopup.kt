/*
 * A full-screen popup that shows a goods item's functions in a four-column grid and acts on the
 * one the user taps. A tap closes the popup, checks login through FunctionDispatcher, then takes
 * one of three paths. The first collects the item's materials once storage access is granted. The
 * second fetches a link text on the network executor and copies it to the clipboard on the main
 * thread. Any other code is passed to FunctionDispatcher.dispatchStyle. A mostly vertical upward
 * swipe also closes the popup.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.MaterialShareAdapter
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupProdFunctionBinding
import com.selnelin.fdsh.entity.BuyLink
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.ProdFunctionAdapter
import com.selnelin.fdsh.utils.CopyUtils
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 商品功能选择弹窗
 */
class ProdFunctionPopup(
    private val mContext: Context,
    private val datas: List<Function>,
    private val goodsItem: GoodsItem
) : FullScreenPopupView(mContext) {

    /**
     * Bound to popupImplView in onCreate, so touching it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupProdFunctionBinding
    /**
     * Created on first use inside onCreate. It gets its data only at the end of onCreate, after
     * the click listener is in place.
     */
    private val mAdapter : ProdFunctionAdapter by lazy { ProdFunctionAdapter() }

    override fun onCreate() {
        super.onCreate()
        binding = PopupProdFunctionBinding.bind(popupImplView)

        binding.popupProdFunctionIvClose.setOnClickListener {
            dismiss()
        }

        binding.popupProdFunctionRv.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = mAdapter
        }
        // dismiss runs before the login check, so the popup closes even when ensureLoggedIn
        // returns false and nothing else happens.
        mAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            if (FunctionDispatcher.getInstance().ensureLoggedIn(mContext)) {
                val function = mAdapter.getItem(position)
                // The literal is on the left, so a null functionCode simply fails each comparison
                // and falls through to dispatchStyle.
                if ("B13004" == function.functionCode) {
                    //下载素材
                    dealWithAllowStorage(context) {
                        // The single goods item is wrapped in a one-element mutable list; the
                        // callbacks below only show toasts.
                        ShareHandler.getInstance().collectGoodsMaterials(context, mutableListOf(goodsItem),object :
                            MaterialShareAdapter() {
                            override fun onStart() {
                                ToastUtils.showWarning("下载中...")
                            }

                            override fun onError(message: String?) {
                                ToastUtils.showInfo("保存失败")
                            }

                            override fun onFinish(uris: List<Uri?>?) {
                                // A null result shows no toast at all, while any non-null list,
                                // even an empty one, reports success.
                                if (uris != null) {
                                    ToastUtils.showWarning("保存成功")
                                }
                            }
                        })
                    }
                }else if ("B13006"==function.functionCode){
                    //复制淘口令
                    BasicApp.getExecutors().networkIO().execute {
                        // Starts empty, so a failed fetch leaves nothing copyable and the blank
                        // check on the main thread skips the copy.
                        var tkl: String? = ""
                        // Items that isThirdPartyGoods accepts are fetched through
                        // fetchPlatformLink and read goodsLink; all others go through fetchBuyLink
                        // and read taoWord.
                        if (GoodsControlHelper.isThirdPartyGoods(goodsItem)) {
                            val baseBean = GoodsControlHelper
                                .fetchPlatformLink(goodsItem, "0", 0)
                            // Only a response with code 200 and non-null data counts as success;
                            // anything else posts an error toast and leaves tkl empty.
                            if (baseBean != null && baseBean.code == 200 && baseBean.data != null) {
                                val chainBean =
                                    baseBean.data as ChainBean
                                tkl = chainBean.goodsLink
                            } else {
                                // This block runs on the networkIO executor, so the toast is
                                // posted back to the main thread.
                                BasicApp.getExecutors().mainThread().execute {
                                    ToastUtils.showInfo(
                                        "数据有误"
                                    )
                                }
                            }
                        } else {
                            val baseBean =
                                GoodsControlHelper.fetchBuyLink(goodsItem)
                            if (baseBean != null && baseBean.code == 200 && baseBean.data != null) {
                                val buyLink = baseBean.data as BuyLink
                                tkl = buyLink.taoWord
                            } else {
                                BasicApp.getExecutors().mainThread()
                                    .execute { ToastUtils.showInfo("数据有误") }
                            }
                        }
                        // The val snapshot lets the null check inside the main-thread lambda
                        // smart-cast the value, which a captured var would not allow.
                        val finalTkl = tkl
                        BasicApp.getExecutors().mainThread().execute {
                            // The success toast appears only when the text is non-null and
                            // non-blank and CopyUtils.copy returns true. The copy uses the
                            // application context rather than the popup's.
                            if (finalTkl != null && isNotBlank(finalTkl) && CopyUtils.copy(
                                    BasicApp.getContext(), finalTkl
                                )
                            ) {
                                ToastUtils.showWarning("复制成功")
                            }
                        }
                    }
                }
                else {
                    // Every code besides the two handled above is forwarded together with its
                    // functionModel.
                    FunctionDispatcher.getInstance().dispatchStyle(context, function.functionCode, function.functionModel)
                }
            }
        }

        mAdapter.setNewData(datas)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_prod_function
    }

    /**
     * The ACTION_DOWN position in view pixels; later ACTION_MOVE events are measured against it.
     */
    private var downX = 0F
    private var downY = 0F

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event matches the else branch and goes straight to super.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x
                val moveY = event.y
                // 左右移动范围小于 100，上下移动距离大于 200，则消费掉事件不向下传递
                if (downY - moveY > 200 && Math.abs(moveX - downX) < 100) {
                    dismiss()
                    // Returning true here keeps this move event from reaching super.onTouchEvent.
                    return true
                }
            }
            else -> {}
        }
        // Down, up, cancel and smaller moves all fall through to the base popup's normal touch
        // handling.
        return super.onTouchEvent(event)
    }

}
