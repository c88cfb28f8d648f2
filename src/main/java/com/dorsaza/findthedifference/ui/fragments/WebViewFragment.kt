/*
 * Shows a web page in a WebView under a toolbar, with title and URL read from the fragment
 * arguments in onCreate. Pull-to-refresh reloads the page, and the refresh spinner is turned on
 * before the first load and turned off whenever a page finishes.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentWebViewBinding
import app.ui.base.BaseBindingFragment
import app.ui.base.SwipeRefreshCallback
import com.dorsaza.findthedifference.R

class WebViewFragment : BaseBindingFragment<FragmentWebViewBinding>() {

    private lateinit var title: String
    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing or non-String arguments become empty strings, so the lateinit fields are always
        // set once onCreate has run.
        title = (arguments?.getSerializable("web_view_title_extra") as? String).orEmpty()
        url = (arguments?.getSerializable("web_view_url_extra") as? String).orEmpty()
    }

    override fun onContextAvailable(context: Context) {
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.toolbar_title_color))
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_white)
        // Back pops the navigation stack rather than going to a fixed destination.
        binding.toolbar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        binding.toolbar.title = title
    }

    override fun onContextAttached(context: Context) {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshCallback(binding.webView::reload))

        binding.webView.webViewClient = object : WebViewClient() {
            // Fires for every finished page, including links followed inside the WebView, and
            // always clears the spinner.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // The first load did not come from a swipe, so the spinner is switched on by hand to cover
        // it.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.webView.loadUrl(url)
    }

    override fun getLayoutId() = R.layout.fragment_web_view

}
