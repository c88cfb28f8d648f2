// Stand-in for the dialog of StepStone's app-rating library (com.stepstone.apprating): five stars,
// a comment and three buttons, reporting to the activity that shows it, which implements
// RatingDialogListener.
package com.stepstone.apprating;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.stepstone.apprating.listener.RatingDialogListener;

/**
 * Shows an AlertDialog with five stars that move in whole steps and a comment box; Submit gives
 * the host the rating cast to int and the text, and Cancel and Later call the host's own
 * callbacks.
 */
public final class RatingDialog {
    private RatingDialog() {}

    public static <A extends Activity & RatingDialogListener> AlertDialog show(A host) {
        RatingBar stars = new RatingBar(host);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        EditText comment = new EditText(host);
        comment.setHint("Comment");
        LinearLayout content = new LinearLayout(host);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(stars, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(comment);
        return new AlertDialog.Builder(host)
                .setTitle("Rate this app")
                .setView(content)
                .setPositiveButton("Submit", (dialog, which) ->
                        host.onPositiveButtonClicked((int) stars.getRating(), comment.getText().toString()))
                .setNegativeButton("Cancel", (dialog, which) -> host.onNegativeButtonClicked())
                .setNeutralButton("Later", (dialog, which) -> host.onNeutralButtonClicked())
                .show();
    }
}
