/*
 * Opens a BrandSortFragment inside a titled page: the keyword and title come from the launching
 * Intent, and the back image closes the activity.
 */
package com.selnelin.fdsh.plate.brand.main.activity

import android.os.Bundle
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.databinding.ActivityBrandSortBinding
import com.selnelin.fdsh.plate.brand.main.fragment.BrandSortFragment

class BrandSortActivity : BaseVbActivity<ActivityBrandSortBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val k = intent.getStringExtra("keyword")
        val title = intent.getStringExtra("TITLE")
        // Absent extras stay null; the fragment gets the keyword plus fixed flags, ISSHOWBG false
        // and isNewpage true.
        val bundleLsit = Bundle().apply {
            putString("keyword", k)
            putBoolean("ISSHOWBG",false)
            putBoolean("isNewpage",true)
        }
        val c: BrandSortFragment =
            BrandSortFragment::class.java.newInstance()
        c.arguments = bundleLsit
        mBinding.titleText.text=title
        supportFragmentManager.beginTransaction()
            .replace(R.id.brand_library_fl, c)
            .commit()
        mBinding.backImage.setOnClickListener {
            finish()
        }
    }
}
