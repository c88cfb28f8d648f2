/*
 * Tells the player they lack coins and offers to get coinAmount more, with a refuse button beside
 * it. show() stores the amount in arguments and the listener in a field. onCreate reads the amount
 * back, and onViewCreated formats it into the message and the get-button label. On get, the dialog
 * dismisses. Then, if the listener is a LevelsListFragment.CoinsDialogListener, it logs an
 * analytics event through that listener's fragment's activity and calls requestCoins on the
 * fragment.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.LayoutNotEnoughCoinsDialogBinding
import app.util.Analytics
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment

class NotEnoughCoinsDialog : DialogFragment() {

    private lateinit var binding: LayoutNotEnoughCoinsDialogBinding
    /**
     * Used only when arguments is null; a bundle without the key gives 0 instead.
     */
    private var coinAmount = 5

    /**
     * NotEnoughCoinsDialogListener declares no methods, so all the work goes through the cast to
     * LevelsListFragment.CoinsDialogListener in the click listener.
     */
    private var listener: NotEnoughCoinsDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_not_enough_coins_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.text = getString(R.string.shop_dialog_message, coinAmount)

        binding.getButton.setText(getString(R.string.shop_dialog_get_coins, coinAmount))
        binding.getButton.setClickListener(NotEnoughCoinsDialogClickListener(which = 0, dialog = this))
        binding.refuseButton.setClickListener(NotEnoughCoinsDialogClickListener(which = 1, dialog = this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinAmount = arguments?.getInt(WATCH_VIDEO_COIN_EXTRA) ?: 5
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class NotEnoughCoinsDialogClickListener(private val which: Int, private val dialog: NotEnoughCoinsDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (which) {
                0 -> {
                    dialog.dismissAllowingStateLoss()
                    (dialog.listener as LevelsListFragment.CoinsDialogListener?)?.apply {
                        // The event is sent before requestCoins runs, with no extra parameters.
                        Analytics.logger.sendEvent(fragment.activity, "got_money_when_not_enough", null)
                        fragment.requestCoins()
                    }
                }
                1 -> {
                    dialog.dismissAllowingStateLoss()
                    // Only the listener's type is checked; refusing triggers no action
                    dialog.listener as LevelsListFragment.CoinsDialogListener?
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        private const val WATCH_VIDEO_COIN_EXTRA = "watch_video_coin_extra"

        fun show(fragmentManager: FragmentManager, coinAmount: Int, listener: NotEnoughCoinsDialogListener?) {
            NotEnoughCoinsDialog().apply {
                // The tag string and the argument key are the same as ShopDialog's, so
                // findFragmentByTag with this tag can return either dialog.
                arguments = Bundle().apply { putInt(WATCH_VIDEO_COIN_EXTRA, coinAmount) }
                this.listener = listener
            }.show(fragmentManager, "ShopFragment_TAG")
        }
    }

    interface NotEnoughCoinsDialogListener {

    }
}
