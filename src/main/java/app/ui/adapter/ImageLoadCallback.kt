package app.ui.adapter

import a.i.a.e_2
import a.i.a.u
import com.dorsaza.findthedifference.R

class ImageLoadCallback(private val viewHolder: DifferenceViewHolder) : e_2 {

    /**
     * Retries the same icon URL without the OFFLINE policy the adapter set, using the stub
     * drawable.
     */
    override fun a(e: Exception) {
        val y1 = u.a().a(viewHolder.data.level.iconUrl)
        y1.a(R.drawable.level_card_image_stub)
        y1.a(viewHolder.binding.diffIconImageView, ErrorLogCallback())
    }

    override fun onSuccess() {}

    /**
     * The second attempt only logs its failure, so retries never chain.
     */
    class ErrorLogCallback : e_2 {
        override fun a(e: Exception?) {
            e?.printStackTrace()
        }

        override fun onSuccess() {}
    }
}
