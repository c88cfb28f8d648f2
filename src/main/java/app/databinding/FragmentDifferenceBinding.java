/*
 * Gives the game screen's views to code as final fields, set once by the constructor from views
 * that a subclass has already looked up and cast. Six of the views are stored twice, under a
 * second alias name, so both names point at the same object for the life of the binding. Nothing
 * here changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.ui.views.CashView;
import com.dorsaza.findthedifference.ui.views.DifferenceView;
import com.dorsaza.findthedifference.ui.views.TabletDifferencesCountView;
import com.dorsaza.findthedifference.ui.views.ZoomView;

/**
 * Holds the views of the game screen: the two pictures, each in its zoom container, the counter
 * of differences, the hint button, the cash view and the toolbar.
 */
public abstract class FragmentDifferenceBinding extends ViewDataBinding {
    public final CashView cashView;
    public final TabletDifferencesCountView counterView;
    public final DifferenceView diffView;
    public final ZoomView diffZoomView;
    public final Button hintButton;
    public final DifferenceView originalView;
    public final ZoomView originalZoomView;
    public final Toolbar toolbar;

    // The same views under the names RequestLevelFragment and RequestLevelObserver read.
    public final CashView balanceView;
    public final Button resultButton;
    public final ZoomView firstZoomView;
    public final ZoomView secondZoomView;
    public final DifferenceView originalImage;
    public final DifferenceView changedImage;

    /**
     * Subclasses pass views in this parameter order, not in their slot order. Swapping two
     * arguments of the same type, such as the two DifferenceView or the two ZoomView arguments,
     * still compiles but mixes up the original and changed pictures.
     */
    public FragmentDifferenceBinding(Object component, View root, int localFieldCount, CashView cashView,
            TabletDifferencesCountView diffCountView, DifferenceView diffView, ZoomView diffViewContainer,
            Button hintButton, DifferenceView originalView, ZoomView originalViewContainer, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.cashView = cashView;
        this.counterView = diffCountView;
        this.diffView = diffView;
        this.diffZoomView = diffViewContainer;
        this.hintButton = hintButton;
        this.originalView = originalView;
        this.originalZoomView = originalViewContainer;
        this.toolbar = toolbar;
        this.balanceView = cashView;
        this.resultButton = hintButton;
        // firstZoomView holds the original picture's container and secondZoomView holds the
        // changed picture's, so first and second follow the original-then-diff order.
        this.firstZoomView = originalViewContainer;
        this.secondZoomView = diffViewContainer;
        this.originalImage = originalView;
        this.changedImage = diffView;
    }
}
