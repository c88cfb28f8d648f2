package app.image.loader

import android.content.Context
import com.squareup.picasso.Downloader
import com.squareup.picasso.OkHttp3Downloader

/**
 * Downloads images over OkHttp with a disk cache of up to maxSize bytes.
 */
class ImageDownloader(context: Context, maxSize: Int) :
    Downloader by OkHttp3Downloader(context, maxSize.toLong())
