/*
 * Gives subclasses no-op onAnimationCancel and onAnimationRepeat, so they only need to implement
 * onAnimationStart and onAnimationEnd. Both no-ops still reject a null animator.
 */
package app.ring.animation;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAnimatorListener implements Animator.AnimatorListener {
  @Override
  public void onAnimationCancel(Animator animator) {
    if (animator != null) {
      ;
    } else {
      // For a null animator, Intrinsics throws here, so the throw null after it is never reached.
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
}
