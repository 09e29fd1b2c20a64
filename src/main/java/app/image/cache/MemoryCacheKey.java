package app.image.cache;

public final class MemoryCacheKey {
    public final t7.i_2 limiter;
    public final int index;

    public MemoryCacheKey(final int size, final int index) {
        this.index = index;
        final int defaultValue = t7.j_2.a;
        this.limiter = new t7.i_2(size, 0);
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
