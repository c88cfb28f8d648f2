// Stand-in for StepStone's app-rating library listener (com.stepstone.apprating.listener), which
// the activity that shows the dialog implements.
package com.stepstone.apprating.listener;

public interface RatingDialogListener {
    /** Submit: the stars chosen (0 to 5) and the comment written. */
    void onPositiveButtonClicked(int rate, String comment);

    /** Cancel. */
    void onNegativeButtonClicked();

    /** Later. */
    void onNeutralButtonClicked();
}
