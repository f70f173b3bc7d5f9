/*
 * Hosts an MPlaceFragment in the fl_m_place container and passes the "ID" intent extra to it as
 * the fragment's "ID" argument. If the extra is missing, an empty string is passed.
 */
package com.selnelin.fdsh.plate.brand.mplace.ui

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.base2.EmptyViewModel
import com.selnelin.fdsh.databinding.ActivityMplaceBinding

class MPlaceActivity : BaseVmVbActivity<EmptyViewModel, ActivityMplaceBinding>() {
    private lateinit var placeId: String

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        placeId = intent.getStringExtra("ID") ?: ""
        // The fragment is added only on a fresh start. On recreation the fragment manager restores
        // the existing one, so adding it again would create a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fl_m_place, MPlaceFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("ID", placeId)
            }
        }).commit()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {

    }
}
