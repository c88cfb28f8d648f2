/*
 * Kotlin lambda that forwards an x, y touch position to the DifferenceView's touch listener, with
 * the view as the first argument.
 */
package app.ui.difference;

import com.dorsaza.findthedifference.ui.views.DifferenceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TouchEventForwarder extends Lambda<Unit> implements Function2<Float, Float, Unit> {
    public final DifferenceView view;

    public TouchEventForwarder(DifferenceView view) {
        super(2);
        this.view = view;
    }

    @Override
    public final Unit invoke(Float x, Float y) {
        // The listener is read on each call, so one set later still gets events, and a null
        // listener drops the touch.
        Function3<DifferenceView, Float, Float, Unit> listener = this.view.getOnTouchListener();
        if (listener != null) {
           listener.invoke(this.view, x, y);
        }
        return Unit.INSTANCE;
    }

}
