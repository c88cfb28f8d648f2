/*
 * Shows the about screen. It styles the toolbar with a colour, a title and a back icon that
 * navigates up, and fills the version text from a format string. Both context hooks write to
 * binding, so they depend on it being ready when the base class calls them. The layout is supplied
 * through getLayoutId.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.content.Context
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentAboutAppBinding
import app.ui.base.BaseBindingFragment
import com.dorsaza.findthedifference.R
import androidx.core.content.ContextCompat

class AboutFragment : BaseBindingFragment<FragmentAboutAppBinding>() {

    override fun onContextAvailable(context: Context) {
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.toolbar_title_color))
        binding.toolbar.title = getString(R.string.about_fragment_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_white)
        binding.toolbar.setNavigationOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
               // navigateUp returns to the previous destination in the navigation graph.
               NavHostFragment.findNavController(this@AboutFragment).navigateUp()
            }

        })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_app
    }

    override fun onContextAttached(context: Context) {
        // The version is a fixed literal inserted into the about_fragment_version format string.
        binding.versionTextView.text =
            getString(R.string.about_fragment_version, "1.0.3")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
