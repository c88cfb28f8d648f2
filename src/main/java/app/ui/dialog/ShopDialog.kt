/*
 * Offers the player coinAmount coins through a get button, or lets them refuse, and passes each
 * choice to a ShopDialogListener. show() puts the amount in arguments and holds the listener in a
 * field. onCreate restores the amount, and onViewCreated formats it into the message text and the
 * get-button label before wiring both buttons. Each button dismisses first and then calls
 * onGetCoinsClicked or onDismissed.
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
import app.databinding.LayoutShopDialogBinding
import com.dorsaza.findthedifference.R

class ShopDialog : DialogFragment() {

    private lateinit var binding: LayoutShopDialogBinding
    /**
     * Used only when arguments is null. For example, a bundle without the key makes getInt return
     * 0, so both texts show 0.
     */
    private var coinAmount = 5

    /**
     * Kept only in this field, so a recreated dialog has no listener and both buttons just
     * dismiss.
     */
    private var listener: ShopDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_shop_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.text = getString(R.string.shop_dialog_message, coinAmount)

        binding.getButton.setText(getString(R.string.shop_dialog_get_coins, coinAmount))
        binding.getButton.setClickListener(ShopDialogClickListener(which = 0, dialog = this))
        binding.refuseButton.setClickListener(ShopDialogClickListener(which = 1, dialog = this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinAmount = arguments?.getInt(WATCH_VIDEO_COIN_EXTRA) ?: 5
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This must come before the window gets its content, which the fragment sets only after
        // this method returns.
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

    class ShopDialogClickListener(private val which: Int, private val dialog: ShopDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (which) {
                0 -> {
                    dialog.dismissAllowingStateLoss()
                    dialog.listener?.onGetCoinsClicked()
                }
                1 -> {
                    dialog.dismissAllowingStateLoss()
                    // Only this button calls onDismissed. Closing the dialog with back calls no
                    // listener method, since this class does not override onCancel or onDismiss.
                    dialog.listener?.onDismissed()
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        private const val WATCH_VIDEO_COIN_EXTRA = "watch_video_coin_extra"

        fun show(fragmentManager: FragmentManager, coinAmount: Int, listener: ShopDialogListener?) {
            ShopDialog().apply {
                arguments = Bundle().apply { putInt(WATCH_VIDEO_COIN_EXTRA, coinAmount) }
                this.listener = listener
            }.show(fragmentManager, "ShopFragment_TAG")
        }
    }

    interface ShopDialogListener {
        fun onGetCoinsClicked()
        fun onDismissed()
    }
}
