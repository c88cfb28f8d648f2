/*
 * Wraps a BaseAnimatorListener and passes it only start and end events. Cancel and repeat stop
 * here after the null check. A null delegate is allowed and makes the forwarded events do nothing.
 */
package app.ring.animation;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingAnimatorListener implements Animator.AnimatorListener {
  /**
   * May be null; each forwarding method tests it before the call, so a null delegate skips the
   * event instead of throwing.
   */
  public final BaseAnimatorListener delegate;

  @Override
  public void onAnimationCancel(Animator animator) {
    // Cancel is not forwarded, but Android still calls onAnimationEnd after a cancel, and that
    // event does reach the delegate.
    if (animator != null) {
      ;
    } else {
      Intrinsics.checkParameterIsNotNull(null, "animation");
      throw null;
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (animator != null) {
      Animator.AnimatorListener listener = this.delegate;
      if (listener != null) {
        listener.onAnimationEnd(animator);
      }
    } else {
      Intrinsics.checkParameterIsNotNull(null, "animation");
      throw null;
    }
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
    if (animator != null) {
      ;
    } else {
      Intrinsics.checkParameterIsNotNull(null, "animation");
      throw null;
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    if (animator != null) {
      Animator.AnimatorListener listener = this.delegate;
      if (listener != null) {
        listener.onAnimationStart(animator);
      }
    } else {
      Intrinsics.checkParameterIsNotNull(null, "animation");
      throw null;
    }
  }

  public DelegatingAnimatorListener(BaseAnimatorListener delegate) {
    this.delegate = delegate;
  }
}
