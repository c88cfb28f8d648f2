/*
 * Abstract base for the difference view bindings: it forwards the component and local count to
 * ViewDataBinding and keeps the image view, the PaintView and the progress bar as final fields set
 * once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.PaintView;

public abstract class LayoutDifferenceViewBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final PaintView paintView;
    public final ProgressBar progressBar;

    public LayoutDifferenceViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, PaintView paintView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.paintView = paintView;
        this.progressBar = progressBar;
    }
}
