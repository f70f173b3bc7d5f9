/*
 * Opens the AdManager task list under a fixed title, then finishes at once, so this activity shows
 * no screen of its own.
 */
package com.selnelin.fdsh.plate.common.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mdad.sdk.mduisdk.AdManager

class YuYueZhuanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdManager.getInstance(this).setTitle("推荐任务")
        AdManager.getInstance(this).openTaskList(this, 1)
        finish()
    }
}
