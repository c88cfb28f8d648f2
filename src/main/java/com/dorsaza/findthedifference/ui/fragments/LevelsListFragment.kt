/*
 * Shows the grid of levels, keeps the coin counter in step with the user, and turns level taps,
 * purchases, ads and the daily bonus into dialogs and navigation. The view model is created in
 * observeViewModel, and onContextAttached, onPause and the dialogs read it, so that method has to
 * run before them or the lateinit field throws. Level data comes from fetchLevels and loadLevels,
 * reaches the screen through the levelItems observer (which swaps the adapter list), and a posted
 * runnable then scrolls. View model events drive level navigation, the purchase, reward and bonus
 * dialogs and the interstitial ad. The companion functions let helper listener classes reach
 * private state.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.appdb.models.levels.Level
import com.dorsaza.findthedifference.network.models.responces.AuthUserResponseData
import com.dorsaza.findthedifference.ui.activities.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.material.snackbar.Snackbar
import app.databinding.FragmentDifferencesListBinding
import app.network.api.ResultState
import app.preferences.AppPreferences
import app.ring.animation.DelegatingAnimatorListener
import app.ring.animation.FlyToTargetListener
import app.ring.animation.ViewTransitionParams
import app.ui.adapter.DifferenceAdapter
import app.ui.adapter.SpacingItemDecoration
import app.ui.base.BaseRewardedAdFragment
import app.ui.base.LevelsAdListener
import app.ui.base.LevelsAnimationListener
import app.ui.base.LevelsSyncFunction
import app.ui.base.LevelsUserObserver
import app.ui.base.ScrollToCurrentRunnable
import app.ui.dialog.DailyBonusDialog
import app.ui.dialog.NotEnoughCoinsDialog
import app.ui.dialog.OpenLevelDialog
import app.ui.dialog.ShopDialog
import app.util.Analytics
import app.util.RequestError
import app.util.ScreenUtils
import app.util.distinct
import app.util.observeOnce
import app.util.recharge
import app.viewmodels.LevelsListFragmentViewModel
import app.viewmodels.RateDialogViewModel
import app.viewmodels.SynchronizationViewModel
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

class LevelsListFragment : BaseRewardedAdFragment<FragmentDifferencesListBinding>() {

    /**
     * Built in onContextAttached, so onConnectionChanged checks isInitialized before using it.
     */
    private lateinit var recyclerAdapter: DifferenceAdapter
    private val synchronizationViewModel: SynchronizationViewModel by sharedViewModel()
    private val rateDialogViewModel: RateDialogViewModel by sharedViewModel()
    /**
     * Created in onCreate and loaded in onContextAttached. Its isLoaded flag goes to
     * onLevelFinished, and it is shown only when getShowAdEvent emits true.
     */
    private lateinit var interstitialAd: InterstitialAd
    /**
     * Assigned through Koin in observeViewModel. Any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LevelsListFragmentViewModel

    override fun getLayoutId() = R.layout.fragment_differences_list

    /**
     * Empty because the views are wired in onContextAttached, once the binding and view model
     * exist.
     */
    override fun setupViews() {
    }

    /**
     * The rate timer starts on every resume and is stopped in onStop. When it fires,
     * rateDialogViewModel.rateDialog drives the observer set up in observeViewModel.
     */
    override fun onResume() {
        super.onResume()
        context?.let { rateDialogViewModel.startRateTimer(it) }
    }

    override fun onPause() {
        // Saves the first visible grid position as levelIndex, and the pull-to-refresh handler
        // resets it to 0. Without a GridLayoutManager it stores 0. With an empty list,
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1), which is stored as
        // it is.
        viewModel.levelIndex = (
            (binding.differencesRecyclerView.layoutManager as? GridLayoutManager)
                ?.findFirstVisibleItemPosition() ?: 0
        )
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        rateDialogViewModel.stopTimer()
    }

    override fun onContextAttached(context: Context) {
        super.onContextAttached(context)
        // Every cell tap reaches onItemClick with the level and its locked flag.
        recyclerAdapter = DifferenceAdapter().apply {
            itemClickListener = ::onItemClick
        }
        binding.apply {
            // Spacing is chosen from the tablet and landscape state at attach time. Because it is
            // added on every attach, a second attach would stack another decoration.
            differencesRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    context, R.dimen.size_4dp,
                    ScreenUtils.isTablet(context),
                    ScreenUtils.isLandscape(context)
                )
            )
            differencesRecyclerView.adapter = recyclerAdapter
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
            // A manual refresh clears the saved position and then refetches from the network.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.levelIndex = 0
                fetchLevels()
            }
            cashView.onPlusClickListener = {
                showShopDialog()
            }
            viewModel.userMediator.recharge()
            networkViewModel.networkAvailable.recharge()
            // Needs the InterstitialAd built in onCreate, which happens before this point.
            interstitialAd.loadAd(AdRequest.Builder().build())
        }
        // Reads the locally stored levels once, so the grid fills before the network fetch
        // finishes.
        observeLevels()
    }

    override fun onContextAvailable(context: Context) {
        (activity as? MainActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            setTitle(R.string.differences_list_fragment_title)
            setTitleTextColor(ContextCompat.getColor(context, R.color.toolbar_title_color))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The ad object lives as long as the fragment. Its listener holds this fragment so ad
        // events can call back into it.
        interstitialAd = InterstitialAd(context)
        interstitialAd.apply {
            adUnitId = "ca-app-pub-0000000000000000/0000000000"
            adListener = LevelsAdListener(this@LevelsListFragment)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the profile item is handled here. Any other item returns false, so other handlers can
     * still take it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.profile) {
            NavHostFragment.findNavController(this@LevelsListFragment).navigate(R.id.profileFragment, null)
            true
        } else false
    }

    /**
     * Reached after a rewarded video that the shop or not-enough-coins dialog started through
     * showRewardedAd. The view model then credits the video reward.
     */
    override fun onRewarded(rewardItem: RewardItem?) {
        viewModel.updateCashByVideo()
    }

    override fun observeViewModel(context: Context) {
        super.observeViewModel(context)
        // Koin is given an empty parameter list.
        viewModel = getViewModel {
            parametersOf()
        }
        viewModel.apply {
            // A non-null level is passed on together with whether the interstitial is loaded at
            // that moment. Null values are ignored.
            openedLevel.observe(
                this@LevelsListFragment,
                Observer { level: Level? ->
                    level?.let { viewModel.onLevelFinished(it, interstitialAd.isLoaded) }
                })
            // Navigates only when the options have navigate set. It logs the level name first and
            // then passes the level id to levelFragment under the "level_id_extra" key.
            dialogState.observe(
                this@LevelsListFragment,
                Observer { navigationOptions ->
                    navigationOptions?.takeIf {
                        it.navigate
                    }?.run {
                        Analytics.logger.logLevelOpened(
                            activity,
                            level.name
                        )
                        NavHostFragment.findNavController(this@LevelsListFragment).navigate(
                            R.id.levelFragment,
                            Bundle().apply {
                                putString("level_id_extra", level.id)
                            }
                        )
                    }
                })
            // Only an explicit true opens the reward dialog; false and null do nothing.
            getNotEnoughCoins().observe(this@LevelsListFragment, Observer {
                if (it == true) {
                    showRewardDialog()
                }
            })
            // Each non-null level opens the purchase dialog, whose open button calls buyLevel for
            // that level.
            getLevelToOpen().observe(this@LevelsListFragment, Observer {
                it?.let { level ->
                    showLevelDialog(level)
                }
            })
            // Each user emission updates the coin counter, so purchases and rewards show up
            // without a reload.
            userMediator.observe(this@LevelsListFragment, Observer {
                it?.let { user ->
                    binding.cashView.setCash(user.cash)
                }
            })
            isDailyBonusAllowed().observe(this@LevelsListFragment, Observer {
                if (it == true) {
                    showAnimationDialog()
                }
            })
            // If the adapter has a listUpdater, the list is passed through it first; otherwise the
            // raw list is used. The whole grid is then redrawn. The scroll runnable is posted so
            // that it runs after the new items are laid out.
            levelItems.observe(this@LevelsListFragment, Observer {
                it?.let {
                    recyclerAdapter.also { adapter ->
                        adapter.items = adapter.listUpdater?.invoke(it) ?: it
                        adapter.notifyDataSetChanged()
                    }
                    view?.post(ScrollToCurrentRunnable(this@LevelsListFragment))
                }
            })
            // Only a true value reacts: it observes getUserLiveData once through
            // LevelsUserObserver. False does nothing.
            viewModel.levelsLoadedEvent.distinct(true).observe(
                this@LevelsListFragment,
                Observer { sync ->
                    if (sync) {
                        observeOnce(
                            getUserLiveData(),
                            LevelsUserObserver<Any>(
                                this@LevelsListFragment
                            )
                        )
                    }
                })
            // True shows the loaded interstitial. Any other value, null included, clears the
            // current dialog state instead.
            getShowAdEvent().observe(this@LevelsListFragment, Observer {
                if (it == true) {
                    interstitialAd.show()
                } else viewModel.clearDialog()
            })
        }
        // When the rate timer reports true, the rate dialog is shown through AppPreferences. A
        // host that is not a MainActivity is passed as null.
        rateDialogViewModel.rateDialog.observe(
            this,
            Observer {
                if (it == true) {
                    AppPreferences.showRateDialog(activity as? MainActivity)
                }
            }
        )
        // The first fetch runs only after all observers above are attached, so no result is
        // emitted before something listens.
        fetchLevels()
    }

    /**
     * The flag is stored on the adapter and the whole grid is redrawn. Calls that arrive before
     * the adapter exists are dropped.
     */
    override fun onConnectionChanged(connected: Boolean) {
        if (::recyclerAdapter.isInitialized) {
            recyclerAdapter.also {
                it.isLoadingAllowed = connected
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only a failed DIFFERENCES request triggers a refetch; every other request error is ignored
     * here.
     */
    override fun onRequestError(request: RequestError) {
        when (request) {
            RequestError.DIFFERENCES -> {
                fetchLevels()
            }
            else -> {}
        }
    }

    /**
     * A null user does nothing. Each call attaches a new observer to the LiveData that synchronize
     * returns. On success, data true shows the synchronization snackbar and any other data reloads
     * local levels and dismisses it. An error shows a snackbar whose retry action carries this
     * fragment and the user.
     */
    fun synchronize(user: AuthUserResponseData?) {
        user?.let {
            synchronizationViewModel.synchronize(it).observe(
                this,
                Observer { response ->
                    when (response.status) {
                        ResultState.SUCCESS -> {
                            if (response.data == true)
                                showSnackbar(
                                    R.string.synchronization_text
                                )
                            else {
                                observeLevels()
                                dismissSnackbar()
                            }
                        }
                        ResultState.ERROR -> {
                            showSnackbarWithAction(
                                R.string.synchronization_filed_text,
                                R.string.synchronization_repeat,
                                LevelsSyncFunction(
                                    LevelsSyncState(this, user)
                                )
                            )
                        }
                        else -> {}
                    }
                })
        }
    }

    override fun onSnackbarDismissed(snackbar: Snackbar?) {
        // The existing params are changed in place and then assigned back, because the assignment
        // is what makes the view lay itself out again.
        with(binding.swipeRefreshLayout.layoutParams as ConstraintLayout.LayoutParams) {
            setMargins(0, 0, 0, 0)
            binding.swipeRefreshLayout.layoutParams = this
        }
    }

    override fun onSnackbarShown(snackbar: Snackbar?) {
        with(binding.swipeRefreshLayout.layoutParams as ConstraintLayout.LayoutParams) {
            // Raises the list's bottom edge by the snackbar's height (0 if the snackbar or its
            // view is missing), so the last row stays visible. onSnackbarDismissed sets the margin
            // back to 0.
            setMargins(0, 0, 0, snackbar?.view?.height ?: 0)
            binding.swipeRefreshLayout.layoutParams = this
        }
    }

    /**
     * Runs for the view tapped in the daily bonus dialog. It places a coin image over that view in
     * the window's decor view and starts an animation whose FlyToTargetListener gets the target
     * from these params.
     */
    private fun showAnimation(view: View) {
        val activity = activity
        if (activity != null) {
            val targetView = binding.cashView
            ViewTransitionParams().apply {
                activityRef = WeakReference<Activity>(activity)
                sourceView = view
                // The start and end values are view sizes, not screen positions. They are used
                // below to derive the radius.
                startX = sourceView.width.toFloat()
                startY = sourceView.height.toFloat()
                duration = 300
                this.targetView = targetView
                endX = targetView.width.toFloat()
                endY = targetView.height.toFloat()
                listener = DelegatingAnimatorListener(
                    LevelsAnimationListener(this@LevelsListFragment, view)
                )
            }.run {
                // If the activity is gone, no snapshot or coin view is set up here, but the
                // animator below is still built.
                if (activityRef.get() != null) {
                    val decorView = activityRef.get()!!.window.decorView as ViewGroup
                    val width = sourceView.width
                    val height = sourceView.height
                    // Snapshot of the tapped view
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val drawable = BitmapDrawable(sourceView.context.resources, bitmap)
                    val canvas = Canvas(bitmap)
                    drawable.bounds = Rect(0, 0, width, height)
                    drawable.draw(canvas)
                    sourceView.draw(canvas)
                    this.bitmap = bitmap
                    // The coin view is inflated once and reused. It is added to the decor view
                    // only while it has no parent, so repeated bonuses never add it twice.
                    if (imageView == null) {
                        imageView = LayoutInflater.from(activityRef.get())
                            .inflate(R.layout.layout_animation_coin_view, decorView, false) as ImageView
                    }
                    val location = IntArray(2)
                    // Screen coordinates are used as margins inside the full-window decor view.
                    sourceView.getLocationOnScreen(location)
                    val coinView = imageView!!
                    // Wider offset on large screens, unless that moves the coin off the left edge
                    var left = location[0] - 50
                    // Example: a view at x=80 on a 1080-wide screen gives left 80-100=-20, which
                    // is below zero, so left falls back to 80-50=30. The top margin is always
                    // y-50.
                    if (ScreenUtils.getScreenWidth(coinView.context) >= 1080) {
                        left = location[0] - 100
                    }
                    if (left < 0) {
                        left = location[0] - 50
                    }
                    (coinView.layoutParams as FrameLayout.LayoutParams).setMargins(left, location[1] - 50, 0, 0)
                    if (imageView!!.parent == null) {
                        decorView.addView(imageView)
                    }
                }
                // Example: if cashView is 120x40, endPos is 60. A 300x180 tapped view gives
                // startPos 300, so the radius shrinks from 300 to 60 and then holds there.
                val endPos = Math.max(endX, endY) / 2
                val startPos = Math.max(startX, startY)
                // ObjectAnimator finds a setDrawableRadius(float) setter on the coin view's
                // runtime class by name.
                val revealAnimator = ObjectAnimator.ofFloat(
                    imageView,
                    "drawableRadius",
                    startPos,
                    endPos * 1.0f,
                    endPos * 1.0f,
                    endPos
                )
                // The accelerating curve makes the radius change slowly at first and faster toward
                // the end.
                revealAnimator.interpolator = AccelerateInterpolator()
                val scaleYAnimator = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1.0f, 1.0f, 1.0f, 1.0f)
                val scaleXAnimator = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1.0f, 1.0f, 1.0f, 1.0f)
                val animatorSet = AnimatorSet()
                // All three animators share the 300 ms duration taken from the params.
                animatorSet.duration = duration
                animatorSet.playTogether(scaleXAnimator, scaleYAnimator, revealAnimator)
                // The listener gets the same params, scale 1.0 and the final radius, so it can
                // continue from where this set ends.
                animatorSet.addListener(FlyToTargetListener(this, 1.0f, endPos))
                animatorSet.start()
            }
        }
    }

    private fun showRewardDialog() {
        // The dialog shows the coin count for one video, and its listener can call requestCoins on
        // this fragment.
        NotEnoughCoinsDialog.show(
            childFragmentManager,
            viewModel.getWatchVideoCoinCount(),
            CoinsDialogListener(this)
        )
    }

    private fun showAnimationDialog() {
        // The dialog hands back the view that was tapped, which becomes the starting point of the
        // coin animation.
        DailyBonusDialog.show(
            childFragmentManager,
            viewModel.getDailyBonusCoinCount()
        ) { view ->
            showAnimation(view)
        }
    }

    private fun showShopDialog() {
        // Getting coins in the shop logs a "got_money_from_shop" event and then starts the
        // rewarded video. Closing the shop does nothing.
        ShopDialog.show(
            childFragmentManager,
            viewModel.getWatchVideoCoinCount(),
            object : ShopDialog.ShopDialogListener {
                override fun onGetCoinsClicked() {
                    Analytics.logger.sendEvent(
                        activity,
                        "got_money_from_shop",
                        null
                    )
                    showRewardedAd()
                }

                override fun onDismissed() {
                }

            }
        )
    }

    private fun showLevelDialog(level: Level) {
        // Shows the level price and name. Only the open button calls buyLevel, so closing the
        // dialog buys nothing.
        OpenLevelDialog.show(
            childFragmentManager,
            viewModel.getOpenLevelCoinCount(),
            level.name,
            object : OpenLevelDialog.OpenLevelListener {
                override fun onOpenClicked() {
                    viewModel.buyLevel(level)
                }
            }
        )
    }

    /**
     * The not-enough-coins dialog's listener: its get button asks this fragment for coins.
     */
    class CoinsDialogListener(val fragment: LevelsListFragment) : NotEnoughCoinsDialog.NotEnoughCoinsDialogListener

    /**
     * Coins for a rewarded video, as the shop dialog's get button gives them.
     */
    fun requestCoins() {
        showRewardedAd()
    }

    private fun onItemClick(level: Level, locked: Boolean) {
        // Taps on locked cells are ignored; unlocking goes through the view model's own events.
        if (!locked)
            viewModel.openLevel(level)
    }

    private fun fetchLevels() {
        // Each call observes a new LiveData. WAIT shows the spinner. SUCCESS reloads local levels
        // and hides it. ERROR only hides it.
        viewModel.fetchLevels().observe(
            this,
            Observer { response ->
                when (response.status) {
                    ResultState.SUCCESS -> {
                        observeLevels()
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ResultState.ERROR -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ResultState.WAIT -> {
                        binding.swipeRefreshLayout.isRefreshing = true
                    }
                }
            })
    }

    private fun observeLevels() {
        // The observer ignores the value. Subscribing once is only what starts this load.
        observeOnce(viewModel.loadLevels(), Observer { })
    }

    companion object {
        // Entry points used by the observers and listeners that live outside this class.
        @JvmStatic
        fun getViewModel(fragment: LevelsListFragment): LevelsListFragmentViewModel = fragment.viewModel

        @JvmStatic
        fun synchronizeFragment(fragment: LevelsListFragment, user: AuthUserResponseData?) {
            // Lets helper listeners start a synchronization for a possibly null user.
            fragment.synchronize(user)
        }

        /**
         * Authenticates the user on the server again (the retry of a failed authentication), as
         * the first load of the list does.
         */
        @JvmStatic
        fun authUserOnServer(fragment: LevelsListFragment) {
            // Observes user data once through the same LevelsUserObserver that levelsLoadedEvent
            // uses.
            observeOnce(fragment.viewModel.getUserLiveData(), LevelsUserObserver<Any>(fragment))
        }
    }

}
