/*
 * Runs a level that is fetched through the view model and shows an error dialog if the fetch
 * fails. setUpLevel starts the request, wires the touch, image-ready, shop, hint and zoom
 * listeners, and on success hands the load-level data to RequestLevelObserver, which calls back
 * onLevelLoaded. A tap on either image view is mapped to image coordinates and counts as a found
 * difference or a miss. The two zoom views forward translation and scale to each other so both
 * images stay aligned. When the level ends, navigateToRewardFragment logs the finish and opens the
 * reward screen after a delay.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.network.api.ResultState
import app.ui.base.RequestLevelObserver
import app.ui.dialog.ErrorDialog
import app.util.Analytics
import app.util.observeOnce
import app.util.recharge
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.ui.activities.MainActivity
import com.dorsaza.findthedifference.ui.views.ZoomView

class RequestLevelFragment : LevelFragment() {

    override fun setUpLevel(context: Context) {
        // Statuses other than SUCCESS and ERROR fall into the empty branch, so nothing happens
        // until the request settles one way or the other.
        viewModel.requestLevel().observe(this, Observer {
            when (it.status) {
                ResultState.SUCCESS -> collectLevelState()
                ResultState.ERROR -> handleLoadError()
                else -> {}
            }
        })

        // A non-null result from mapTouchToImage goes to onDifferenceFound; when it yields null,
        // the elvis fallback calls onMiss instead.
        binding.originalView.onTouchListener = { view, x, y ->
            viewModel.mapTouchToImage(view, x, y)?.let(::onDifferenceFound) ?: viewModel.onMiss(context)
        }

        binding.diffView.onTouchListener = { view, x, y ->
            viewModel.mapTouchToImage(view, x, y)?.let(::onDifferenceFound) ?: viewModel.onMiss(context)
        }

        // Each view applies its differences on its own once its image is ready, so neither view
        // waits for the other.
        binding.originalView.onImageReadyListener = {
            applyDiffDelayed(binding.originalView)
        }

        binding.diffView.onImageReadyListener = {
            applyDiffDelayed(binding.diffView)
        }

        binding.balanceView.onPlusClickListener = {
            showShopDialog()
        }

        binding.resultButton.setOnClickListener { showHintDialog() }

        // Both zoom views mirror each other's translation and scale
        binding.firstZoomView.setListener(object : ZoomView.Listener {
            override fun onTranslate(translationX: Float, translationY: Float) {
                binding.secondZoomView.translate(translationX, translationY)
            }

            override fun onScale(scaleX: Float, scaleY: Float, scaleFactor: Float) {
                binding.secondZoomView.scale(scaleX, scaleY, scaleFactor)
            }
        })
        binding.secondZoomView.setListener(object : ZoomView.Listener {
            override fun onTranslate(translationX: Float, translationY: Float) {
                binding.firstZoomView.translate(translationX, translationY)
            }

            override fun onScale(scaleX: Float, scaleY: Float, scaleFactor: Float) {
                binding.firstZoomView.scale(scaleX, scaleY, scaleFactor)
            }
        })

        viewModel.getUserLiveData().recharge()
    }

    /**
     * Runs only after requestLevel has reported SUCCESS, so the load-level data is read once the
     * request is done.
     */
    private fun collectLevelState() {
        viewModel.getLoadLevelLiveData().observeOnce(RequestLevelObserver<Any>(this))
    }

    /**
     * Called by RequestLevelObserver once the level's images are set, as LevelFragment does when
     * its level arrives.
     */
    fun onLevelLoaded() {
        updateHintButton()
        viewModel.setLevelImageLoaded()
    }

    private fun handleLoadError() {
        showErrorDialog()
    }

    /**
     * The cast is optional, so under another host activity the toolbar is still styled but not set
     * as the action bar.
     */
    override fun onContextAvailable(context: Context) {
        (activity as? MainActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.toolbar_title_color))
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_white)
        // Back goes to the levels list as a fixed destination, the same target the error dialog
        // uses.
        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.levelsListFragment)
        }
    }

    fun showErrorDialog() {
        val message = getString(R.string.level_load_error)
        ErrorDialog.show(childFragmentManager, message) {
            NavHostFragment.findNavController(this).navigate(R.id.levelsListFragment)
        }
    }

    override fun navigateToRewardFragment() {
        // With no view, the posted block is never scheduled, so nothing is logged and no
        // navigation happens.
        view?.postDelayed({
            // Logging comes before the isAdded check, so the finish is recorded even if the
            // fragment is detached during the 650 ms wait.
            Analytics.logger.logLevelFinished(activity, viewModel.getLevelName())

            if (!isAdded) return@postDelayed
            NavHostFragment.findNavController(this).navigate(R.id.levelRewardFragment, Bundle().apply {
                putBoolean("push_navigation_extra", true)
            })
        }, 650L)
    }

}
