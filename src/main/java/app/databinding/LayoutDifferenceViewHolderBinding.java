/*
 * Keeps final references to the views of a difference item, set once in the constructor from the
 * views that subclass bindings map out of the layout. Nothing here binds data or changes them
 * later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.DifferencesCountView;

/**
 * Holds the views of a difference item. Subclasses supply all five, in the order of this
 * constructor's parameters.
 */
public abstract class LayoutDifferenceViewHolderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any widget type in the layout fits this field.
   */
  public final View background;

  public final ImageView closedIconImageView;

  public final DifferencesCountView diffCountView;

  public final ImageView diffIconImageView;

  public final TextView diffNameTextView;

  /**
   * The views are stored without null checks, so a null argument leaves its field null.
   */
  public LayoutDifferenceViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView closedIconImageView, DifferencesCountView diffCountView,
      ImageView diffIconImageView, TextView diffNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.closedIconImageView = closedIconImageView;
    this.diffCountView = diffCountView;
    this.diffIconImageView = diffIconImageView;
    this.diffNameTextView = diffNameTextView;
  }
}
