package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.LayoutDailyBonusDialogBinding
import com.dorsaza.findthedifference.R

/**
 * Offers the daily bonus. Its button hands itself to the callback, which starts the coin
 * animation from it while it is still on screen, and then dismisses the dialog.
 */
class DailyBonusDialog : DialogFragment() {

    private lateinit var binding: LayoutDailyBonusDialogBinding
    private var coinAmount = 0

    /**
     * Like the other dialogs' listeners, this is lost when the system recreates the dialog.
     */
    private var onGetReward: ((View) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_daily_bonus_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.getRewardButton.setText(getString(R.string.reward_fragment_get, coinAmount))
        binding.getRewardButton.setClickListener(View.OnClickListener {
            onGetReward?.invoke(binding.getRewardButton)
            dismissAllowingStateLoss()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinAmount = arguments?.getInt(COIN_AMOUNT_EXTRA) ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        // Full width, as GooglePlayAuthDialog: the coin animation starts from the button's size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val TAG = "DailyBonusDialog"
        private const val COIN_AMOUNT_EXTRA = "daily_bonus_coin_extra"

        fun show(fragmentManager: FragmentManager, coinAmount: Int, onGetReward: ((View) -> Unit)?) {
            DailyBonusDialog().apply {
                arguments = Bundle().apply { putInt(COIN_AMOUNT_EXTRA, coinAmount) }
                this.onGetReward = onGetReward
            }.show(fragmentManager, TAG)
        }

        /**
         * Shows the dialog unless one is already there.
         */
        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                DailyBonusDialog().show(fragmentManager, TAG)
            }
        }
    }
}
