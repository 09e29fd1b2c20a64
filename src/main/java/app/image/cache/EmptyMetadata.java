/*
 * Metadata subtype that adds no fields or behavior of its own.
 */
package app.image.cache;

public final class EmptyMetadata extends coil.decode.ImageSource.Metadata {
}
