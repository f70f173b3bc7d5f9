/*
 * Forwards each countdown tick from CountDownDayTextView to updateCountDownText for
 * RedBadCenterFragment, passing the day field too. onTick is left empty, so only the split tick
 * fields drive the display.
 */
package com.selnelin.fdsh.plate.user2.fragment

import androidx.lifecycle.lifecycleScope
import com.selnelin.fdsh.widget.CountDownDayTextView
import kotlinx.coroutines.launch

class RedBadCountDownListener(
    private val fragment: RedBadCenterFragment
) : CountDownDayTextView.OnCountDownTickListener {

    override fun onTick(time: Long, timeString: String?, view: CountDownDayTextView?) {
    }

    override fun onCountDownTick(second: Int, minute: Int, hour: Int, day: Int) {
        // Launching in lifecycleScope means a tick that arrives after the fragment is destroyed
        // starts no update.
        fragment.lifecycleScope.launch {
            updateCountDownText(
                fragment = fragment,
                days = day,
                hours = hour,
                min = minute,
                second = second
            )
        }
    }
}
