package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.PaintView;

/**
 * Base for a drawing layout with image, paint view and progress bar. Subclasses pass views in this
 * order.
 */
public abstract class LayoutDifferenceViewBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final PaintView paintView;
    public final ProgressBar progressBar;

    public LayoutDifferenceViewBinding(Object obj, View view, int i, ImageView imageView2, PaintView paintView2, ProgressBar progressBar2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.paintView = paintView2;
        this.progressBar = progressBar2;
    }
}
