/*
 * Holds two constant integer arrays, grouped by name as theme and layout resource IDs.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int[] themeResIds = {2130903680, 2130904113};
    public static final int[] layoutResIds = {16842931, 2130903693, 2130903694, 2130903695, 2130903744, 2130903757, 2130903758};
}
