/*
 * Static string helpers for Base64 decoding and for date formatting with Android DateFormat
 * patterns.
 */
package co.ronash.pushe.notification;

import android.text.format.DateFormat;
import android.util.Base64;

import java.util.Date;

public class TextUtil {
    public static String base64Decode(String text) {
        byte[] decodedBytes = new byte[0];
        // Any decoding failure is swallowed and yields an empty string. The decoded bytes become
        // text in the platform default charset.
        try {
            decodedBytes = Base64.decode(text.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception ignored) { }
        return new String(decodedBytes);
    }

    public static String formatDate(Date date, String format) {
        return DateFormat.format(format, date).toString();
    }
}
