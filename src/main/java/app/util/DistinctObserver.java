/*
 * Passes source values on to a MediatorLiveData only when they differ from the last value passed
 * on, comparing with Intrinsics.areEqual so nulls compare without throwing. LiveDataUtils.distinct
 * creates it.
 */
package app.util;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DistinctObserver implements Observer<Object> {
  public final MediatorLiveData liveData;
  public final boolean allowNulls;

  public boolean initialized;
  public Object lastValue;

  public DistinctObserver(MediatorLiveData liveData, boolean allowNulls) {
    this.liveData = liveData;
    this.allowNulls = allowNulls;
  }

  @Override
  public void onChanged(Object object) {
    // The first value always passes; later values are dropped when equal to the last one.
    if (!initialized) {
      initialized = true;
    } else if ((allowNulls || object != null || lastValue == null) && Intrinsics.areEqual(object, lastValue)) {
      return;
    }
    lastValue = object;
    // postValue hands the value to the main thread, so this may run on any thread, and several
    // quick posts can collapse into the latest one.
    liveData.postValue(lastValue);
  }
}
