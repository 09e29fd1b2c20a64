package app.image.cache;

import java.io.Closeable;

/**
 * Image data holder. The implementations here throw IllegalStateException from source() after
 * close().
 */
public abstract class ImageSource implements Closeable {
    /**
     * Returns a buffered source for reading the image data
     *
     * @return The source of the image data
     */
    public abstract okio.BufferedSource source();

    /**
     * Returns metadata associated with the image or null if none exists
     *
     * @return The metadata of the image or null if none exists
     */
    public abstract coil.decode.ImageSource.Metadata metadata();
}
