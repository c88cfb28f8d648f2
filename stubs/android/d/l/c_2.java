// Stand-in for the data binding runtime's DataBinderMapper under the obfuscated name d.l.c_2 that
// app.databinding.ViewBindingMapper extends: builds the binding of an inflated layout.
package d.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class c_2 {

    // The binding of a layout inflated into one root view, or null when the layout isn't known here.
    public abstract ViewDataBinding a(e_2 component, View view, int layoutId);

    // The binding of a layout whose root is a merge of several views.
    public abstract ViewDataBinding a(e_2 component, View[] views, int layoutId);

    // The mappers of the libraries this one depends on.
    public List<c_2> a() {
        return Collections.emptyList();
    }
}
