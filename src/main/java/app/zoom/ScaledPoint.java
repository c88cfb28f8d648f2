/*
 * Mutable 2D float point in scaled space, with the same arithmetic, mask constructors and equality
 * rules as AbsolutePoint. toAbsolute converts it by dividing both coordinates by a scale and
 * writing the result into an AbsolutePoint, either the one passed in or a new one.
 */
package app.zoom;

import app.format.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ScaledPoint {
  public float x;
  public float y;

  public final ScaledPoint minus(ScaledPoint scaledPoint) {
    if (scaledPoint != null) {
      // Returns a new point: (6, 4) minus (1, 1) is (5, 3).
      return new ScaledPoint(this.x - scaledPoint.x, this.y - scaledPoint.y);
    }
    Intrinsics.checkNotNullParameter(null, "scaledPoint");
    throw null;
  }

  public final ScaledPoint plus(ScaledPoint scaledPoint) {
    if (scaledPoint != null) {
      return new ScaledPoint(this.x + scaledPoint.x, this.y + scaledPoint.y);
    }
    Intrinsics.checkNotNullParameter(null, "scaledPoint");
    throw null;
  }

  public final void setCoordinates(Number x, Number y) {
    if (x == null) {
      Intrinsics.checkNotNullParameter(null, "x");
      throw null;
    } else if (y != null) {
      // Number input is narrowed with floatValue, so Integer 2 becomes 2.0f.
      this.x = x.floatValue();
      this.y = y.floatValue();
    } else {
      Intrinsics.checkNotNullParameter(null, "y");
      throw null;
    }
  }

  // Divides the point by scale into outPoint; bit 2 of mask makes a fresh outPoint.
  public static AbsolutePoint toAbsolute(ScaledPoint point, float scale, AbsolutePoint outPoint, int mask) {
    if ((mask & 2) != 0) {
      // Mask 3 zeroes both coordinates of the new point before they are overwritten below.
      outPoint = new AbsolutePoint(0.0F, 0.0F, 3);
    }
    // Without bit 2, outPoint must be non-null or Intrinsics throws.
    if (outPoint == null) {
      Intrinsics.checkNotNullParameter(null, "outPoint");
      throw null;
    }
    // Example: point (10, 4) with scale 2 writes (5, 2). A scale of 0 yields infinities or NaN,
    // since float division does not throw.
    outPoint.setCoordinates(Float.valueOf(point.x / scale), Float.valueOf(point.y / scale));
    return outPoint;
  }

  public ScaledPoint() {
    // Mask 3 zeroes both coordinates, giving (0, 0).
    this(0.0F, 0.0F, 3);
  }

  public ScaledPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  // Bits set in mask replace the matching coordinate with 0.
  public ScaledPoint(float x, float y, int mask) {
    // Example: (4, 9, 2) gives (4, 0).
    this((mask & 1) != 0? 0: x, (mask & 2) != 0? 0: y);
  }

  public final ScaledPoint create(float x, float y) {
    return new ScaledPoint(x, y);
  }

  @Override public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ScaledPoint) {
        ScaledPoint other = (ScaledPoint)obj;
        // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f, consistent with
        // floatToIntBits in hashCode.
        if (Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0)
          return true;
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
  }

  @Override public String toString() {
    return MessageFormatter.builder("ScaledPoint(x=").append(this.x).append(", y=").append(this.y).append(")")
        .toString();
  }
}
