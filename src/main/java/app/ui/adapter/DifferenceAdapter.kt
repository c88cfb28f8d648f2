/*
 * Binds level cards in a RecyclerView. It creates a single view holder type and fills it with a
 * level's icon, name, difference markers, lock icon and background. The adapter's click listener
 * and loading flag are copied into each holder at bind time. A later change to either field
 * therefore reaches only holders bound after it, unless the items are rebound.
 */
package app.ui.adapter

import app.helpers.LevelCardHelper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.dorsaza.findthedifference.R
import com.dorsaza.findthedifference.database.appdb.models.levels.Level

class DifferenceAdapter : ItemAdapter() {

    var itemClickListener: ((Level, Boolean) -> Unit)? = null
    var isLoadingAllowed: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // Only view type 0 is supported; any other type falls through to the throw below.
            0 -> return DifferenceViewHolder(parent)
        }
        throw IllegalArgumentException("Wrong view holder type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DifferenceViewHolder) {
            holder.onItemClickListener = itemClickListener
            holder.isLoadingAllowed = isLoadingAllowed

            // The cast assumes every item carries a LevelItem. Other data throws
            // ClassCastException.
            holder.data = items.get(position).data as LevelItem
            // The OFFLINE policy lets Picasso answer only from its cache. On a cache miss, onError
            // fires and ImageLoadCallback retries the load over the network.
            val iconRequest = Picasso.get().load(holder.data.level.iconUrl)
            iconRequest.networkPolicy(NetworkPolicy.OFFLINE)
            iconRequest.placeholder(R.drawable.level_card_image_stub)
            iconRequest.into(holder.binding.diffIconImageView, ImageLoadCallback(holder))
            holder.binding.diffNameTextView.text = holder.data.level.name
            holder.binding.diffNameTextView.isSelected = true
            val coordinates = holder.data.level.coordinates
            // Null coordinates are passed through as null; otherwise a sorted copy ordered by
            // FoundFirstComparator is passed.
            holder.binding.diffCountView.setCoordinates(coordinates?.sortedWith(FoundFirstComparator()))
            holder.binding.closedIconImageView.apply {
                // The lock icon and the card background are both chosen from the level together
                // with the holder's isLoadingAllowed flag.
                visibility = LevelCardHelper.getClosedIconVisibility(holder.data.level, holder.isLoadingAllowed)
            }
            holder.binding.background.setBackgroundResource(
                LevelCardHelper.getCardBackground(
                    holder.data.level,
                    holder.isLoadingAllowed
                )
            )
        }
    }
}
