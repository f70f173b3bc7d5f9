/*
 * Dispatches the video reward's click action through FunctionDispatcher and does nothing when
 * click is null.
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.tool.CheckVideoReward

class VideoRewardAction(
    val data: CheckVideoReward,
    private val fragment: RedBadCenterFragment,
) : () -> Unit {
    override fun invoke() {
        data.click?.let {
            // For code B11061 the ad fields are stored on the fragment before the dispatch, so
            // they are already set when it runs.
            if (it.functionCode == "B11061") {
                // Calling toString on a null type gives the text "null", while a null content
                // falls back to an empty string.
                fragment.adType = it.functionModel?.type.toString()
                fragment.adContent = it.functionModel?.content ?: ""
            }
            FunctionDispatcher.getInstance()
                .dispatchStyle(
                    fragment.requireContext(), it.functionCode,
                    it.functionModel
                )
        }
    }
}
