package app.logging;

/**
 * Hands on to util.log.Logger.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(Throwable t, String format, Object... args) {
        util.log.Logger.debug(t, format, args);
    }
}
