package com.alsadex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alsadex.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class DateRangeFormatterTest {

    private static final TimeZone ZONE = TimeZone.getTimeZone("GMT+02:00");
    // 10:30 and 15:00 on 5 March 2024, and 10:30 on 7 March, in GMT+2.
    private static final Date START = new Date(1709627400000L);
    private static final Date SAME_DAY_END = new Date(1709643600000L);
    private static final Date LATER_END = new Date(1709800200000L);

    private static String[] formatAll(int style) {
        DateRangeFormatter f = new DateRangeFormatter.Builder()
                .withTimeZone(ZONE).withStyle(style).withContext(Application.getInstance()).build();
        return new String[]{f.formatRange(START, null), f.formatRange(START, SAME_DAY_END),
                f.formatRange(START, LATER_END)};
    }

    private static void assertFormats(int style, String... expected) {
        String[] actual = formatAll(style);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], actual[i].replace('\u202f', ' '));
        }
    }

    @Test
    public void formatsSingleSameDayAndMultiDayInEachStyleAndClock() {
        assertFormats(DateFormat.MEDIUM, "Mar 5, 2024, 10:30:00 AM", "March 5, 2024, 10:30 AM - 3:00 PM",
                "Mar 5, 2024, 10:30 AM - Mar 7, 2024, 10:30 AM");
        assertFormats(DateFormat.FULL, "Mar 5, 2024", "Mar 5, 2024", "Mar 5, 2024 - Mar 7, 2024");
        assertFormats(DateFormat.LONG, "10:30 AM", "10:30 AM - 3:00 PM", "10:30 AM - 10:30 AM");

        // A locale whose time pattern uses "H" gives a 24-hour formatter.
        RuntimeEnvironment.setQualifiers("en-rGB");
        assertFormats(DateFormat.MEDIUM, "5 Mar 2024, 10:30:00", "5 March 2024, 10:30 - 15:00",
                "5 Mar 2024, 10:30 - 7 Mar 2024, 10:30");
        assertFormats(DateFormat.FULL, "5 Mar 2024", "5 Mar 2024", "5 Mar 2024 - 7 Mar 2024");
        assertFormats(DateFormat.LONG, "10:30", "10:30 - 15:00", "10:30 - 10:30");

        assertNull(new DateRangeFormatter.Builder().build().formatRange(null, null));
    }

    @Test
    public void sameDayIsJudgedInTheFormattersZoneAndEqualInstantsCollapse() {
        // 21:00 and 23:00 UTC on 5 March: the same day in UTC, two days in GMT+2.
        Date a = new Date(1709672400000L);
        Date b = new Date(1709679600000L);
        DateRangeFormatter utc = new DateRangeFormatter(TimeZone.getTimeZone("UTC"), DateFormat.MEDIUM, Locale.US, false);
        DateRangeFormatter plus2 = new DateRangeFormatter(ZONE, DateFormat.MEDIUM, Locale.US, false);

        assertEquals("March 5, 2024, 9:00 PM - 11:00 PM", utc.formatRange(a, b).replace('\u202f', ' '));
        assertEquals("Mar 5, 2024, 11:00 PM - Mar 6, 2024, 1:00 AM", plus2.formatRange(a, b).replace('\u202f', ' '));
        assertEquals(plus2.formatRange(a, null), plus2.formatRange(a, a));
        assertEquals(plus2.formatRange(a, null), plus2.formatRange(null, a));
    }

    @Test
    public void use24HourRewritesTwelveHourPatterns() {
        DateRangeFormatter f = new DateRangeFormatter(ZONE, DateFormat.MEDIUM, Locale.US, true);

        // The removed "a" leaves its spaces behind; only the words are compared.
        assertEquals("March 5, 2024, 10:30 - 15:00", f.formatRange(START, SAME_DAY_END).replaceAll("\\s+", " ").trim());
        assertEquals("Mar 5, 2024, 15:00:00", f.formatRange(SAME_DAY_END, null).trim());
    }

    @Test(expected = NullPointerException.class)
    public void builderRejectsANullTimeZone() {
        new DateRangeFormatter.Builder().withTimeZone(null).build();
    }
}
