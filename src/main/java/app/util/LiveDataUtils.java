/*
 * Static LiveData helpers that take the LiveData as their first argument and throw through
 * Intrinsics on null arguments. distinct and map wrap a source in a MediatorLiveData that reacts
 * to every source change. observeOnce delivers a single value and then detaches. recharge re-emits
 * the current value.
 */
package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataUtils {
  public static final <X> LiveData<X> distinct(LiveData<X> source, boolean allowNulls) {
    if (source != null) {
      MediatorLiveData<X> mediator = new MediatorLiveData<>();
      // The mediator only watches the source while it has active observers of its own.
      mediator.addSource(source, new DistinctObserver(mediator, allowNulls));
      return mediator;
    } else {
      Intrinsics.checkNotNullParameter(null, "$this$distinct");
      throw null;
    }
  }

  public static final <X, Y> LiveData<Y> map(LiveData<X> source, Function1<? super X, ? extends Y> body) {
    if (source != null) {
      if (body != null) {
        MapFunctionWrapper mapFunction = new MapFunctionWrapper(body);
        MediatorLiveData<Y> mediator = new MediatorLiveData<>();
        // body runs once per source change, and its result is set even if it equals the previous
        // one.
        mediator.addSource(source, value -> mediator.setValue((Y) mapFunction.apply(value)));
        Intrinsics.checkNotNullExpressionValue(mediator, "Transformations.map(this, body)");
        return mediator;
      } else {
        Intrinsics.checkNotNullParameter(null, "body");
        throw null;
      }
    } else {
      Intrinsics.checkNotNullParameter(null, "$this$map");
      throw null;
    }
  }

  public static final <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
    if (liveData != null) {
      if (observer != null) {
        // If liveData already holds a value, observeForever delivers it at once, so observer may
        // fire before this call returns.
        liveData.observeForever(new ObserveOnceObserver(liveData, observer));
      } else {
        Intrinsics.checkNotNullParameter(null, "observer");
        throw null;
      }
    } else {
      Intrinsics.checkNotNullParameter(null, "$this$observeOnce");
      throw null;
    }
  }

  public static final <X> void recharge(MutableLiveData<X> liveData) {
    if (liveData != null) {
      // Setting the same value again makes every active observer receive it once more; setValue
      // must be called from the main thread.
      liveData.setValue(liveData.getValue());
    } else {
      Intrinsics.checkNotNullParameter(null, "$this$recharge");
      throw null;
    }
  }
}
