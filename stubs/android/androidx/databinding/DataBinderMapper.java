// Stand-in for androidx.databinding.DataBinderMapper (the data binding runtime is not served),
// which app.databinding.ViewBindingMapper extends: builds the binding of an inflated layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    // The binding of a layout inflated into one root view, or null when the layout isn't known
    // here.
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    // The binding of a layout whose root is a merge of several views.
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    // The mappers of the libraries this one depends on.
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
