/*
 * The dialog fragment keeps its message in the arguments bundle, which is read in onCreate before
 * onViewCreated sets the text. The message therefore survives recreation, while the callback does
 * not. The companion's show fills in both.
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
import app.databinding.LayoutErrorDialogBinding
import com.dorsaza.findthedifference.R

/**
 * Shows an error message with one OK button, which dismisses the dialog and runs the callback.
 */
class ErrorDialog : DialogFragment() {

    private lateinit var binding: LayoutErrorDialogBinding
    private var message = ""

    /**
     * Like the other dialogs' listeners, this is lost when the system recreates the dialog.
     */
    private var onOk: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the DialogFragment adds the returned root to the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_error_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.text = message
        // dismissAllowingStateLoss does not throw when the click comes after the state is saved.
        // onOk runs only after the dismissal has been requested.
        binding.okButton.setClickListener(View.OnClickListener {
            dismissAllowingStateLoss()
            onOk?.invoke()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments or the extra are missing, the message is empty rather than null.
        message = arguments?.getString(MESSAGE_EXTRA).orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A touch outside does not close the dialog. OK or Back still do, since the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false)
        // requestFeature must come before the window's content is set, which is why it runs here
        // rather than in onViewCreated.
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
    }

    companion object {
        private const val MESSAGE_EXTRA = "error_message_extra"

        /**
         * Always uses the tag "ErrorDialog" without checking for an existing one, so two calls
         * show two dialogs.
         */
        fun show(fragmentManager: FragmentManager, message: String, onOk: (() -> Unit)?) {
            ErrorDialog().apply {
                arguments = Bundle().apply { putString(MESSAGE_EXTRA, message) }
                this.onOk = onOk
            }.show(fragmentManager, "ErrorDialog")
        }
    }
}
