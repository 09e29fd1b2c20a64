/*
 * An empty marker interface in app.ui.handlers; it declares no members at all.
 */
package app.ui.handlers;

public interface PlaceholderMarkerTwo
{
}
