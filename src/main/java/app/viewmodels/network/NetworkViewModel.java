/*
 * Exposes three LiveData streams: networkAvailable reports connectivity, requests carries
 * RequestError values sent through sendRequest, and errors is a separate RequestError stream. The
 * constructor picks the connectivity source by SDK level.
 */
package app.viewmodels.network;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.BroadcastNetworkLiveData;
import app.util.NetworkLiveData;
import app.util.RequestError;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkViewModel extends AndroidViewModel {
  public final MutableLiveData<RequestError> errors = new MutableLiveData<>();
  public MutableLiveData<RequestError> requests = new MutableLiveData<>();
  public MutableLiveData<Boolean> networkAvailable;

  public final void sendRequest(RequestError requestError) {
    if (requestError != null) {
      // setValue must run on the main thread; the value then reaches the active observers of
      // requests.
      requests.setValue(requestError);
      return;
    }
    Intrinsics.checkParameterIsNotNull(null, "request");
    throw null;
  }

  public final MutableLiveData<Boolean> getNetworkAvailable() {
    return networkAvailable;
  }

  public final MutableLiveData<RequestError> getErrors() {
    return errors;
  }

  public final MutableLiveData<RequestError> getRequests() {
    return requests;
  }

  public NetworkViewModel(Application application) {
    super(application);
    if (application != null) {
      // API 21 (LOLLIPOP) and newer use NetworkLiveData; older devices use
      // BroadcastNetworkLiveData.
      networkAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP?
          new NetworkLiveData(application):
          new BroadcastNetworkLiveData(application);
      return;
    }
    Intrinsics.checkParameterIsNotNull(null, "application");
    throw null;
  }
}
