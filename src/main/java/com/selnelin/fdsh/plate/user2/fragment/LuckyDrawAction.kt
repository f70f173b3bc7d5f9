/*
 * Dispatches the lucky draw entry from the captured status through FunctionDispatcher, using its
 * function code and model. Nothing happens when content, data or luckyDraw is null.
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.QuickBuySeckill
import com.selnelin.fdsh.entity.Status

class LuckyDrawAction(
    private val status: Status<QuickBuySeckill>,
    private val fragment: RedBadCenterFragment,
) :
    () -> Unit {
    override fun invoke() {
        status.content?.data?.luckyDraw?.let {
            FunctionDispatcher.getInstance()
                .dispatchStyle(fragment.requireContext(), it.functionCode, it.functionModel)
        }
    }
}
