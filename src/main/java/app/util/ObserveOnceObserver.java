/*
 * Wraps an observer so that it sees one value and then unregisters itself from the LiveData it was
 * added to.
 */
package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveOnceObserver<T> implements Observer<T> {
  public final LiveData<T> liveData;
  public final Observer<T> observer;

  public ObserveOnceObserver(LiveData<T> liveData, Observer<T> observer) {
    if (liveData == null) {
      Intrinsics.checkNotNullParameter(null, "liveData");
      throw null;
    } else if (observer == null) {
      Intrinsics.checkNotNullParameter(null, "observer");
      throw null;
    }
    this.liveData = liveData;
    this.observer = observer;
  }

  @Override
  public void onChanged(T obj) {
    // Delivery happens before removal, so if observer throws, removeObserver is skipped and this
    // wrapper stays registered.
    observer.onChanged(obj);
    liveData.removeObserver(this);
  }
}
