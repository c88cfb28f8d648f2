/*
 * A dialog fragment that shows a data-bound layout without a title bar. onCreateView inflates the
 * layout and keeps the binding, onViewCreated then wires the OK button through it, onCreateDialog
 * strips the title before any content is set, and onResume applies the dialog background drawable.
 * Callers open it through the companion show.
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
import app.databinding.LayoutHintMessageDialogBinding
import com.dorsaza.findthedifference.R

/**
 * Tells how the game is played; its OK button only dismisses it.
 */
class HintMessageDialog : DialogFragment() {

    private lateinit var binding: LayoutHintMessageDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is lateinit and first set here. onViewCreated reads it, so it depends on
        // onCreateView having run first. attachToParent is false because the fragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_hint_message_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets a tap close the dialog even after the host has saved its
        // state, where plain dismiss would throw.
        binding.okButton.setClickListener(View.OnClickListener { dismissAllowingStateLoss() })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before content is added, so it is requested here,
        // before the view is attached.
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. The safe call does nothing when the fragment has no dialog.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Every call creates a new instance under the same tag, so two calls show two dialogs.
            HintMessageDialog().show(fragmentManager, "HintMessageDialog")
        }
    }
}
