/*
 * Immutable pair of an exact flag and a sample count; EMPTY is false with a count of zero.
 */
package app.image.cache;

public final class SampleResult {
    public static final SampleResult EMPTY = new SampleResult(false, 0);
    public final boolean exact;
    public final int sampleCount;

    public SampleResult(final boolean exact, final int sampleCount) {
        this.exact = exact;
        this.sampleCount = sampleCount;
    }
}
