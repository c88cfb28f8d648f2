package app.image.loader

import android.content.Context
import com.squareup.picasso.Picasso

/**
 * The app's image loader is Picasso; setImageLoader makes a built one the instance Picasso.get()
 * returns.
 */
object ImageLoader {

    class Builder(context: Context) : Picasso.Builder(context)

    fun setImageLoader(imageLoader: Picasso) {
        Picasso.setSingletonInstance(imageLoader)
    }
}
