/*
 * Metadata subtype carrying one sample size, fixed at construction.
 */
package app.image.cache;

public final class SampledMetadata extends coil.decode.ImageSource.Metadata {
    public final int sampleSize;

    public SampledMetadata(int sampleSize) {
        this.sampleSize = sampleSize;
    }
}
