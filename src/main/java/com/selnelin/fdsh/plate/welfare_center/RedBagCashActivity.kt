/*
 * An activity screen that lets the user spend a lucky-coin balance on red-envelope or cash
 * exchanges and withdraw settled cash. initData asks the view model for page info, and
 * handlePageInfo passes it to bindPageInfo. bindPageInfo stores the balance in luckyCoin and
 * rebuilds both exchange grids and the banner. Tapping a tile checks its coin cost against
 * luckyCoin, then either shows a confirmation popup that calls the view model or shows
 * FuCoinMissingPopup. After a successful exchange, closing the success popup reloads the page
 * info, so balances and grids refresh.
 */
package com.selnelin.fdsh.plate.welfare_center

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityRedBagCashBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.entity.welfare.ExchangePageInfo
import com.selnelin.fdsh.entity.welfare.RedBagCashEdit
import com.selnelin.fdsh.entity.welfare.SettleWithdraw
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.home2.adapter.normal.StrokeBannerKtAdapter
import com.selnelin.fdsh.plate.user2.actvitity.ExchangeDetailsActivity
import com.selnelin.fdsh.plate.user2.popup.ExchangeSuccessPopup
import com.selnelin.fdsh.plate.welfare_center.adapter.CashExchangeDelegate
import com.selnelin.fdsh.plate.welfare_center.adapter.FudaiRedBadDelegate
import com.selnelin.fdsh.plate.welfare_center.adapter.RedBagCashEditDelegate
import com.selnelin.fdsh.plate.welfare_center.popup.ExchangeCashSuccessPopup
import com.selnelin.fdsh.plate.welfare_center.popup.ExchangeCashTipsPopup
import com.selnelin.fdsh.plate.welfare_center.popup.ExchangeEditPopup
import com.selnelin.fdsh.plate.welfare_center.popup.ExchangeTipsPopup
import com.selnelin.fdsh.plate.welfare_center.popup.FuCoinMissingPopup
import com.selnelin.fdsh.plate.welfare_center.popup.SettlementSucceedPopup
import com.selnelin.fdsh.plate.welfare_center.vm.RedBagCashVM
import com.selnelin.fdsh.utils.SoftKeyBoardUtil
import com.selnelin.fdsh.widget.GridItemDecoration
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.CircleIndicator

/**
 * Holds two grids, each with its own adapter and backing list. The red-envelope and cash flows
 * mirror each other and differ only in the delegate flag, popups and view model call they use.
 */
class RedBagCashActivity :
    BaseVmVbActivity<RedBagCashVM, ActivityRedBagCashBinding>() {

    /**
     * Balance parsed in bindPageInfo; it stays -1 until the first load or when the value cannot be
     * parsed. Then any non-negative cost fails the check: cost 10 against -1 gives 10 <= -1 false,
     * which leads to FuCoinMissingPopup.
     */
    private var luckyCoin = -1F

    /**
     * Picks a delegate by item class: RedBagCashEdit gets the editable custom-amount tile, and
     * ExchangeRatioChild gets a fixed tile.
     */
    private var adapter = MultiTypeAdapter()

    /**
     * The same list instance is handed to adapter once, so bindPageInfo refreshes the grid by
     * clearing and refilling it in place.
     */
    private val items = arrayListOf<Any>()


    /**
     * Cash-exchange counterpart of adapter, bound to redBadMoneyRv.
     */
    private var cashAdapter = MultiTypeAdapter()

    /**
     * Filled from cash_exchange_ratio in bindPageInfo with the same placeholder rule as items.
     */
    private val cashItems = arrayListOf<Any>()

    companion object {
        private val TAG = RedBagCashActivity::class.java.simpleName
    }

    /**
     * Starts the first load; the result arrives through the pageInfoResult observer set up in
     * registerObserver.
     */
    override fun initData() {
        super.initData()
        mViewModel.getExchangePageInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {

        SoftKeyBoardUtil.assistActivity(this)
        // Pushes the title bar down by the status bar height.
        mBinding.rlTitle.setTopMargin(BarUtils.getStatusBarHeight())

        mBinding.icBack.setOnClickListener(::onBackClicked)
        mBinding.tvSaveFu.setOnClickListener(::onCloseClicked)
        mBinding.tvSettle.setOnClickListener(::onSettleClicked)

        // The false flag passed to both the delegate and ExchangeEditPopup marks this grid as the
        // red-envelope one; the cash grid passes true.
        adapter.register(
            RedBagCashEdit::class.java, RedBagCashEditDelegate(false) {
                // All popups here turn off outside-touch and back-press dismissal, so the user
                // must pick one of the popup's own buttons.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ExchangeEditPopup(this, false) { edtText, preLuckyCoin ->
                        ReportUtils.logError(TAG, "preLuckyCoin:${preLuckyCoin}, edtText:${edtText}")
                        // preLuckyCoin is the coin cost the popup reports. Blank or non-numeric
                        // text gives null and goes to the missing-coin branch; "abc" fails the
                        // check just like a cost above the balance.
                        val floatCoin = preLuckyCoin?.toFloatOrNull()
                        if (floatCoin != null && floatCoin <= luckyCoin) {
                            // Wraps the entered amount and cost in an ExchangeRatioChild, so the
                            // view model gets the same shape as from a fixed tile.
                            var child = ExchangeRatioChild(edtText, preLuckyCoin)
                            XPopup.Builder(this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(ExchangeTipsPopup(this, child) {
                                    // Runs only after the user confirms; the outcome comes back
                                    // through redEnvelopeResult to handleExchangeSuccess.
                                    mViewModel.exchangeRedEnvelope(child)
                                })
                                .show()
                        } else {
                            XPopup.Builder(this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(FuCoinMissingPopup(this) {
                                    // The missing-coin popup's callback closes this whole screen.
                                    finish()
                                })
                                .show()
                        }

                    }).show()
            }
        )

        // Fixed tiles carry their own cost in child.coin, so they skip the edit popup and go
        // straight to the balance check.
        adapter.register(
            ExchangeRatioChild::class.java, FudaiRedBadDelegate { child ->
                val floatCoin = child.coin?.toFloatOrNull()
                if (floatCoin != null && floatCoin <= luckyCoin) {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ExchangeTipsPopup(this, child) {
                            mViewModel.exchangeRedEnvelope(child)
                        })
                        .show()
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(FuCoinMissingPopup(this) { finish() })
                        .show()
                }
            }
        )
        // Assigned once; later updates only change items and call notifyDataSetChanged.
        adapter.items = items
        mBinding.redBadExchangeRv.apply {
            // Three columns per row, with the matching column count passed to GridItemDecoration.
            layoutManager = GridLayoutManager(this@RedBagCashActivity, 3)
            addItemDecoration(GridItemDecoration(this@RedBagCashActivity, 3, 12, false))
            adapter = this@RedBagCashActivity.adapter
        }

        // Cash grid: the same edit-then-check flow, but it confirms through ExchangeCashTipsPopup
        // and calls exchangeCash.
        cashAdapter.register(
            RedBagCashEdit::class.java, RedBagCashEditDelegate(true) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ExchangeEditPopup(this, true) { edtText, preLuckyCoin ->
                        ReportUtils.logError(TAG, "preLuckyCoin:${preLuckyCoin}, edtText:${edtText}")
                        val floatCoin = preLuckyCoin?.toFloatOrNull()
                        if (floatCoin != null && floatCoin <= luckyCoin) {
                            var child = ExchangeRatioChild(edtText, preLuckyCoin)
                            XPopup.Builder(this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(ExchangeCashTipsPopup(this, child) {
                                    // The result is delivered through cashResult to
                                    // handleCashExchangeSuccess.
                                    mViewModel.exchangeCash(child)
                                })
                                .show()
                        } else {
                            XPopup.Builder(this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(FuCoinMissingPopup(this) {
                                    finish()
                                })
                                .show()
                        }
                    }).show()
            }
        )

        // Fixed cash tiles: the same balance check as the red-envelope tiles, on child.coin.
        cashAdapter.register(
            ExchangeRatioChild::class.java, CashExchangeDelegate { child ->
                val floatCoin = child.coin?.toFloatOrNull()
                if (floatCoin != null && floatCoin <= luckyCoin) {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ExchangeCashTipsPopup(this, child) {
                            mViewModel.exchangeCash(child)
                        })
                        .show()
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(FuCoinMissingPopup(this) { finish() })
                        .show()
                }
            }
        )
        cashAdapter.items = cashItems
        mBinding.redBadMoneyRv.apply {
            layoutManager = GridLayoutManager(this@RedBagCashActivity, 3)
            addItemDecoration(GridItemDecoration(this@RedBagCashActivity, 3, 12, false))
            adapter = this@RedBagCashActivity.cashAdapter
        }

        // The two detail labels open different screens: exchange details and the exchange record.
        mBinding.tvRedBagDetail.setOnClickListener(::onExchangeDetailsClicked)
        mBinding.tvRedBagDetail1.setOnClickListener(::onExchangeRecordClicked)
    }

    /**
     * Each view model result is observed with this activity as lifecycle owner and routed to its
     * own handler.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {

        mViewModel.redEnvelopeResult.observe(this, ::handleExchangeSuccess)

        mViewModel.cashResult.observe(this, ::handleCashExchangeSuccess)

        mViewModel.pageInfoResult.observe(this, ::handlePageInfo)

        mViewModel.settleWithdrawResult.observe(this, ::handleWithdrawStatus)
    }

    /**
     * Reads cash from the last loaded page info. A missing page, unparseable text or a value of
     * zero or less shows a toast: "0.00" gives the toast, while "12.5" opens the popup. The right
     * button asks for a withdrawal, answered in handleWithdrawStatus; the left button closes the
     * screen.
     */
    private fun onSettleClicked(it: View?) {
        val cash = mViewModel.pageInfo?.cash?.toFloatOrNull()
        if (cash != null && cash > 0) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(SettlementSucceedPopup(this,
                    onLeftClick = {
                        finish()
                    },
                    onRightClick = {
                        mViewModel.getSettleWithdraw()
                    }))
                .show()
        } else {
            ToastUtils.showInfo("没有可以提现的余额")
        }
    }

    private fun onCloseClicked(it: View?) {
        finish()
    }

    private fun onBackClicked(it: View?) {
        finish()
    }

    /**
     * Both totals are attached only once page info has loaded; before that, the record screen gets
     * no extras.
     */
    private fun onExchangeRecordClicked(it: View?) {
        var intent = Intent(this, ExchangeRecordActivity::class.java)
        if (mViewModel.pageInfo != null) {
            intent.putExtra("total_cash", mViewModel.pageInfo?.total_cash)
            intent.putExtra("total_withdraw_cash", mViewModel.pageInfo?.total_withdraw_cash)
        }
        startActivity(intent)
    }

    private fun onExchangeDetailsClicked(it: View?) {
        var intent = Intent(this, ExchangeDetailsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Status 0 carries an ExchangePageInfo; a null content is ignored. Status 1 shows the error,
     * and any other code does nothing.
     */
    private fun handlePageInfo(status: Status<*>) {
        when (status.status) {
            0 -> {
                val pageInfo = status.content as ExchangePageInfo?
                pageInfo?.let {
                    bindPageInfo(it)
                }
            }

            1 -> {
                ToastUtils.showError(status.message)
            }
        }
    }

    /**
     * On success, the returned widthdraw function is sent to FunctionDispatcher; when it is null,
     * nothing follows.
     */
    private fun handleWithdrawStatus(status: Status<*>) {
        when (status.status) {
            0 -> {
                val settleWithdraw = status.content as SettleWithdraw
                val function = settleWithdraw.widthdraw
                function?.let {
                    FunctionDispatcher.getInstance().dispatchStyle(this, it.functionCode, it.functionModel)
                }
            }

            1 -> {
                ToastUtils.showError(status.message)
            }
        }
    }


    /**
     * Unlike handlePageInfo, every non-zero status shows a toast here. On success, the popup
     * callback reloads page info so the spent coins show in the balance.
     */
    private fun handleExchangeSuccess(status: Status<*>) {
        when (status.status) {
            0 -> {
                val child = status.content as ExchangeRatioChild
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ExchangeSuccessPopup(this, child, {
                        mViewModel.getExchangePageInfo(false)
                    }))
                    .show()
            }

            else -> {
                ToastUtils.showError(status.message.toString())
            }

        }
    }

    /**
     * Mirrors handleExchangeSuccess for cash exchanges, with the cash success popup.
     */
    private fun handleCashExchangeSuccess(status: Status<*>) {
        when (status.status) {
            0 -> {
                val child = status.content as ExchangeRatioChild
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ExchangeCashSuccessPopup(this, child, {
                        mViewModel.getExchangePageInfo(false)
                    }))
                    .show()
            }

            else -> {
                ToastUtils.showError(status.message.toString())
            }

        }
    }

    /**
     * The size is set before the empty check, so the banner keeps its 750:156 shape even when
     * hidden. Example: a 1080 px screen with 48 px padding gives width 1032 and height
     * 1032*156/750 = 214 by integer division.
     */
    private fun setupBanner(banner: List<Function>?) {
        val screenWidth = ScreenUtils.getScreenWidth()
        // Uses dpToPxInt(16) when resources is null.
        val horizontalPadding =
            this.resources?.getDimension(R.dimen.dp_16)?.toInt() ?: dpToPxInt(16)
        val bannerWidth = screenWidth - horizontalPadding
        val bannerHeight = bannerWidth * 156 / 750

        val layoutParams = mBinding.banner.layoutParams
        layoutParams.width = bannerWidth
        layoutParams.height = bannerHeight
        mBinding.banner.layoutParams = layoutParams

        if (banner.isNullOrEmpty()) {
            mBinding.banner.hide()
            return
        }

        mBinding.banner.show()

        val bannerAdapter = StrokeBannerKtAdapter(banner)
        mBinding.banner
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(this))
            .setOnBannerListener { data, position ->
                onBannerClicked(banner, data, position)
            }
    }

    /**
     * position indexes the same list given to the adapter. getOrNull yields null when out of
     * range, and then null code and model are dispatched.
     */
    private fun onBannerClicked(banner: List<Function>, data: Any?, position: Int) {
        val function = banner.getOrNull(position)
        FunctionDispatcher.getInstance().dispatchStyle(this, function?.functionCode, function?.functionModel)
    }

    private fun bindPageInfo(pageInfo: ExchangePageInfo) {
        // toFloatOrNull returns null on bad text and the elvis turns it into -1, which blocks
        // every exchange until a later load parses.
        luckyCoin = try {
            pageInfo.lucky_coin?.toFloatOrNull() ?: -1F
        } catch (e: Exception) {
            -1F
        }

        // Values are shown as text exactly as received, with no formatting.
        mBinding.tvMoney.text = pageInfo.cash.toString()

        mBinding.tvRedBagMoney.text = pageInfo.total_amount.toString()

        mBinding.tvCoin.text = pageInfo.lucky_coin.toString()

        // The listener is set only when use_redenvelope is present; a reload without it leaves any
        // earlier listener in place.
        pageInfo.use_redenvelope?.let {
            mBinding.tvUseRedenvelope.setOnClickListener { view ->
                onUseRedEnvelopeClicked(it, view)
            }
        }

        // The tips label is shown only for non-empty text and hidden otherwise, so a reload can
        // remove old tips.
        if (!TextUtils.isEmpty(pageInfo.tips)) {
            mBinding.tvTips.show()
            mBinding.tvTips.text = pageInfo.tips.toString()
        } else {
            mBinding.tvTips.hide()
        }

        // Rebuilt on every load, with null entries dropped. An entry whose coin and total_amount
        // are both "0" becomes the editable custom-amount tile; any other entry stays a fixed
        // tile.
        items.clear()
        pageInfo.exchange_ratio?.forEach {
            if (it != null) {
                if (it.coin == "0" && it.total_amount == "0") {
                    items.add(RedBagCashEdit())
                } else {
                    items.add(it)
                }
            }
        }
        // A full refresh, because the whole list was replaced.
        adapter.notifyDataSetChanged()

        // The same rebuild rule for the cash grid.
        cashItems.clear()
        pageInfo.cash_exchange_ratio?.forEach {
            if (it != null) {
                if (it.coin == "0" && it.total_amount == "0") {
                    cashItems.add(RedBagCashEdit())
                } else {
                    cashItems.add(it)
                }
            }
        }
        cashAdapter.notifyDataSetChanged()

        // The banner is set up last, with its size set even when the list is empty.
        setupBanner(pageInfo.banner)
    }

    /**
     * Dispatches the use_redenvelope function captured when the page was bound.
     */
    private fun onUseRedEnvelopeClicked(f: Function, it: View?) {
        FunctionDispatcher.getInstance().dispatchStyle(this, f.functionCode, f.functionModel)
    }
}
