/*
 * Builds snackbars on rootView that stay up indefinitely: one with an action button that runs an
 * optional callback, and one with a progress bar. Both return the Snackbar without showing it. The
 * caller must call show() and later dismiss it, since LENGTH_INDEFINITE never ends by itself.
 */
package app.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.StringRes
import com.dorsaza.findthedifference.R
import com.google.android.material.snackbar.Snackbar

class SnackbarUtils {

    companion object helper {

        fun makeWithAction(
            @StringRes messageRes: Int,
            rootView: View,
            @StringRes actionRes: Int,
            listener: (() -> Unit)?
        ): Snackbar {
            // With a null listener the button still appears, and tapping it only dismisses the
            // snackbar.
            return Snackbar
                .make(rootView, messageRes, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionRes, SnackbarActionListener(actionRes, listener))
        }

        // Places a progress bar into the snackbar, next to its text
        fun makeWithProgressBar(
            @StringRes messageRes: Int,
            rootView: View
        ): Snackbar {
            val snackbar =
                Snackbar
                    .make(rootView, messageRes, Snackbar.LENGTH_INDEFINITE)

            val snackbarLayout = snackbar.view
            val textView = snackbarLayout.findViewById<View>(R.id.snackbar_text)
            // The text view's parent is the row holding the message, so the progress bar is placed
            // beside the text.
            val viewParent = textView!!.parent as ViewGroup
            val inflater = LayoutInflater.from(rootView.context)
            // With attachToRoot true, inflate returns viewParent itself rather than the layout's
            // own root.
            val snackView = inflater.inflate(
                R.layout.layout_snackbar_progress_bar,
                viewParent,
                true
            )

            val pb = snackView.findViewById<ProgressBar>(R.id.snack_progress_bar)
            // The bar is moved out of its inflated wrapper and appended to viewParent after the
            // text. It must leave its old parent first, or addView throws.
            val parent = pb!!.parent as ViewGroup
            parent.removeView(pb)
            viewParent.addView(pb)
            return snackbar
        }

        /**
         * mActionRes is only a constructor parameter and is never stored. onClick just invokes
         * listener when one is given.
         */
        private class SnackbarActionListener(
            @StringRes mActionRes: Int,
            private val listener: (() -> Unit)?
        ) : View.OnClickListener {

            override fun onClick(v: View?) {
                listener?.invoke()
            }
        }
    }
}
