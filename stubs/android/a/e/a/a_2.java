// Stand-in for the error-reporting library behind the obfuscated a.e.a.a_2 (not served), which
// DifferenceView hands a picture that could not be loaded: a(e) records the failure, here in the log.
package a.e.a;

import android.util.Log;

public final class a_2 {

    private static final String TAG = "ErrorReport";

    private a_2() {
    }

    public static void a(Exception e) {
        Log.e(TAG, "Reported failure", e);
    }
}
