/*
 * Lets the user type an exchange amount and shows how many lucky coins it costs before confirming.
 * An input filter keeps the field to digits with at most one decimal place. Each non-empty change
 * requests the cost, with type 1 for cash and 0 otherwise, and the response drives setNeedFuCoin
 * and preLuckyCoin. setNeedFuCoin("0") is the single switch that greys out and disables confirm,
 * and the button starts in that state.
 */
package com.selnelin.fdsh.plate.welfare_center.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.databinding.PopupExchangeEditBinding
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.welfare.CalculateExchange
import com.selnelin.fdsh.ext.addAfterTextChangedListener
import com.selnelin.fdsh.helper.GsonHolder
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.NetworkUtil
import com.lxj.xpopup.core.CenterPopupView
import ikidou.reflect.TypeBuilder
import java.lang.reflect.Type

@SuppressLint("ViewConstructor", "SetTextI18n")
class ExchangeEditPopup(
    private val context: Context,
    val cash: Boolean, val exchangeNow: (String, String?) -> Unit = { _, _ ->
    }
) : CenterPopupView(context) {

    private lateinit var binding: PopupExchangeEditBinding
    // Holds the cost from the last successful response for the current amount. It is null until one
    // arrives or after a failed request, and is passed as-is to exchangeNow.
    private var preLuckyCoin: String? = null

    private val amountFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterAmountInput(source, start, end, dest, dstart, dend)
    }

    // Called on every text change, so typing 12 sends one request for 1 and another for 12; the
    // amount checks in the callbacks decide which response still applies.
    private fun consumeExchange(amount: String, exchangeType: String) {
        // 创建请求头和参数
        val headers: Map<String, String> = HttpClientManager.getInstance().headers
        val params: Map<String, String> = mapOf("amount" to amount, "type" to exchangeType)

        val url: String = HttpClientManager.getInstance().baseUrl + "user_center/exchange_consume"
        // A failure for the current amount is logged and clears the shown cost and preLuckyCoin.
        NetworkUtil.get(url, params, headers, 6000, object : NetworkUtil.Callback {

            override fun onError(e: Exception) {
                ReportUtils.logError("ExchangeEditPopup-onError", e.message.toString())
                if (amount == binding.edtDeduct.text.toString()) {
                    preLuckyCoin = null
                    setNeedFuCoin("0")
                }
            }

            override fun onSuccess(response: String) {
                try {
                    val type: Type = TypeBuilder.newInstance(Base::class.java)
                        .addTypeParam(CalculateExchange::class.java)
                        .build()

                    // Base is built as a generic type with CalculateExchange as its parameter, so
                    // Gson fills data with that class rather than a raw map.
                    val base: Base<CalculateExchange> = GsonHolder.getGson().fromJson(response, type)
                    // Responses for an amount no longer in the field are ignored. Code 200 updates
                    // the cost text and preLuckyCoin, other codes clear them. Parse errors are
                    // caught and logged.
                    if (amount != binding.edtDeduct.text.toString()) return
                    if (base.code == 200) {
                        // A pre_lucky_coin of "0" also disables the button, because setNeedFuCoin
                        // treats that exact text as no cost.
                        setNeedFuCoin(base.data.pre_lucky_coin.toString())
                        preLuckyCoin = base.data.pre_lucky_coin
                    } else {
                        preLuckyCoin = null
                        setNeedFuCoin("0")
                    }
                } catch (e: Exception) {
                    ReportUtils.logError("ExchangeEditPopup", e.message.toString())
                }
            }
        })
    }

    // Returns null to accept the edit as typed, or an empty string to drop it, judged on the text
    // the field would hold after the edit.
    private fun filterAmountInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 保留当前的光标之前的文字
        val keep: String =
            dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
        // ... 完整字符串
        val newString: String = keep + dest.subSequence(dend, dest.length)

        // Any digits, then an optional point with zero or one digit after it: empty, 12, 12. and
        // 12.5 pass, while 12.53 and 1.2.3 fail.
        val amountPattern: Regex = """^\d*(\.\d{0,1})?$""".toRegex()
        val matches: Boolean = newString.matches(amountPattern)

        return if (matches) {
            null
        } else {
            ""
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // preLuckyCoin is the cost from the latest applied response, so it matches this text only
        // once the request for this text has returned.
        val amount: String = binding.edtDeduct.text.toString()
        exchangeNow(amount, preLuckyCoin)
        dismiss()
    }

    private fun setNeedFuCoin(fu: String) {
        // Only the exact text "0" disables the button; any other string, such as 0.0, enables it.
        if (fu == "0") {
            binding.confirmButton.setBackgroundResource(R.drawable.shape_red_bag_cash_exchange_button_gray_bg)
            binding.confirmButton.isClickable = false
        } else {
            binding.confirmButton.setBackgroundResource(R.drawable.shape_red_bag_cash_exchange_button_bg)
            binding.confirmButton.isClickable = true
        }
        // The cost is red and 福气值 is dark, while 需扣除 keeps the default color.
        SpanUtils.with(binding.needDeductText)
            .append("需扣除").append(fu).setForegroundColor(Color.parseColor("#FF2B44"))
            .append("福气值").setForegroundColor(Color.parseColor("#1A1A1A"))
            .create()
    }

    override fun getImplLayoutId() = R.layout.popup_exchange_edit

    override fun onCreate() {
        super.onCreate()
        binding = PopupExchangeEditBinding.bind(popupImplView)
        binding.apply {
            titleText.text = if (cash) "兑换现金" else "兑换福袋红包"

            edtDeduct.filters = arrayOf(amountFilter)
            edtDeduct.addAfterTextChangedListener {
                // Clearing the field sends no request and only resets the shown cost; preLuckyCoin
                // keeps its last value.
                if (!TextUtils.isEmpty(it)) {
                    if (cash) {
                        consumeExchange(it, "1")
                    } else {
                        consumeExchange(it, "0")
                    }
                } else {
                    setNeedFuCoin("0")
                }
            }

            closeImage.setOnClickListener {
                onCloseClick(it)
            }
            confirmButton.setOnClickListener {
                onConfirmClick(it)
            }
            // Runs after setOnClickListener, which makes the view clickable, so the button stays
            // disabled until a cost arrives.
            setNeedFuCoin("0")
        }
    }
}
