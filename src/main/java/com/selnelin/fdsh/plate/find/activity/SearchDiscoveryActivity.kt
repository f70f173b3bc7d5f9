/*
 * Runs a search screen with two pages, featured items and a material square, under one text field.
 * initView binds the layout, shifts the top bar down and then wires the pager, tabs and listeners.
 * Every text change is copied into the view model's errorMessage. A submit writes the trimmed
 * keyword there and sets loading to true. registerObserver watches hint, and a non-blank hint
 * fills the field and submits it right away.
 */
package com.selnelin.fdsh.plate.find.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.databinding.ActivitySearchDiscoveryBinding
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.find.fragment.FeaturedSearchFragment
import com.selnelin.fdsh.plate.find.fragment.MaterialSearchFragment
import com.selnelin.fdsh.plate.find.vm.SearchDiscoveryViewModel

class SearchDiscoveryActivity : BaseSingleVMActivity<SearchDiscoveryViewModel>() {

    private lateinit var binding: ActivitySearchDiscoveryBinding

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivitySearchDiscoveryBinding.bind(findViewById<ConstraintLayout>(R.id.container))
        // The top margin is the value from getScreenHeight() plus 5 dp, so the bar sits below that
        // offset.
        binding.searchDiscoveryLlTopBar.setTopMargin(getScreenHeight() + dpToPxInt(5))
        initPagerAndTabs()
    }

    private fun initPagerAndTabs() {
        val adapter = MainPagerAdapter(supportFragmentManager, 1)
        adapter.addFragment(FeaturedSearchFragment())
        adapter.addFragment(MaterialSearchFragment())
        binding.searchDiscoveryViewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps the hidden page alive instead of rebuilding it
        // on every swipe.
        binding.searchDiscoveryViewPager.offscreenPageLimit = 2
        // Titles are matched to pages by order, so they must stay in the same order as the
        // addFragment calls above.
        binding.searchDiscoveryTabLayout.setViewPager(binding.searchDiscoveryViewPager, arrayOf("精选单品", "素材广场"))
        // Optional initial tab, only applied when it is one of the two tabs
        intent?.let {
            it.getIntExtra("INDEX", 0).let { index ->
                if (index in 0..1) binding.searchDiscoveryTabLayout.setCurrentTab(index, false)
            }
        }
        binding.searchDiscoveryIvBack.setOnClickListener {
            onBackPressed()
        }
        binding.searchDiscoveryEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This fires on every keystroke and sends the raw, untrimmed text, while
                // performSearch sends the trimmed keyword. A null Editable becomes an empty
                // string.
                mBaseViewModel.errorMessage.value = s?.toString() ?: ""
            }
        })
        binding.searchDiscoveryEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            // Returning false leaves the event unconsumed, so the keyboard's default handling
            // still runs after a search.
            return@setOnEditorActionListener false
        }

        binding.searchDiscoveryTvSearch.setOnClickListener {
            performSearch()
        }
    }

    /**
     * Text that is empty or only whitespace does nothing. Otherwise the keyboard is hidden, focus
     * is cleared and the trimmed keyword goes out, so "  shoe " is sent as "shoe", followed by
     * loading = true.
     */
    private fun performSearch() {
        val keyword = binding.searchDiscoveryEdit.text.toString().trim()
        if (keyword.isNotEmpty()) {
            hideSoftInput()
            binding.searchDiscoveryEdit.clearFocus()
            mBaseViewModel.errorMessage.value = keyword
            mBaseViewModel.loading.value = true
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.hint.observe(this) { hint ->
            if (hint.isNotBlank()) {
                // setText triggers afterTextChanged, so errorMessage first gets the untrimmed hint
                // and then the trimmed keyword from performSearch.
                binding.searchDiscoveryEdit.setText(hint)
                performSearch()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_discovery

    override fun initData() {}

}
