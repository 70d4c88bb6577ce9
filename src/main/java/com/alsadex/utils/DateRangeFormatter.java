/*
 * Formats one date or a start/end pair into display text whose date and time parts depend on a
 * java.text.DateFormat style code, a locale, a time zone and a 24-hour flag. formatRange picks the
 * path: a pair on the same day goes to formatRangeCompact, any other pair goes to formatRangeLong,
 * and a lone date goes to formatSingle. The two range methods also fall back to formatSingle when
 * both instants are equal. Each path builds new DateFormat instances on every call from the stored
 * style and locale, rewrites their patterns when use24Hour is set, and formats in the stored time
 * zone. Builder supplies the defaults: device time zone, MEDIUM style, device locale and 12-hour
 * output.
 */
package com.alsadex.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateRangeFormatter {

    /** Matches where an even number of quotes follows, i.e. outside quoted literal text. */
    private static final String OUTSIDE_QUOTES = "(?=(?:[^']*'[^']*')*[^']*$)";

    /**
     * Used by the same-day test in formatRange and applied to every formatter; build passes it to
     * Checks.checkNotNull before construction.
     */
    private TimeZone timeZone;
    // DateFormat.FULL: date only, LONG: time only, MEDIUM: date and time
    private int style;
    /**
     * Passed to every DateFormat factory call and to each rebuilt SimpleDateFormat, so a rewritten
     * 24-hour pattern keeps the locale's month and day names.
     */
    private Locale locale;
    /**
     * When true, every pattern built below has its "h" fields turned into "H" and its "a" marker
     * removed; quoted literal text is left as it is.
     */
    private boolean use24Hour;

    /**
     * Stores the values as given, with no null check; only build runs a check, and only on the
     * time zone.
     */
    public DateRangeFormatter(TimeZone timeZone, int style, Locale locale, boolean use24Hour) {
        this.timeZone = timeZone;
        this.style = style;
        this.locale = locale;
        this.use24Hour = use24Hour;
    }

    /**
     * withContext replaces the locale and, when the pattern can be read, the 24-hour flag, so a
     * later call overrides an earlier one and any earlier setting of these fields.
     */
    public static class Builder {

        private TimeZone timeZone = TimeZone.getDefault();
        private int style = DateFormat.MEDIUM;
        private Locale locale = Locale.getDefault();
        private boolean use24Hour = false;

        public Builder() {
        }

        public DateRangeFormatter build() {

            Checks.checkNotNull(timeZone, "TimeZone cannot be null");

            return new DateRangeFormatter(timeZone, style, locale, use24Hour);
        }

        public Builder withTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        public Builder withStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * Takes the locale from the context's configuration, then derives the 24-hour flag from
         * that locale's LONG time pattern. A pattern such as "HH:mm:ss z" contains H and sets the
         * flag true, while "h:mm:ss a z" sets it false. When the factory returns something other
         * than SimpleDateFormat, the flag keeps its earlier value.
         */
        public Builder withContext(Context context) {
            this.locale = context.getResources().getConfiguration().locale;

            DateFormat timeInstance = DateFormat.getTimeInstance(DateFormat.LONG, locale);
            if (timeInstance instanceof SimpleDateFormat) {
                String pattern = ((SimpleDateFormat) timeInstance).toPattern();
                use24Hour = pattern.contains("H");
            }

            return this;
        }

    }

    /**
     * Returns null when both dates are null and a single formatted date when only startFormat is set.
     * Otherwise it returns a range, in the compact form when both fall on the same day in this
     * formatter's time zone.
     */
    public String formatRange(Date start, Date end) {
        if (start == null && end == null) {
            return null;
        }
        // The same-day test uses this formatter's zone, so the same two instants can fall on one
        // day in one zone and on different days in another.
        if (start != null && end != null) {
            if (DateUtils.isSameDay(start, end, timeZone)) {
                return formatRangeCompact(start, end);
            }
            return formatRangeLong(start, end);
        }
        // Exactly one end is null here, and whichever end is present is formatted alone, with no
        // separator.
        return formatSingle(start != null ? start : end);
    }

    private String formatRangeLong(Date start, Date end) {

        // Equal instants collapse to startFormat value instead of the same text on both sides of the dash.
        if (start.equals(end)) {
            return formatSingle(start);
        }

        // FULL gives medium dates on both sides, LONG gives short times, and MEDIUM gives a medium
        // date with a short time. Any other style leaves both formatters null, which formatWith
        // turns into null parts.
        DateFormat startFormat, endFormat;
        switch (style) {
            case DateFormat.FULL:
                startFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                endFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                break;
            case DateFormat.LONG:
                startFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
                endFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
                break;
            case DateFormat.MEDIUM:
                startFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
                endFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
                break;
            default:
                startFormat = null;
                endFormat = null;
        }
        // Only a SimpleDateFormat can be rewritten, because the change goes through its pattern;
        // for example "h:mm a" becomes "H:mm ", with the marker removed and the space before it
        // kept.
        if (use24Hour) {
            if (startFormat instanceof SimpleDateFormat) {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) startFormat;
                String pattern = simpleDateFormat.toPattern().replaceAll("h" + OUTSIDE_QUOTES, "H").replaceAll("a" + OUTSIDE_QUOTES, "");
                startFormat = new SimpleDateFormat(pattern, locale);
            }
            if (endFormat instanceof SimpleDateFormat) {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) endFormat;
                String pattern = simpleDateFormat.toPattern().replaceAll("h" + OUTSIDE_QUOTES, "H").replaceAll("a" + OUTSIDE_QUOTES, "");
                endFormat = new SimpleDateFormat(pattern, locale);
            }
        }

        // Each side is formatted through formatWith with this formatter's zone, and the two parts
        // are joined with " - ", so a MEDIUM range across two days shows each side's date and
        // time.
        return Strings.join(" - ", new String[]{formatWith(startFormat, start), formatWith(endFormat, end)});
    }

    private String formatRangeCompact(Date start, Date end) {
        if (start.equals(end)) {
            return formatSingle(start);
        }
        // Because both instants share a day, the end side drops the date. FULL shows only the
        // start date, since the end formatter is null. LONG shows two short times. MEDIUM shows a
        // long date plus short time for the start, followed by the end's short time.
        DateFormat startFormat, endFormat;
        switch (style) {
            case DateFormat.FULL:
                startFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                endFormat = null;
                break;
            case DateFormat.LONG:
                startFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
                endFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
                break;
            case DateFormat.MEDIUM:
                startFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);
                endFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
                break;
            default:
                startFormat = null;
                endFormat = null;
        }

        if (use24Hour) {
            if (startFormat instanceof SimpleDateFormat) {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) startFormat;
                String pattern = simpleDateFormat.toPattern().replaceAll("h" + OUTSIDE_QUOTES, "H").replaceAll("a" + OUTSIDE_QUOTES, "");
                startFormat = new SimpleDateFormat(pattern, locale);
            }
            if (endFormat instanceof SimpleDateFormat) {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) endFormat;
                String pattern = simpleDateFormat.toPattern().replaceAll("h" + OUTSIDE_QUOTES, "H").replaceAll("a" + OUTSIDE_QUOTES, "");
                endFormat = new SimpleDateFormat(pattern, locale);
            }
        }

        return Strings.join(" - ", new String[]{formatWith(startFormat, start), formatWith(endFormat, end)});
    }

    /**
     * Returns null if either the formatter or the date is missing; otherwise DateUtils.format
     * receives the stored time zone together with the formatter.
     */
    private String formatWith(DateFormat formatter, Date date) {
        return formatter == null ? null : date == null ? null : DateUtils.format(date, timeZone, formatter);
    }

    /**
     * Uses the same style mapping as the range methods except for MEDIUM, which takes a medium
     * time instead of a short one. An unknown style returns null before any formatting.
     */
    private String formatSingle(Date single) {

        DateFormat formatter;
        switch (style) {
            case DateFormat.FULL:
                formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                break;
            case DateFormat.LONG:
                formatter = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
                break;
            case DateFormat.MEDIUM:
                formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
                break;
            default:
                formatter = null;
        }

        if (formatter == null) {
            return null;
        }

        if (use24Hour && formatter instanceof SimpleDateFormat) {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) formatter;
            String pattern = simpleDateFormat.toPattern().replaceAll("h" + OUTSIDE_QUOTES, "H").replaceAll("a" + OUTSIDE_QUOTES, "");
            formatter = new SimpleDateFormat(pattern, locale);
        }

        // Set after the 24-hour rebuild, because a newly constructed SimpleDateFormat starts out
        // in the JVM default zone.
        formatter.setTimeZone(timeZone);
        return formatter.format(single);
    }

}
