/*
 * Static guards that throw NullPointerException for null arguments and IllegalStateException for
 * failed conditions.
 */
package validation;

/**
 * Argument and state checks shared by the options, builders and handles.
 */
public final class Checks {

    private Checks() {}

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Takes the message first and the condition second, unlike the null checks.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
