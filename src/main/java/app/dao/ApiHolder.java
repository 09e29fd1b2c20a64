/*
 * Static holder for one CardApi; the field stays null until some code assigns it.
 */
package app.dao;

public final class ApiHolder {
    public static CardApi api;
}
