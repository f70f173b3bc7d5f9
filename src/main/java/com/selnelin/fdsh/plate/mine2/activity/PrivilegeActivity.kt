/*
 * Shows the privilege screen by placing a PrivilegeFragment into the activity layout and turning
 * off light status-bar mode.
 */
package com.selnelin.fdsh.plate.mine2.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseActivity
import com.selnelin.fdsh.plate.mine2.fragment.PrivilegeFragment

/**
 * Hosts PrivilegeFragment; the layout from getLayoutId must contain the fl_privilege container.
 */
class PrivilegeActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_privilege
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false turns light status-bar mode off for this activity.
        BarUtils.setStatusBarLightMode(this, false)
    }
    
    override fun initViews(savedInstanceState: Bundle?) {
        // This is skipped on recreation because the fragment manager restores the earlier
        // fragment, which would otherwise be added a second time.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fl_privilege, PrivilegeFragment())
                .commit()
    }
}
