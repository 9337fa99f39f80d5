/*
 * Null-tolerant text checks: isEmpty treats null and zero length alike, and isValid also rejects
 * text made only of white space.
 */
package co.ronash.pushe.common.text;

public final class Strings {
    private Strings() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** A text that holds more than white space. */
    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
