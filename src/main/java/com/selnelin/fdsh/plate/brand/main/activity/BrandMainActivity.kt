/*
 * Shows a BrandMainFragment in the brand_main_fl container and, after the base onCreate finishes,
 * adjusts the status bar appearance.
 */
package com.selnelin.fdsh.plate.brand.main.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.databinding.ActivityBrandMainBinding
import com.selnelin.fdsh.plate.brand.main.fragment.BrandMainFragment

class BrandMainActivity : BaseVbActivity<ActivityBrandMainBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.brand_main_fl, BrandMainFragment())
            .commit()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false turns status bar light mode off, so the status bar icons are drawn light.
        BarUtils.setStatusBarLightMode(this, false)
    }

}
