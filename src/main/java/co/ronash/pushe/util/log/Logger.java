/*
 * Writes to Android's Log under one tag, and prefixes each line with the package name once init
 * has been called. format appends every LogData argument to the message. If any other argument is
 * present, the whole text and all arguments go to String.format.
 */
package co.ronash.pushe.util.log;

import android.content.Context;
import android.util.Log;

/**
 * The push library's log. A message given other arguments than LogData is a format for them;
 * LogData arguments are appended to the line.
 */
public final class Logger {
    private static final String TAG = "Pushe";
    private static String packageName;

    private Logger() {
    }

    public static void init(Context context) {
        packageName = context.getPackageName();
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    static String format(String message, Object... args) {
        StringBuilder text = new StringBuilder();
        // Before init runs, lines carry no package prefix.
        if (packageName != null)
            text.append('[').append(packageName).append("] ");
        text.append(message);
        boolean formatArgs = false;
        for (Object arg : args) {
            if (arg instanceof LogData)
                text.append(' ').append(arg);
            else
                formatArgs = true;
        }
        // For example, format("%d left", 3, new LogData("k","v")) with package p builds "[p] %d
        // left {k=v}" and formats it to "[p] 3 left {k=v}". String.format ignores the extra
        // LogData argument. With only LogData arguments, a % in the message stays literal.
        return formatArgs ? String.format(text.toString(), args) : text.toString();
    }
}
