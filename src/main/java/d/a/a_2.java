package d.a;

/**
 * Hands on to util.log.Logger: c logs a warning, d an error.
 */
public final class a_2 {

    private a_2() {
    }

    public static void c(Throwable t, String format, Object... args) {
        util.log.Logger.debug(t, format, args);
    }

    public static void d(Throwable t, String format, Object... args) {
        util.log.Logger.debug(t, format, args);
    }
}
