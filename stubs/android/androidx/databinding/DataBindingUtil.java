// Stand-in for androidx.databinding.DataBindingUtil (the data binding runtime is not served):
// inflates a layout, or takes one already set, and builds its binding through the app's mapper
// (see d.l.f_2 and DataBinderMapperImpl).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d.l.f_2;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return (T) f_2.a(f_2.b, parent, startChildren, layoutId);
        }
        return (T) f_2.a(f_2.b, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) f_2.a(f_2.b, content, 0, layoutId);
    }

    // The binding of a root view: the one it already has, else a new one for the layout its tag
    // ("layout/<name>_0") names.
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null || !(root.getTag() instanceof String)) {
            return (T) binding;
        }
        String tag = (String) root.getTag();
        String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
        int layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        return (T) f_2.a(f_2.b, root, layoutId);
    }
}
