/*
 * Redraws a ZoomLayout on every ZoomEngine update. The matrix is only null-checked, not read, and
 * idle events do nothing beyond the null check.
 */
package app.zoom;

import android.graphics.Matrix;

import com.otaliastudios.zoom.ZoomEngine;
import com.otaliastudios.zoom.ZoomLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomLayoutListener implements ZoomEngine.Listener {
  public final ZoomLayout zoomLayout;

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
      // The matrix is not handed to the layout here; only a redraw is requested.
      zoomLayout.invalidate();
    } else {
      Intrinsics.checkNotNullParameter(null, "matrix");
      throw null;
    }
  }

  public ZoomLayoutListener(ZoomLayout zoomLayout) {
    this.zoomLayout = zoomLayout;
  }
}
