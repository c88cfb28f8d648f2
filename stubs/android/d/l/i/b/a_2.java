// Stand-in for the data binding library's base-adapters mapper (obfuscated d.l.i.b.a_2), the
// dependency ViewBindingMapper names: that library has no layouts, so it binds none.
package d.l.i.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.l.c_2;
import d.l.e_2;

public class a_2 extends c_2 {

    @Override
    public ViewDataBinding a(e_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(e_2 component, View[] views, int layoutId) {
        return null;
    }
}
