/*
 * Builds a settings screen for guest users where each row either closes the screen, opens another
 * activity, or hands a function code to the shared FunctionDispatcher singleton. The three
 * document rows share one pattern: each click builds a fresh Function.FunctionModel holding only a
 * URL in keyword and dispatches it under the same code "B11016", so they differ only in that
 * keyword.
 */
package com.selnelin.fdsh.plate.user2.actvitity

import android.content.Intent
import android.os.Bundle
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ActivityTouristsSettingBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.plate.mine.activity.MsgSettingsActivity
import com.selnelin.fdsh.plate.mine.activity.PrivacyActivity
import com.selnelin.fdsh.utils.AppUtils
import java.util.Locale

class TouristsSettingActivity: BaseVbActivity<ActivityTouristsSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.backView.setOnClickListener {
            finish()
        }
        // Formats with the default locale, showing the label followed by whatever
        // AppUtils.getVersionName returns for this context.
        mBinding.versionTv.text = String.format(Locale.getDefault(), "版本：%s", AppUtils.getVersionName(this))

        mBinding.functionEntry.setOnClickListener {
            // Passes null as the model, unlike the document rows below, so the dispatcher gets
            // only the code.
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11023", null)
        }

        mBinding.msgSettingsEntry.setOnClickListener {
            startActivity(Intent(this, MsgSettingsActivity::class.java))
        }
        mBinding.privacyEntry.setOnClickListener {
            // Only this launch carries the boolean extra data_tourists set to true;
            // MsgSettingsActivity is started with no extras.
            startActivity(Intent(this, PrivacyActivity::class.java)
                .putExtra("data_tourists", true))
        }
        mBinding.infoCollectionEntry.setOnClickListener {
            // A new model is built on every click, so nothing is shared between taps or rows.
            val function = Function.FunctionModel()
            function.keyword = "https://docs.example/Regagree/fd_infocollection.html"
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11016", function)
        }

        mBinding.thirdPartySdkEntry.setOnClickListener {
            val function = Function.FunctionModel()
            function.keyword = "https://docs.example/Regagree/fd_thirdparty_sdk.html"
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11016", function)
        }
        mBinding.systemCallEntry.setOnClickListener {
            val function = Function.FunctionModel()
            function.keyword = "https://docs.example/Regagree/fd_systemcall.html"
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11016", function)
        }


    }
}
