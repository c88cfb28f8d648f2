/*
 * Keeps the state that CoroutineUtils.safeAwait needs between suspending and resuming: the resume
 * result, the state label and an extra object slot.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Holds the suspended state of a safeAwait call.
@DebugMetadata(c = "com.dorsaza.findthedifference.utils.ExtensionsKt", f = "Extensions.kt", l = 70, m = "safeAwait")
public final class SafeAwaitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Object deferred;

  public SafeAwaitContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // Setting the sign bit flags a resume, so safeAwait can tell this call apart from a fresh one
    // and continue from label.
    label |= Integer.MIN_VALUE;
    return CoroutineUtils.safeAwait(null, this);
  }
}
