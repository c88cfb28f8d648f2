/*
 * Shows a sign-in prompt with a log-in button and a later button; each click dismisses the dialog
 * and then reports the choice to an optional listener. show() is the entry point: it builds the
 * fragment, stores the listener in a field and adds the fragment under a fixed tag. onCreateDialog
 * builds the window with a full-width style. onCreateView sizes it and stops outside taps from
 * closing it, and onResume sets its background.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.LayoutGooglePlayAuthDialogBinding
import com.dorsaza.findthedifference.R

open class GooglePlayAuthDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: LayoutGooglePlayAuthDialogBinding

    /**
     * Only show() sets this, and it is not put in arguments. After the fragment is recreated it is
     * null, so both buttons then only dismiss.
     */
    private var listener: GooglePlayAuthDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The fragment has already built the dialog through onCreateDialog before it inflates the
        // view. The safe calls skip these steps when there is no dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_google_play_auth_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a movement method, links in this text would show but not respond to taps.
        binding.text.movementMethod = LinkMovementMethod.getInstance()

        binding.logInButton.setClickListener(GooglePlayAuthDialogClickListener(which = 0, dialog = this))
        binding.laterButton.setClickListener(GooglePlayAuthDialogClickListener(which = 1, dialog = this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        val dialog = Dialog(context!!, R.style.FullWidthDialog)
        // The title feature has to be requested before the window gets its content, and the
        // fragment sets that content only after this method returns.
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        if (context != null) {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        }
    }

    class GooglePlayAuthDialogClickListener(private val which: Int, private val dialog: GooglePlayAuthDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (which) {
                0 -> {
                    dialog.dismissAllowingStateLoss()
                    dialog.listener?.onPositiveClick()
                }
                1 -> {
                    dialog.dismissAllowingStateLoss()
                    dialog.listener?.onNegativeClick()
                }
                else -> throw NullPointerException()
            }
        }
    }

    interface GooglePlayAuthDialogListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, listener: GooglePlayAuthDialogListener?) {
            GooglePlayAuthDialog().apply {
                this.listener = listener
            }.show(fragmentManager, "GooglePlayAuthDialog")
        }
    }
}
