/*
 * Pairs item data with the view type that ItemAdapter returns from getItemViewType. equals and
 * hashCode use both, so equal data under a different type counts as a different item.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Котейнер для элементов адаптера
 */
public final class ListItem<T extends ItemData> {

    public final T data;

    public final int viewHolderType;

    public ListItem(T data, int viewHolderType) {
        if (data == null) {
            throw new NullPointerException("data");
        }
        this.data = data;
        this.viewHolderType = viewHolderType;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ListItem && Intrinsics.areEqual(data, ((ListItem) other).data) && viewHolderType == ((ListItem) other).viewHolderType);
    }

    @Override
    public int hashCode() {
        // Example: a data hash of 10 and view type 2 give 10 * 31 + 2 = 312.
        return (data.hashCode() * 31) + viewHolderType;
    }

    @Override
    public String toString() {
        return "ListItem(data=" + data + ", viewHolderType=" + viewHolderType + ")";
    }
}
