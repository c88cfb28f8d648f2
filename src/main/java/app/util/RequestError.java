/*
 * Lists three request failure kinds, each carrying the string resource id of its message text,
 * which getErrorMessage returns.
 */
package app.util;

import com.dorsaza.findthedifference.R;

public enum RequestError {
  SETTING(R.string.requests_error_settings),
  DATE_TIME(R.string.requests_error_datetime),
  DIFFERENCES(R.string.requests_error_differences);

  public final int errorMessage;

  RequestError(int errorMessage) {
    this.errorMessage = errorMessage;
  }

  public final int getErrorMessage() {
    return errorMessage;
  }
}
