/*
 * Retries a level icon load that failed under the adapter's offline policy, this time with
 * Picasso's default network policy. If that second attempt also fails, it only prints the stack
 * trace.
 */
package app.ui.adapter

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dorsaza.findthedifference.R

class ImageLoadCallback(private val viewHolder: DifferenceViewHolder) : Callback {

    override fun onError(e: Exception) {
        // Reads viewHolder.data at the moment of failure, so it uses whichever level the holder is
        // bound to then.
        val retryRequest = Picasso.get().load(viewHolder.data.level.iconUrl)
        retryRequest.placeholder(R.drawable.level_card_image_stub)
        retryRequest.into(viewHolder.binding.diffIconImageView, ErrorLogCallback())
    }

    override fun onSuccess() {}

    class ErrorLogCallback : Callback {
        override fun onError(e: Exception?) {
            e?.printStackTrace()
        }

        override fun onSuccess() {}
    }
}
