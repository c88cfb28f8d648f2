package app.zoom;

import android.annotation.SuppressLint;

public final class GravityUtils {
  public static final GravityUtils INSTANCE = new GravityUtils();

  /**
   * Clears bits 4 to 7 and maps 1, 2, 3; anything else returns vertical unchanged. Example: 0x12
   * becomes 2, giving 80.
   */
  public final int verticalGravity(int gravity, int vertical) {
    gravity = gravity & ~0xf0;
    if (gravity != 1) {
      if (gravity != 2) {
        if (gravity == 3) {
          vertical = 16;
        }
      } else {
        vertical = 80;
      }
    } else {
      vertical = 48;
    }
    return vertical;
  }

  /**
   * Keeps only bits 4 to 7; 0x12 becomes 16 and gives 3. Other values return horizontal unchanged.
   */
  @SuppressLint("RtlHardcoded")
  public final int horizontalGravity(int gravity, int horizontal) {
    gravity = gravity & 240;
    if (gravity != 16) {
      if (gravity != 32) {
        if (gravity == 48) {
          horizontal = 1;
        }
      } else {
        horizontal = 5;
      }
    } else {
      horizontal = 3;
    }
    return horizontal;
  }
}
