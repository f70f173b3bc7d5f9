/*
 * Hosts _BusinessSchoolFragment in R.id.container, with a close button moved below the status bar.
 */
package com.selnelin.fdsh.plate.school.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.databinding.ActivityShoppingSchoolBinding
import com.selnelin.fdsh.plate.school.fragment._BusinessSchoolFragment

class ShoppingSchoolActivity : BaseVbActivity<ActivityShoppingSchoolBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivClose)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, _BusinessSchoolFragment())
                .commit()
        }
        mBinding.ivClose.setOnClickListener { finish() }
    }
}
