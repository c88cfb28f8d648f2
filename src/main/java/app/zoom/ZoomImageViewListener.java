/*
 * Applies each ZoomEngine matrix update to a ZoomImageView: it copies the matrix into a reused
 * Matrix, installs that as the image matrix and asks for a redraw. Idle events need no work.
 */
package app.zoom;

import android.graphics.Matrix;

import com.otaliastudios.zoom.ZoomEngine;
import com.otaliastudios.zoom.ZoomImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomImageViewListener implements ZoomEngine.Listener {
  public final ZoomImageView imageView;
  /**
   * One instance is reused across updates, so no Matrix is allocated per update.
   */
  private final Matrix imageMatrix = new Matrix();

  @Override
  public void onIdle(ZoomEngine engine) {
    if (engine != null) {
      ;
    } else {
      Intrinsics.checkNotNullParameter(null, "engine");
      throw null;
    }
  }

  @Override
  public void onUpdate(ZoomEngine engine, Matrix matrix) {
    if (engine == null) {
      Intrinsics.checkNotNullParameter(null, "engine");
      throw null;
    } else if (matrix != null) {
      // Matrix.set copies values, so later edits to matrix do not reach imageMatrix.
      imageMatrix.set(matrix);
      imageView.setImageMatrix(imageMatrix);
      // Requests a redraw so the new matrix shows on the next frame.
      imageView.invalidate();
    } else {
      Intrinsics.checkNotNullParameter(null, "matrix");
      throw null;
    }
  }

  public ZoomImageViewListener(ZoomImageView imageView) {
    this.imageView = imageView;
  }
}
