/*
 * Offers two paid hints during a level, revealing one difference or finishing the level, plus an
 * optional help button. Each click is passed to a HintDialogListener. show() packs the two coin
 * costs and the two availability flags into the arguments bundle and keeps the listener in a
 * field. onCreate reads the bundle back, and onViewCreated writes the costs into the button labels
 * and wires the clicks. Both paid choices dismiss before calling the listener, while help leaves
 * the dialog open.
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
import app.databinding.LayoutHintDialogBinding
import com.dorsaza.findthedifference.R

class HintDialog : DialogFragment() {

    lateinit var binding: LayoutHintDialogBinding
    private var singleDiffCoins = 3
    private var skipLevelCoins = 8

    /**
     * Both stay false unless show() sets them. They disable no button: a choice the player cannot
     * afford still takes its click, and the level screen opens the shop for it.
     */
    private var singleDiffAvailable: Boolean = false
    private var skipLevelAvailable: Boolean = false

    /**
     * Kept only in this field, not in arguments, so a recreated dialog has none. Its paid buttons
     * then only dismiss, and help does nothing.
     */
    private var listener: HintDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_hint_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.findDiffButton.setText(getString(R.string.hint_get_text, singleDiffCoins))
        // For example, singleDiffCoins 3 formats hint_get_text with 3.
        binding.finishLevelButton.setText(getString(R.string.hint_get_text, skipLevelCoins))
        binding.findDiffButton.setClickListener(HintDialogClickListener(which = 0, dialog = this))
        // which 0 maps to findDiffButton and onShowOneClicked; which 1 maps to
        // finishLevelButton and onSkipClicked.
        binding.finishLevelButton.setClickListener(HintDialogClickListener(which = 1, dialog = this))
        // The safe call leaves help unwired when the layout has no help_button.
        view.findViewById<View>(R.id.help_button)?.setOnClickListener(HintDialogClickListener(which = 2, dialog = this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallbacks apply only when arguments is null. A bundle that lacks a key still returns
        // 0 from getInt, so for example a cost of 0 would be shown rather than 3.
        singleDiffCoins = arguments?.getInt(SINGLE_DIFF_COST_EXTRA) ?: 3
        skipLevelCoins = arguments?.getInt(SKIP_LEVEL_COST_EXTRA) ?: 8

        singleDiffAvailable = arguments?.getBoolean(SINGLE_DIFF_AVAILABLE_EXTRA) ?: false
        skipLevelAvailable = arguments?.getBoolean(SKIP_LEVEL_AVAILABLE_EXTRA) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog does not exist yet in onCreate, so this is set here
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        if (context != null) {
            // Re-applied on every resume; the context check skips it while the fragment is
            // detached.
            dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class HintDialogClickListener(private val which: Int, private val dialog: HintDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (which) {
                0 -> {
                    // A null listener means the click only dismisses.
                    dialog.dismissAllowingStateLoss()
                    dialog.listener?.onShowOneClicked()
                }
                1 -> {
                    // The level is finished only after the dialog is dismissed.
                    dialog.dismissAllowingStateLoss()
                    dialog.listener?.onSkipClicked()
                }
                // Help calls the listener without dismissing, so the dialog stays on screen.
                2 -> dialog.listener?.onHelpClicked()
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        private const val SINGLE_DIFF_COST_EXTRA = "single_diff_find_coin_extra"
        private const val SKIP_LEVEL_COST_EXTRA = "skip_level_coin_extra"

        private const val SINGLE_DIFF_AVAILABLE_EXTRA = "single_diff_available_extra"
        private const val SKIP_LEVEL_AVAILABLE_EXTRA = "skip_level_available_extra"

        fun show(
            fragmentManager: FragmentManager,
            singleDiffCoins: Int,
            skipLevelCoins: Int,
            singleDiffAvailable: Boolean,
            skipLevelAvailable: Boolean,
            listener: HintDialogListener?,
        ) {
            HintDialog().apply {
                this.listener = listener
                // Costs and flags go into arguments so the fragment gets them back after
                // recreation, unlike the listener set on the line above.
                arguments = Bundle().apply {
                    putInt(SINGLE_DIFF_COST_EXTRA, singleDiffCoins)
                    putInt(SKIP_LEVEL_COST_EXTRA, skipLevelCoins)

                    putBoolean(SINGLE_DIFF_AVAILABLE_EXTRA, singleDiffAvailable)
                    putBoolean(SKIP_LEVEL_AVAILABLE_EXTRA, skipLevelAvailable)
                }
            }.show(fragmentManager, "HintDialog")
        }
    }

    interface HintDialogListener {
        fun onSkipClicked()
        fun onShowOneClicked()
        fun onHelpClicked()
    }
}
