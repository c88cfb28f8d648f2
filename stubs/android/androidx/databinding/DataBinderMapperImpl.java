// Stand-in for androidx.databinding.DataBinderMapperImpl, the mapper the data binding build would
// generate into the app: here it loads the app's mapper by its class name and merges it with the
// mappers that one depends on, asking each in turn for a layout's binding.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import d.l.c_2;
import d.l.e_2;

public class DataBinderMapperImpl extends c_2 {

    static final String APP_MAPPER = "app.databinding.ViewBindingMapper";

    private final List<c_2> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        try {
            addMapper((c_2) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding mapper " + APP_MAPPER, e);
        }
    }

    private void addMapper(c_2 mapper) {
        for (c_2 known : mMappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (c_2 dependency : mapper.a()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding a(e_2 component, View view, int layoutId) {
        for (c_2 mapper : mMappers) {
            ViewDataBinding binding = mapper.a(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding a(e_2 component, View[] views, int layoutId) {
        for (c_2 mapper : mMappers) {
            ViewDataBinding binding = mapper.a(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
