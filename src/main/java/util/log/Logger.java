package util.log;

import android.util.Log;

/**
 * The app's logger: String.format-style messages, with an optional leading Throwable, over android.util.Log.
 */
public final class Logger {

    private static final String TAG = "alsadex";

    private Logger() {
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void debug(Throwable t, String format, Object... args) {
        Log.d(TAG, format(format, args), t);
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void info(Throwable t, String format, Object... args) {
        Log.i(TAG, format(format, args), t);
    }

    public static void warning(String format, Object... args) {
        Log.w(TAG, format(format, args));
    }

    public static void warning(Throwable t, String format, Object... args) {
        Log.w(TAG, format(format, args), t);
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void error(Throwable t, String format, Object... args) {
        Log.e(TAG, format(format, args), t);
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
