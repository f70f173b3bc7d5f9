/*
 * Shows one WireReportFragment, created with true, in fl_wire_report and finishes when the back
 * view is tapped.
 */
package com.selnelin.fdsh.plate.find.activity

import android.os.Bundle
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.databinding.ActivityWireReportBinding
import com.selnelin.fdsh.plate.find.fragment.WireReportFragment

class WireReportActivity : BaseVbActivity<ActivityWireReportBinding>(){

    override fun initView(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_wire_report, WireReportFragment(true))
                .commit()
        }

        mBinding.backView.setOnClickListener {
            finish()
        }
    }
}
