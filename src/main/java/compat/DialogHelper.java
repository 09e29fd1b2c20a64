package compat;

/**
 * The nav-args lambdas' message helper (an outlined string concatenation): prefix, value and
 * suffix joined.
 */
public final class DialogHelper {
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
