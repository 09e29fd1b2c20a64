/*
 * Serves image bytes read from a path on a file system. The reader is not opened at construction:
 * the first source() call opens it with q1.a_2.b(path.l(fileSystem)) and caches it, and later
 * calls return that same object. close() marks the instance closed and passes both the cached
 * reader, if any, and the constructor's closeable to o1.e.a. source() and close() synchronize on
 * the instance, so a closed snapshot never opens the path again. metadata() always returns null.
 */
package app.image.cache;

import J7.A_2;
import J7.m_2;
import J7.x_2;

import java.io.Closeable;

/**
 * ImageSource implementation backed by disk cache snapshot
 */
public final class DiskCacheSnapshot extends ImageSource {
    public final Closeable closeable;
    public final x_2 fileSystem;
    public boolean closed;
    /**
     * Null until the first successful source() call; it then holds the one reader this snapshot
     * hands out.
     */
    public A_2 bufferedSource;
    public final m_2 path;
    public final String key;

    public DiskCacheSnapshot(x_2 fileSystem, m_2 path, String key, Closeable closeable) {
        this.fileSystem = fileSystem;
        this.path = path;
        this.key = key;
        this.closeable = closeable;
    }

    @Override
    public void close() {
        synchronized (this) {
            this.closed = true;
            // If source() was never called, nothing was opened and only the closeable is passed
            // on.
            A_2 bufferedSource = this.bufferedSource;
            if (bufferedSource != null) {
                o1.e.a(bufferedSource);
            }

            Closeable tmp1 = this.closeable;
            if (tmp1 != null) {
                o1.e.a(tmp1);
            }

        }
    }

    /**
     * Returns a buffered source for streaming the cached image data
     *
     * @return The source of the cached image data
     */
    @Override
    public J7.i_2 source() {
        synchronized (this) {
            // Checked before the lazy open, so calling source() after close() throws instead of
            // reopening the path.
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                A_2 bufferedSource = this.bufferedSource;
                if (bufferedSource != null) {
                    return bufferedSource;
                } else {
                    // Opens and caches in one step, so repeated calls don't open the path a second
                    // time.
                    bufferedSource = this.bufferedSource = q1.a_2.b(path.l(fileSystem));

                    return bufferedSource;
                }
            }
        }
    }

    @Override
    public N5.l_2 metadata() {
        return null;
    }
}
