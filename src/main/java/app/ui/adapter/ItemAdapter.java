package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Базовый класс адаптера с разными типами элементов
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and reassignable. getItemCount and getItemViewType read it directly, so replacing it
     * must be followed by a RecyclerView notify call.
     */
    public List<? extends ListItem<?>> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // Position must be inside items. The type comes from the wrapper, not from the data class.
        return items.get(position).viewHolderType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Позволяет задавать кастомное правило для обновления списка в адаптере
     */
    public Function1<? super List<? extends ListItem<?>>, ? extends List<? extends ListItem<?>>> listUpdater;
}
