/*
 * Mutable 2D float point. plus and minus return new points, while setCoordinates and setFrom
 * change this one in place. equals and hashCode compare both coordinates bit by bit through
 * Float.compare and floatToIntBits.
 */
package app.zoom;

import app.format.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AbsolutePoint {
  public float x;
  public float y;

  public final AbsolutePoint minus(AbsolutePoint absolutePoint) {
    if (absolutePoint != null) {
      // Component-wise difference: (5, 3) minus (2, 1) gives (3, 2), and neither operand changes.
      return new AbsolutePoint(this.x - absolutePoint.x, this.y - absolutePoint.y);
    }
    Intrinsics.checkNotNullParameter(null, "absolutePoint");
    throw null;
  }

  public final AbsolutePoint plus(AbsolutePoint absolutePoint) {
    if (absolutePoint != null) {
      return new AbsolutePoint(this.x + absolutePoint.x, this.y + absolutePoint.y);
    }
    Intrinsics.checkNotNullParameter(null, "absolutePoint");
    throw null;
  }

  /**
   * Accepts any Number and keeps its float value, so an Integer 3 becomes 3.0f, and large long or
   * double values lose precision.
   */
  public final void setCoordinates(Number x, Number y) {
    if (x == null) {
      Intrinsics.checkNotNullParameter(null, "x");
      throw null;
    } else if (y != null) {
      this.x = x.floatValue();
      this.y = y.floatValue();
    } else {
      Intrinsics.checkNotNullParameter(null, "y");
      throw null;
    }
  }

  public final void setFrom(AbsolutePoint p) {
    if (p == null) {
      Intrinsics.checkNotNullParameter(null, "p");
      throw null;
    }
    // The coordinates are boxed to Float here and unboxed again by setCoordinates.
    setCoordinates(p.x, p.y);
  }

  public AbsolutePoint() {
    // Mask 3 sets both bits, so this yields (0, 0).
    this(0.0F, 0.0F, 3);
  }

  public AbsolutePoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  // Bits set in mask replace the matching coordinate with 0.
  public AbsolutePoint(float x, float y, int mask) {
    // Example: (4, 9, 1) gives (0, 9) and (4, 9, 2) gives (4, 0).
    this((mask & 1) != 0? 0: x, (mask & 2) != 0? 0: y);
  }

  /**
   * Ignores this point's coordinates and returns a new point.
   */
  public final AbsolutePoint create(float x, float y) {
    return new AbsolutePoint(x, y);
  }

  @Override public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof AbsolutePoint) {
        AbsolutePoint other = (AbsolutePoint)obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // hashCode.
        if (Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0)
          return true;
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // Int overflow in the multiply wraps, which does no harm to a hash.
    return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
  }

  @Override public String toString() {
    return MessageFormatter.builder("AbsolutePoint(x=").append(this.x).append(", y=").append(this.y).append(")")
        .toString();
  }
}
