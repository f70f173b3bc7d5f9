/*
 * Shows the confirmation screen for exchanging one item for lucky coins. initView reads the "ID"
 * extra and asks ConfirmInfoVm for the item. On success, onContainerLoaded stores goodsInfo and
 * luckCoin and fills the views. The quantity buttons and the confirm button depend on those two
 * fields. Confirm compares the balance with quantity × needLuckCoin, then either shows a top-up
 * popup or forwards everything to SubmitOrderActivity. Any load error closes the screen.
 */
package com.selnelin.fdsh.plate.check_in2.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivitySignInConfirmInfoBinding
import com.selnelin.fdsh.entity.LuckyCoinExchange
import com.selnelin.fdsh.entity.home.signin.ExchangeInfoContainer
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.resolveActivityColor
import com.selnelin.fdsh.plate.check_in2.popup.ExChangeGoodsTipPopup
import com.selnelin.fdsh.plate.check_in2.vm.ConfirmInfoVm
import com.selnelin.fdsh.plate.common.adapter.GoodsImageAdapter
import com.selnelin.fdsh.plate.common.banner.ImageBannerAdapter
import com.selnelin.fdsh.plate.common.banner.NumIndicator
import com.selnelin.fdsh.plate.home2.activity.SignInActivity
import com.lxj.xpopup.XPopup
import com.youth.banner.config.IndicatorConfig
import java.text.DecimalFormat

class ConfirmInfoActivity : BaseVmVbActivity<ConfirmInfoVm, ActivitySignInConfirmInfoBinding>() {
    /**
     * Set from the latest successful load and null before it; updateQuantity does nothing while it
     * is null.
     */
    private var goodsInfo: LuckyCoinExchange.Data? = null
    private var bannerAdapter: ImageBannerAdapter? = null
    /**
     * Balance kept as text; it becomes "0" when the response has none, and onExchangeClick parses
     * it to Double.
     */
    private var luckCoin:String?=null

    private val goodsImageAdapterLazy by lazy {
        GoodsImageAdapter()
    }
    /**
     * Shows at most two decimals and drops trailing zeros, e.g. 3 × 1.5 prints "4.5" and 2 × 10.0
     * prints "20".
     */
    private val priceFormat = DecimalFormat("#.##")

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.imageBack)

        // orEmpty turns a missing extra into "", so one isEmpty check rejects both an absent and
        // an empty ID before any request is made.
        val exchangeId = intent.getStringExtra("ID").orEmpty()
        if (TextUtils.isEmpty(exchangeId)){
            ToastUtils.showError("数据有误")
            finish()
            return
        }

        // The adapter is attached before the load starts, so setNewData in onContainerLoaded fills
        // an already bound list.
        mBinding.rvExchangeGoods.setLayoutManager(LinearLayoutManager(this))
        mBinding.rvExchangeGoods.setAdapter(goodsImageAdapterLazy)

        //加载数据
        mViewModel.getExchangeGoodsDetail(exchangeId)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mBinding.imageBack.setOnClickListener {
            onBackClick(it)
        }

        mBinding.tvConfirm.setOnClickListener {
            onExchangeClick(it)
        }

        mBinding.tvReduce.setOnClickListener {
            onMinusClick(it)
        }
        mBinding.tvAdd.setOnClickListener {
            onPlusClick(it)
        }
    }

    /**
     * Load errors and successful loads are routed to separate handlers; an error only finishes the
     * screen.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.uiChange.onError.observe(this) {
            onLoadError(it)
        }

        mViewModel.exchangeInfoLiveData.observe(this) {
            onContainerLoaded(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
    //兑换按钮
    private fun onExchangeClick(view: View){


        //兑换
        //检测是否幸运币满足
        var residueLuck=luckCoin!!.toDouble()
        // The cost is the displayed quantity × the unit coin price, e.g. quantity 3 and
        // needLuckCoin "20" give 60.0. It falls back to 0.0 when goodsInfo is null.
        var needCostLuck=mBinding.tvNum.text.toString().trim().toDouble()*(goodsInfo?.needLuckCoin?.toDouble()?:0.0)
        // When the balance is short, nothing is submitted; the method returns after showing the
        // popup.
        if(residueLuck<needCostLuck){
            // When the balance is short, the popup sends the user to SignInActivity. If ActivityUtils.isActivityExists
            // reports it for this package, this screen only finishes. Otherwise a new
            // SignInActivity is started.
            XPopup.Builder(this)
                .asCustom(ExChangeGoodsTipPopup(this, 4) {
                    if (ActivityUtils.isActivityExists(packageName, SignInActivity::class.java.name)) {
                        finish()
                    } else {
                        startActivity(Intent(this, SignInActivity::class.java))
                    }
                })
                .show()
            return
        }

        // This check is reached only when the balance covers the cost. It still checks goodsInfo
        // and luckCoin before they are passed on.
        val data = goodsInfo
        if (data == null || luckCoin.isNullOrEmpty()) {
            ToastUtils.showInfo("数据有误")
            return
        }

        // The next screen gets the item under "DATA", the balance text under "DATA2" and the
        // quantity text under "NUMBER". This screen then finishes, so going back does not return
        // to it.
        val intent = Intent(this, SubmitOrderActivity::class.java)
        intent.putExtra("DATA",goodsInfo)
        intent.putExtra("DATA2",luckCoin)
        intent.putExtra("NUMBER",mBinding.tvNum.text.toString().trim())
        startActivity(intent)
        finish()
    }

    /**
     * The quantity stays at 1 or more; a click at 1 is ignored and the totals are not recomputed.
     */
    private fun onMinusClick(view: View) {
        var num= mBinding.tvNum.text.toString().trim().toInt()
        if(num>1){
            num=num-1
            updateQuantity(num)
        }
    }

    /**
     * The quantity stays at 99 or less; a click at 99 is ignored.
     */
    private fun onPlusClick(view: View) {
        var num= mBinding.tvNum.text.toString().trim().toInt()
        if(num<99){
            num=num+1
            updateQuantity(num)
        }
    }

    private fun onLoadError(it: AppException) {
        finish()
    }

    /**
     * Writes the new quantity and redraws both totals as quantity × unit values, e.g. num 2,
     * needLuckCoin 12.5 and exchangePrice 9.99 show "25" and "19.98". While goodsInfo is null,
     * even tvNum is left unchanged.
     */
    private fun updateQuantity(num:Int){
        //数量
        val data = goodsInfo
        if (data != null){
            val needLuckCoin = data.needLuckCoin.toDouble()
            val exchangePrice = data.exchangePrice.toDouble()
            mBinding.tvNum.setText(num.toString())

            //扣除福气值
            SpanUtils.with(mBinding.tvLuckyCoin)
                .append("扣除福气值：").setForegroundColor(resolveActivityColor(R.color.color33))
                .setFontSize(11,true)
                .append(priceFormat.format(num.toDouble().times(needLuckCoin))).setForegroundColor(resolveActivityColor(R.color.appColor))
                .setFontSize(20,true).create()

            //商品价格（￥）
            SpanUtils.with(mBinding.tvPrice)
                .append("价格：").setForegroundColor(resolveActivityColor(R.color.color33))
                .setFontSize(11,true)
                .append("¥ ").setForegroundColor(resolveActivityColor(R.color.appColor))
                .setFontSize(11,true)
                .append(priceFormat.format(num.toDouble().times(exchangePrice))).setForegroundColor(resolveActivityColor(R.color.appColor))
                .setFontSize(20,true).create()


        }
    }

    /**
     * Enables confirm and stores the balance and item. It then fills the views, building the
     * banner on the first load and only refreshing its data later. The first spans show
     * single-unit values, unformatted, whatever tvNum holds.
     */
    @SuppressLint("SetTextI18n")
    private fun onContainerLoaded(it: ExchangeInfoContainer) {
        //加载成功
        //是否可以点击兑换
        mBinding.tvConfirm.isEnabled = true

        // 可兑换福气值
        luckCoin = if (it.luckCoin.isNullOrEmpty()) "0" else it.luckCoin


        // 商品详情
        goodsInfo = it.goodsInfo

        //加载数据
        it.goodsInfo?.let {
            // 图片
            goodsImageAdapterLazy.setNewData(it.itemDetailImages)
            //Banner数据
            bannerAdapter?.setNewData(it.itemImages) ?: kotlin.run {
                // Runs only while bannerAdapter is null. It creates the adapter and ties the
                // banner to this lifecycle. It also sets a 5000 ms loop and a number indicator on
                // the right with an 8 dp right margin.
                bannerAdapter = ImageBannerAdapter(it.itemImages).apply {
                    description = "兑换商品详情轮播图"
                }
                mBinding.bannerImage.setAdapter(bannerAdapter)
                mBinding.bannerImage.addBannerLifecycleObserver(this)
                mBinding.bannerImage.setLoopTime(5000L)
                mBinding.bannerImage.setIndicator(NumIndicator(this))
                mBinding.bannerImage.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                mBinding.bannerImage.setIndicatorMargins(IndicatorConfig.Margins(0, 0, dpToPxInt(8), 0))
            }

            // 商品Logo图片
            mBinding.imageType.loadPngUrlNoPlaceholder(it.itemTypePic)
            // 商品名称
            mBinding.tvTitle.text = it.itemTitle.toString()
            // 商品兑换价格
            mBinding.tvExchangePrice.text = "¥${it.exchangePrice}"


            //幸运币消耗
            mBinding.tvLuckyCoinCost.setText(it.needLuckCoin)
            //可用幸运币
            mBinding.tvLuckyCoinEnd.setText(luckCoin)

            //扣除福气值
            SpanUtils.with(mBinding.tvLuckyCoin)
                .append("扣除福气值：").setForegroundColor(resolveActivityColor(R.color.color33))
                .setFontSize(11,true)
                .append(""+it.needLuckCoin).setForegroundColor(resolveActivityColor(R.color.appColor))
                .setFontSize(20,true).create()

            //价格
            SpanUtils.with(mBinding.tvPrice)
                .append("价格：").setForegroundColor(resolveActivityColor(R.color.color33))
                .setFontSize(11,true)
                .append("¥ ").setForegroundColor(resolveActivityColor(R.color.appColor))
                .setFontSize(11,true)
                .append(it.exchangePrice.toString()).setForegroundColor(resolveActivityColor(R.color.appColor))
                .setFontSize(20,true).create()
        }
    }
}
