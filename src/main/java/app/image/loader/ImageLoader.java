package app.image.loader;

import android.content.Context;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

/**
 * The app's image loader is Picasso; setImageLoader makes a built one the instance Picasso.get()
 * returns.
 */
public final class ImageLoader {

    public static final class Builder {
        private final Picasso.Builder builder;

        public Builder(Context context) {
            builder = new Picasso.Builder(context);
        }

        public Builder downloader(Downloader downloader) {
            builder.downloader(downloader);
            return this;
        }

        public Picasso build() {
            return builder.build();
        }
    }

    public static void setImageLoader(Picasso imageLoader) {
        Picasso.setSingletonInstance(imageLoader);
    }
}
