// Stand-in for the error-reporting library (not served) that DifferenceView hands a picture that
// could not be loaded: report(e) records the failure, here in the log.
package errorreporting;

import android.util.Log;

public final class ErrorReporter {

    private static final String TAG = "ErrorReport";

    private ErrorReporter() {
    }

    public static void report(Exception e) {
        Log.e(TAG, "Reported failure", e);
    }
}
