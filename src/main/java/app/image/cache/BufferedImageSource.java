/*
 * Wraps a source and metadata object handed in at construction and serves them back on request.
 * close() marks the instance closed and passes the stored source to o1.e.a under the instance
 * lock, and source() checks that same flag under that lock. Once close() has run, source() throws
 * IllegalStateException. metadata() returns the constructor value unchanged.
 */
package app.image.cache;

import J7.m_2;
import J7.t_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * ImageSource implementation backed by an already opened source
 */
public final class BufferedImageSource extends ImageSource {
    public final N5.l_2 metadata;
    /**
     * Set only by close() and read by source(), both under the instance lock; nothing resets it,
     * so it stays true after the first close.
     */
    public boolean closed;
    public final J7.i_2 source;

    public BufferedImageSource(J7.i_2 source, N5.l_2 metadata) {
        this.metadata = metadata;
        this.source = source;
    }

    @Override
    public void close() {
        synchronized (this) {
            this.closed = true;
            J7.i_2 source = this.source;
            if (source != null) {
                o1.e.a(source);
            }

        }
    }

    @Override
    public J7.i_2 source() {
        synchronized (this) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                J7.i_2 source = this.source;
                if (source != null)
                    return source;
                else {
                    t_2 system = m_2.a;
                    Intrinsics.checkNotNull(null);
                    system.l(null);
                    throw null;
                }
            }
        }
    }

    @Override
    public N5.l_2 metadata() {
        return metadata;
    }
}
