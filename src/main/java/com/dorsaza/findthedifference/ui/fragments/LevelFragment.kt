/*
 * Runs one find-the-difference level. It shows the original and changed images in two zoom
 * containers that mirror each other, checks each tap against the level's coordinates, draws found
 * differences as rings on both images, and offers hint, skip and shop dialogs paid for with coins
 * that a rewarded ad can top up. observeViewModel must run before setUpLevel and every other
 * method, because it assigns the lateinit viewModel they all read. Once the level loads,
 * updateHintButton watches the coordinate list, feeds the counter, and moves to the reward screen
 * when the list passes ListUtils.isValid.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentDifferenceBinding
import app.helpers.ListUtils
import app.ring.geometry.DiffRingGeometry
import app.ui.base.BaseRewardedAdFragment
import app.ui.dialog.HintDialog
import app.ui.dialog.HintMessageDialog
import app.ui.dialog.ShopDialog
import app.util.Analytics
import app.util.observeOnce
import app.util.recharge
import app.viewmodels.LevelViewModel
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity
import com.dorsaza.findthedifference.ui.activities.MainActivity
import com.dorsaza.findthedifference.ui.views.DifferenceView
import com.dorsaza.findthedifference.ui.views.ZoomView
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

open class LevelFragment : BaseRewardedAdFragment<FragmentDifferenceBinding>() {

    /**
     * Assigned only in observeViewModel, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: LevelViewModel

    override fun getLayoutId(): Int = R.layout.fragment_difference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun observeViewModel(context: Context) {
        super.observeViewModel(context)
        viewModel = getViewModel {
            // The level id comes from the "level_id_extra" argument, and a missing argument or key
            // passes an empty string.
            parametersOf(arguments?.getString("level_id_extra") ?: "")
        }
        viewModel.getUserLiveData().observe(this, Observer {
            // Null user values are skipped, so the cash view keeps its last amount.
            if (it != null) {
                binding.cashView.setCash(it.cash)
            }
        })
        viewModel.getShowAdEvent().observe(this, Observer {
            // Only an explicit true opens the info dialog; false and null are ignored.
            if (it == true) {
                showInfoDialog()
            }
        })
    }

    @Suppress("DEPRECATION")
    override fun onContextAttached(context: Context) {
        super.onContextAttached(context)
        setUpLevel(context)
    }

    /**
     * The level's own set-up, after the base has set up the rewarded ad; RequestLevelFragment
     * replaces it with its own.
     */
    protected open fun setUpLevel(context: Context) {
        observeOnce(viewModel.getLoadLevelLiveData(), Observer {
            // A null level is ignored, and images, title and hint state are set only from a
            // non-null one.
            if (it != null) {
                binding.toolbar.title = it.name
                binding.originalView.setImage(it.originalImageUrl)
                binding.diffView.setImage(it.changedImageUrl)
                updateHintButton()
                // Runs after both setImage calls and updateHintButton, so the view model is told
                // the images are set only once the coordinate observer is in place.
                viewModel.setLevelImageLoaded()
            }
        })
        // A tap on a difference marks it on both images; any other tap goes to the view model
        binding.originalView.onTouchListener = { view, x, y ->
            viewModel.mapTouchToImage(view, x, y)?.let {
                // The let block returns Unit, which is non-null, so onMiss runs only when
                // mapTouchToImage returns null, never after a found difference.
                onDifferenceFound(it)
            } ?: viewModel.onMiss(context)
        }
        binding.diffView.onTouchListener = { view, x, y ->
            viewModel.mapTouchToImage(view, x, y)?.let {
                onDifferenceFound(it)
            } ?: viewModel.onMiss(context)
        }
        // Each image redraws the rings for coordinates already found once it has loaded, so an
        // image that loads later still shows earlier finds.
        binding.originalView.onImageReadyListener = {
            applyDiffDelayed(binding.originalView)
        }
        binding.diffView.onImageReadyListener = {
            applyDiffDelayed(binding.diffView)
        }
        binding.cashView.onPlusClickListener = {
            showShopDialog()
        }
        binding.hintButton.setOnClickListener {
            showHintDialog()
        }
        // Both zoom containers mirror each other's zoom and scroll
        binding.originalZoomView.setListener(object : ZoomView.Listener {
            override fun onZoom(value: Float, viewPortWidth: Float, transX: Float) {
                // The zoom value, viewport width and translation are passed on unchanged, so both
                // containers show the same region.
                binding.diffZoomView.zoom(value, viewPortWidth, transX)
            }

            override fun onScroll(dx: Float, dy: Float) {
                binding.diffZoomView.onScroll(dx, dy)
            }
        })
        binding.diffZoomView.setListener(object : ZoomView.Listener {
            override fun onZoom(value: Float, viewPortWidth: Float, transX: Float) {
                binding.originalZoomView.zoom(value, viewPortWidth, transX)
            }

            override fun onScroll(dx: Float, dy: Float) {
                binding.originalZoomView.onScroll(dx, dy)
            }
        })
        viewModel.getUserLiveData().recharge()
    }

    override fun onContextAvailable(context: Context) {
        (activity as? MainActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.toolbar_title_color))
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_white)
        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    private fun skipLevel() {
        Analytics.logger.logLevelSkipped(activity, viewModel.getLevelName())
        // Only the analytics call and this request happen here; no ring is drawn directly by this
        // method.
        viewModel.findAllCoordinates()
    }

    private fun showOneDifference() {
        Analytics.logger.logOneDiffOpenedByHint(activity, viewModel.getLevelName())
        // Unlike onDifferenceFound, this does not call setFoundCoordinate, and it computes a
        // separate ring for each view from the level's height and width.
        observeOnce(viewModel.getNextUnFoundCoordinateLiveData(), Observer { coordinateEntity: CoordinateEntity? ->
            if (coordinateEntity != null) {
                binding.originalView.setDiffRingData(
                    DiffRingGeometry.ringForCoordinate(
                        binding.originalView,
                        viewModel.getLevelHeight(),
                        viewModel.getLevelWidth(),
                        coordinateEntity
                    )
                )
                binding.diffView.setDiffRingData(
                    DiffRingGeometry.ringForCoordinate(
                        binding.diffView,
                        viewModel.getLevelHeight(),
                        viewModel.getLevelWidth(),
                        coordinateEntity
                    )
                )
            }
        })
    }

    protected fun applyDiffDelayed(diffView: DifferenceView) {
        // If the fragment has no view, view is null and nothing is scheduled; otherwise the rings
        // are added 200 ms later from the found coordinates at that moment.
        view?.postDelayed({
            diffView.addDifferences(
                DiffRingGeometry.ringsForCoordinates(
                    diffView,
                    viewModel.getLevelHeight(), viewModel.getLevelWidth(), viewModel.getFoundCoordinates()
                )
            )
        }, 200)
    }

    protected fun onDifferenceFound(diffData: DiffRingGeometry.DiffRingData) {
        // The id is recorded before drawing, and the same ring data object goes to both views, so
        // their geometry is whatever mapTouchToImage built for the tapped view.
        viewModel.setFoundCoordinate(diffData.id)
        binding.originalView.setDiffRingData(diffData)
        binding.diffView.setDiffRingData(diffData)
    }

    protected open fun navigateToRewardFragment() {
        // The analytics event is logged even when the fragment is no longer added; the isAdded
        // check only guards the navigation.
        view?.postDelayed({
            Analytics.logger.logLevelFinished(activity, viewModel.getLevelName())
            if (isAdded) {
                val navController: NavController = NavHostFragment.findNavController(this)
                val args = Bundle()
                // The reward screen receives push_navigation_extra set to false.
                args.putBoolean("push_navigation_extra", false)
                navController.navigate(R.id.levelRewardFragment, args)
            }
        }, 650)
    }

    override fun showRewardedAdError() {

    }

    override fun onRewarded(rewardItem: RewardItem?) {
        // The RewardItem, which may be null, is ignored; the view model decides the amount.
        viewModel.updateCashByVideo()
    }

    /**
     * Rings are built per view, because each view supplies its own size for the conversion from
     * level coordinates.
     */
    private fun applyDifferences(coordinates: List<CoordinateEntity>) {
        binding.originalView.addDifferences(
            DiffRingGeometry.ringsForCoordinates(
                binding.originalView,
                viewModel.getLevelHeight(), viewModel.getLevelWidth(),
                coordinates
            )
        )
        binding.diffView.addDifferences(
            DiffRingGeometry.ringsForCoordinates(
                binding.diffView,
                viewModel.getLevelHeight(), viewModel.getLevelWidth(),
                coordinates
            )
        )
    }

    protected fun updateHintButton() {
        // The not-completed branch observes for the fragment's lifetime, so every later coordinate
        // update refreshes the counter and can trigger applyDifferences and navigation again. The
        // completed branch hides the hint button and fills the counter from a single observation.
        if (!viewModel.isLevelCompleted()) {
            viewModel.getLoadCoordinatesLiveData().observe(this, Observer { coordinates ->
                if (coordinates != null) {
                    binding.counterView.setCoordinates(coordinates)
                    if (ListUtils.isValid(coordinates)) {
                        applyDifferences(coordinates)
                        navigateToRewardFragment()
                    }
                }
            })
        } else {
            binding.hintButton.visibility = View.GONE
            observeOnce(viewModel.getLoadCoordinatesLiveData(), Observer { coordinates ->
                if (coordinates != null) {
                    binding.counterView.setCoordinates(coordinates)
                }
            })
        }
    }

    protected fun showHintDialog() {
        Analytics.logger.logHintOpened(activity, viewModel.getLevelName())
        // The dialog gets the costs and affordability at the moment it opens, but the listener
        // checks affordability again on each click and opens the shop instead when coins are
        // short.
        HintDialog.show(childFragmentManager, viewModel.getFindCoinCost(), viewModel.getSkipCoinCost(),
            viewModel.canAffordFindCoin(),
            viewModel.canAffordSkip(),
            object : HintDialog.HintDialogListener {
                override fun onSkipClicked() {
                    if (!viewModel.canAffordSkip()) {
                        showShopDialog()
                    } else {
                        skipLevel()
                    }
                }

                override fun onShowOneClicked() {
                    if (!viewModel.canAffordFindCoin()) {
                        showShopDialog()
                    } else {
                        showOneDifference()
                    }
                }

                override fun onHelpClicked() {
                    showInfoDialog()
                }
            })
    }

    private fun showInfoDialog() {
        HintMessageDialog.show(childFragmentManager)
    }

    protected fun showShopDialog() {
        // Get coins logs an event and starts the base's rewarded ad; onRewarded above then asks
        // the view model for the cash update.
        ShopDialog.show(
            childFragmentManager, viewModel.getWatchVideoCoinCost(),
            object : ShopDialog.ShopDialogListener {
                override fun onGetCoinsClicked() {
                    Analytics.logger.sendEvent(activity,
                        "got_money_from_shop", null)
                    showRewardedAd()
                }

                override fun onDismissed() {

                }
            })
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated before calling super, so the base can add its own items after the
        // profile item.
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item returns false without calling super, so this fragment does not consume
        // it.
        return if (item.itemId == R.id.profile) {
            NavHostFragment.findNavController(this).navigate(R.id.profileFragment, null)
            true
        } else {
            false
        }
    }

    override fun onSnackbarShown(snackbar: Snackbar?) {
        // The cast assumes the hint button sits directly in a ConstraintLayout; any other parent
        // params make it throw ClassCastException.
        val params = binding.hintButton.layoutParams as ConstraintLayout.LayoutParams
        // A null snackbar or snackbar view gives a margin of 0. setMargins also sets the left, top
        // and right margins to 0.
        val margin = snackbar?.view?.height ?: 0
        params.setMargins(0, 0, 0, margin)
        binding.hintButton.layoutParams = params
    }

    override fun onSnackbarDismissed(snackbar: Snackbar?) {
        val params = binding.hintButton.layoutParams as ConstraintLayout.LayoutParams
        // All four margins go back to 0, whatever the layout gave the button before.
        params.setMargins(0, 0, 0, 0)
        binding.hintButton.layoutParams = params
    }

}
