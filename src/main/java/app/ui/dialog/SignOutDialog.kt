/*
 * Asks the player to confirm sign-out. On confirm it dismisses and then runs the onConfirm
 * callback passed to show(), while cancel only dismisses. onCreateDialog gives the window the
 * SignOutDialog style, and onResume sets its background drawable each time the dialog resumes.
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
import app.databinding.LayoutSignOutDialogBinding
import com.dorsaza.findthedifference.R

class SignOutDialog : DialogFragment() {

    private lateinit var binding: LayoutSignOutDialogBinding
    /**
     * This is lost on recreation, after which signOutButton only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_sign_out_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // signOutButton (which 0) runs onConfirm, while cancelButton (which 1) only dismisses.
        binding.signOutButton.setClickListener(SignOutDialogClickListener(which = 0, dialog = this))
        binding.cancelButton.setClickListener(SignOutDialogClickListener(which = 1, dialog = this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        val dialog = Dialog(context!!, R.style.SignOutDialog)
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // No context check here, unlike HintDialog; the background is set again on every resume.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class SignOutDialogClickListener(private val which: Int, private val dialog: SignOutDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (which) {
                0 -> {
                    dialog.dismissAllowingStateLoss()
                    // A null callback makes this click act just like cancel.
                    dialog.onConfirm?.invoke()
                }
                1 -> {
                    dialog.dismissAllowingStateLoss()
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, onConfirm: (() -> Unit)?) {
            SignOutDialog().apply {
                // Null is accepted and gives a dialog whose two buttons both only dismiss.
                this.onConfirm = onConfirm
            }.show(fragmentManager, "SignOutDialog")
        }
    }
}
