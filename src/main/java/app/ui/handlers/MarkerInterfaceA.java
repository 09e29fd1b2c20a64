/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.ui.handlers;

public interface MarkerInterfaceA {
}
