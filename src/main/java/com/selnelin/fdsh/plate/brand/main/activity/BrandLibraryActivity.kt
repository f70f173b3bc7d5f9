/*
 * Hosts a BrandLibraryFragment, placing a new instance into the brand_library_fl container each
 * time initView runs, with no other setup.
 */
package com.selnelin.fdsh.plate.brand.main.activity

import android.os.Bundle
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.databinding.ActivityBrandLibraryBinding
import com.selnelin.fdsh.plate.brand.main.fragment.BrandLibraryFragment

class BrandLibraryActivity : BaseVbActivity<ActivityBrandLibraryBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.brand_library_fl, BrandLibraryFragment())
            .commit()
    }
}
