/*
 * Mutable holder of the settings for moving or fading a view from a source position to a target
 * position. Callers fill the public fields; only duration, delay and fadeDuration have defaults.
 */
package app.ring.animation;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ViewTransitionParams {
  public long duration = 300;
  public int delay = 50;

  public View sourceView;
  public float startX;
  public float startY;

  public View targetView;
  public float endX;
  public float endY;

  /**
   * Held weakly, so these params do not keep the Activity from being collected; get() can return
   * null.
   */
  public WeakReference<Activity> activityRef;
  public ImageView imageView;

  public Bitmap bitmap;
  public Animator.AnimatorListener listener;

  public final long fadeDuration = 200;
}
