package com.selnelin.fdsh.plate.common.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mdad.sdk.mduisdk.a_2

class YuYueZhuanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        a_2.k(this).C("推荐任务")
        a_2.k(this).u(this, 1)
        // Finishes right after these calls, so this activity never stays on screen itself.
        finish()
    }
}
