/*
 * A confirmation dialog driven by arguments. show packs the coin amount and optional level name
 * into a Bundle and attaches the listener, onCreate reads the arguments back, and onViewCreated
 * fills the title and message and wires both buttons. Only the primary button reaches the
 * listener, after dismissing. The secondary button and any other dismissal report nothing. The
 * window setup matches HintMessageDialog: no title in onCreateDialog, background drawable in
 * onResume.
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
import app.databinding.LayoutOpenLevelDialogBinding
import com.dorsaza.findthedifference.R

/**
 * Asks whether to open a locked level for coins and reports the choice to OpenLevelListener.
 */
class OpenLevelDialog : DialogFragment() {

    private lateinit var binding: LayoutOpenLevelDialogBinding
    /**
     * This is 0 when the arguments or the key are missing.
     */
    private var coinAmount = 0
    /**
     * This stays null when show got a null name or there are no arguments.
     */
    private var levelName: String? = null

    /**
     * Like the other dialogs' listeners, this is lost when the system recreates the dialog.
     */
    private var listener: OpenLevelListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_open_level_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no name, the title keeps whatever text the layout gives it.
        levelName?.let { binding.titleView.text = it }
        // The amount fills the format argument of open_level_message. For example, 50 gives that
        // message with 50 in its place.
        binding.messageView.text = getString(R.string.open_level_message, coinAmount)
        binding.primaryButton.setClickListener(View.OnClickListener {
            // Dismissal is requested before the callback, so the dialog is already being removed
            // when the listener runs.
            dismissAllowingStateLoss()
            listener?.onOpenClicked()
        })
        binding.secondaryButton.setClickListener(View.OnClickListener { dismissAllowingStateLoss() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so both fields are ready when the views are filled.
        // Because they come from arguments, they are restored on recreation.
        coinAmount = arguments?.getInt(COIN_AMOUNT_EXTRA) ?: 0
        levelName = arguments?.getString(LEVEL_NAME_EXTRA)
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

    companion object {
        private const val COIN_AMOUNT_EXTRA = "open_level_coin_extra"
        private const val LEVEL_NAME_EXTRA = "open_level_name_extra"

        /**
         * The listener goes into a field rather than the Bundle, so the arguments do not carry it.
         */
        fun show(fragmentManager: FragmentManager, coinAmount: Int, levelName: String?, listener: OpenLevelListener?) {
            OpenLevelDialog().apply {
                arguments = Bundle().apply {
                    putInt(COIN_AMOUNT_EXTRA, coinAmount)
                    putString(LEVEL_NAME_EXTRA, levelName)
                }
                this.listener = listener
            }.show(fragmentManager, "OpenLevelDialog")
        }
    }

    interface OpenLevelListener {
        /** The player chose to open the level for the coins shown. */
        fun onOpenClicked()
    }
}
