/*
 * Marker interface with no members, so an implementer takes on no methods.
 */
package app.ui.handlers;

public interface UiActionMarker {
}
