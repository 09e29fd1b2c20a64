/*
 * Keeps one process-wide image loader, created on the first getImageLoader call and returned to
 * every later caller.
 */
package app.imagecache;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaders;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import loader.LoaderFactory;
*/

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();

    public static ImageLoader imageLoader;

    public static final ImageLoader getImageLoader(Context context) {
        // The fast path reads without locking; the synchronized block re-checks so two threads
        // arriving together create one loader, and later callers get it whatever context they
        // pass.
        ImageLoader imageLoader2 = imageLoader;
        if (imageLoader2 != null) {
            return imageLoader2;
        }
        synchronized (INSTANCE) {
            ImageLoader imageLoader3 = imageLoader;
            if (imageLoader3 == null) {
                context.getApplicationContext();
                ImageLoader created = ImageLoaders.create(context);
                imageLoader = created;
                imageLoader3 = created;
            }
            imageLoader2 = imageLoader3;
        }
        return imageLoader2;
    }
}
