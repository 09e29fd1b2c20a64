package app.image.cache;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class MemoryCacheKey {
    public final Semaphore limiter;
    public final int index;

    public MemoryCacheKey(final int size, final int index) {
        this.index = index;
        /* The shrunk build read a private constant of kotlinx's semaphore file into this unused local:
        final int defaultValue = t7.j_2.a;
        */
        this.limiter = SemaphoreKt.Semaphore(size, 0);
    }

    /**
     * Any two instances are equal whatever their size or index, and hashCode is constant to match.
     */
    @Override
    public final boolean equals(final Object other) {
        return other instanceof MemoryCacheKey;
    }

    @Override
    public final int hashCode() {
        return MemoryCacheKey.class.hashCode();
    }
}
