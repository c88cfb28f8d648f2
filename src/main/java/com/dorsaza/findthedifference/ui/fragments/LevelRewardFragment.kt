/*
 * Shows two coin rewards after a level: a larger one earned by watching a rewarded video and a
 * smaller one granted at once. Both paths credit coins through LevelRewardViewModel and then reach
 * navigateAfterReward, which returns to the levels list. onContextAttached reads the lateinit
 * viewModel, so observeViewModel has to run first.
 */
package com.dorsaza.findthedifference.ui.fragments

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import com.dorsaza.findthedifference.R
import app.databinding.FragmentRewardBinding
import app.ui.base.BaseRewardedAdFragment
import app.util.Analytics
import app.viewmodels.LevelRewardViewModel
import com.google.android.gms.ads.reward.RewardItem
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class LevelRewardFragment : BaseRewardedAdFragment<FragmentRewardBinding>() {

    lateinit var viewModel: LevelRewardViewModel

    override fun getLayoutId() = R.layout.fragment_reward

    override fun observeViewModel(context: Context) {
        viewModel = getViewModel<LevelRewardViewModel> {
            // The flag defaults to true both when the key is missing and when the fragment has no
            // arguments at all.
            parametersOf(arguments?.getBoolean("push_navigation_extra", true) ?: true)
        }
    }

    override fun onContextAttached(context: Context) {
        super.onContextAttached(context)
        // The video amount goes on getBigRewardButton and the no-video amount on getSmallRewardButton, matching
        // the click handlers below.
        binding.getBigRewardButton.setText(getString(R.string.reward_fragment_get, viewModel.getVideoCoinReward()))
        binding.getSmallRewardButton.setText(getString(R.string.reward_fragment_get, viewModel.getNoVideoCoinReward()))

        // No coins are credited here. The credit comes later from onRewarded, and navigation waits
        // for onRewardedVideoAdClosed.
        binding.getBigRewardButton.setClickListener {
            Analytics.logger.sendEvent(activity, "got_big_reward", null)
            showRewardedAd()
        }
        binding.getSmallRewardButton.setClickListener {
            Analytics.logger.sendEvent(activity, "got_small_reward", null)
            // Coins are credited before navigation is scheduled. The balance update therefore does
            // not depend on the delayed navigation running.
            viewModel.updateCashAfterReward()
            navigateAfterReward()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRewarded(rewardItem: RewardItem?) {
        viewModel.updateCashAfterRewardByWatchingVideo()
    }

    fun navigateAfterReward() {
        // When finished, this navigates to the levels list destination. Otherwise it pops back to
        // the existing levels list entry, keeping it (inclusive is false) and dropping everything
        // above it.
        if (viewModel.isFinished()) {
            // Navigation is posted 50 ms later on the view. With no view, nothing is posted, and
            // the isAdded check skips navigation if the fragment was detached in the meantime.
            view?.postDelayed({
                if (isAdded) {
                    NavHostFragment.findNavController(this).navigate(R.id.levelsListFragment, null)
                }
            }, 50L)
        } else {
            view?.postDelayed({
                if (isAdded) {
                    NavHostFragment.findNavController(this).popBackStack(R.id.levelsListFragment, false)
                }
            }, 50L)
        }
    }

    override fun onRewardedVideoAdClosed() {
        navigateAfterReward()
    }
}
