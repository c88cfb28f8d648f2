/*
 * Holds the views of one level card and turns a tap on the whole card into a call to the listener
 * that the adapter assigns while binding.
 */
package app.ui.adapter

import app.databinding.LayoutDifferenceViewHolderBinding
import android.view.ViewGroup
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.appdb.models.levels.Level

class DifferenceViewHolder(parent: ViewGroup) :
    BindingViewHolder<LevelItem, LayoutDifferenceViewHolderBinding>(
        R.layout.layout_difference_view_holder,
        parent
    ) {

    /**
     * Reassigned on every bind; while it is null, taps do nothing.
     */
    var onItemClickListener: ((Level, Boolean) -> Unit)? = null
    var isLoadingAllowed: Boolean = true

    init {
        // For example, imageLoaded false with isLoadingAllowed false passes true; any other
        // combination passes false.
        binding.root.setOnClickListener {
            // second argument: the level image is not loaded yet and loading is not allowed
            onItemClickListener?.invoke(
                data.level,
                !data.level.imageLoaded && !isLoadingAllowed
            )
        }
    }
}
