// Stand-in for androidx.databinding.DataBindingUtil's internals under the obfuscated names
// MainActivity calls: b is the default DataBindingComponent, and a(...) binds the views that a
// layout added to a parent, through the mapper that DataBinderMapperImpl loads.
package d.l;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public class f_2 {

    public static e_2 b = null;

    private static c_2 sMapper;

    static synchronized c_2 mapper() {
        if (sMapper == null) {
            sMapper = new DataBinderMapperImpl();
        }
        return sMapper;
    }

    // Binds a layout inflated into the single root view.
    public static ViewDataBinding a(e_2 component, View root, int layoutId) {
        return mapper().a(component, root, layoutId);
    }

    // Binds the children of parent from startChildren on, added by inflating layoutId into it.
    public static ViewDataBinding a(e_2 component, ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        if (endChildren - startChildren == 1) {
            return a(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] views = new View[endChildren - startChildren];
        for (int i = 0; i < views.length; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        return mapper().a(component, views, layoutId);
    }
}
