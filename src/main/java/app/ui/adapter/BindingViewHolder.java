/*
 * Holds a data-binding view for a RecyclerView row. The layout is inflated using the parent's
 * context, its root becomes itemView, and the binding is kept as the subclass's binding type. data
 * holds the bound item, and getItemData throws if it is read before being assigned.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Хранитель биндинга и инфы об айтеме
 */
public abstract class BindingViewHolder<T extends ItemData, ViewBinding extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public T data;

    public final T getItemData() {
        T itemData = data;
        if (itemData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemData");
            throw null;
        }
        return itemData;
    }

    public BindingViewHolder(int layoutId, ViewGroup parent) {
        // The static helper inflates inside the this(...) argument, so the root view already
        // exists when super must receive it; Java requires the constructor call to come first.
        this(inflate(layoutId, parent));
    }

    // Корневая вью биндинга становится itemView
    private BindingViewHolder(ViewDataBinding inflated) {
        super(inflated.getRoot());
        binding = (ViewBinding) inflated;
    }

    private static ViewDataBinding inflate(int layout, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // attachToRoot is false because RecyclerView adds item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…          false\n        )");
        return binding;
    }
}
