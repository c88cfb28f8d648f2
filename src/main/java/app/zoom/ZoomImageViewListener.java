package app.zoom;

import android.graphics.Matrix;

import com.otaliastudios.zoom.ZoomImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomImageViewListener implements ZoomEngine.Listener {
  public final ZoomImageView imageView;

  @Override
  public void onIdle(ZoomEngine engine) {
    // Idle needs no action here; only the null check runs.
    if (engine != null) {
      ;
    } else {
      Intrinsics.throwParameterIsNullException("engine");
      throw null;
    }
  }

  @Override
  public void onUpdate(ZoomEngine engine, Matrix matrix) {
    if (engine == null) {
      Intrinsics.throwParameterIsNullException("engine");
      throw null;
    } else if (matrix != null) {
      // Matrix.set copies values, so later edits to matrix do not reach imageView.c.
      imageView.c.set(matrix);
      imageView.setImageMatrix(imageView.c);
      ZoomImageView.a(imageView);
    } else {
      Intrinsics.throwParameterIsNullException("matrix");
      throw null;
    }
  }

  public ZoomImageViewListener(ZoomImageView imageView) {
    this.imageView = imageView;
  }
}
