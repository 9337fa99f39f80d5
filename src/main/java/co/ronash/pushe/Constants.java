/*
 * get hands back its argument unchanged; the class holds no state and can't be made.
 */
package co.ronash.pushe;

/**
 * The push library's string constants. A call site gives the constant it stands for.
 */
public final class Constants {
    private Constants() {
    }

    public static String get(String value) {
        return value;
    }
}
