/*
 * Translates ZoomLayout Alignment flags into android.view.Gravity values, one axis per method.
 * When the masked flag matches none of the known alignments, the caller's fallback value comes
 * back unchanged.
 */
package app.zoom;

import android.annotation.SuppressLint;
import android.view.Gravity;

import com.otaliastudios.zoom.Alignment;

public final class GravityUtils {
  public static final GravityUtils INSTANCE = new GravityUtils();

  public final int verticalGravity(int gravity, int vertical) {
    // Clears bits 4 to 7 (0xf0) and keeps the rest before comparing against the vertical
    // alignments.
    gravity = gravity & ~0xf0;
    if (gravity != Alignment.TOP) {
      if (gravity != Alignment.BOTTOM) {
        if (gravity == Alignment.CENTER_VERTICAL) {
          vertical = Gravity.CENTER_VERTICAL;
        }
      } else {
        vertical = Gravity.BOTTOM;
      }
    } else {
      vertical = Gravity.TOP;
    }
    return vertical;
  }

  @SuppressLint("RtlHardcoded")
  public final int horizontalGravity(int gravity, int horizontal) {
    // Keeps only bits 4 to 7 (240 is 0xf0) before comparing against the horizontal alignments.
    gravity = gravity & 240;
    if (gravity != Alignment.LEFT) {
      if (gravity != Alignment.RIGHT) {
        if (gravity == Alignment.CENTER_HORIZONTAL) {
          horizontal = Gravity.CENTER_HORIZONTAL;
        }
      } else {
        horizontal = Gravity.RIGHT;
      }
    } else {
      horizontal = Gravity.LEFT;
    }
    return horizontal;
  }
}
