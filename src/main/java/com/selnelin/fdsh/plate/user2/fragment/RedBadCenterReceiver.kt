/*
 * Turns two broadcast actions into requests on RedBadCenterFragment's view model. It reads the
 * fragment's adType, adContent and mViewModel when each broadcast arrives, not when the receiver
 * is built.
 */
package com.selnelin.fdsh.plate.user2.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RedBadCenterReceiver(
    private val fragment: RedBadCenterFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent, or any action other than the two compared below, leaves the
        // receiver doing nothing.
        if (context == null || intent == null) return
        if ("com.selnelin.fdsh.plate.ad.activity.FDRewardVideoActivity.ACTION_PLAY_RESULT" == intent.action) {
            val dataType = intent.getStringExtra("data_type")
            val dataContent = intent.getStringExtra("data_content")
            // A missing play flag counts as a failed play. Both type and content must equal the
            // fragment's current values, so a result for a different ad is ignored.
            if (intent.getBooleanExtra(
                    "data_play_succeed",
                    false
                ) && dataType == fragment.adType && dataContent == fragment.adContent
            ) {
                fragment.mViewModel.fetchCheckVideoReward()
            }
        } else if ("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH" == intent.action) {
            // A login refresh reloads both the envelope center and the flash sale list.
            fragment.mViewModel.fetchRedEnvelopeCenter()
            fragment.mViewModel.getFlashSaleList(3)
        }
    }
}
