package com.selnelin.fdsh.plate.welfare_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * 福气商城: WelfareContainerFragment's second page. It shows the shop page whose address the nav
 * entry's function keyword gives, passed under the "DATA" argument; a blank keyword loads nothing.
 */
class WelfareShopFragment : Fragment() {

    private var webView: WebView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Links open inside this page instead of an outside browser.
            webViewClient = WebViewClient()
        }
        webView = view
        val url = arguments?.getString("DATA")
        if (!url.isNullOrBlank()) {
            view.loadUrl(url)
        }
        return view
    }

    /**
     * 回到顶部
     */
    fun toTop() {
        webView?.scrollTo(0, 0)
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
