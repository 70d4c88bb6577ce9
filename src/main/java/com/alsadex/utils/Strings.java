package com.alsadex.utils;

public final class Strings {

    private Strings() {
    }

    /**
     * Joins the parts with the separator. Null parts are left out with their separator, so
     * ["a", null] gives "a".
     */
    public static String join(String separator, String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
