/*
 * Turns a list of strings into JSON array text for a single text column and back again, with a
 * null list and null text matching each other.
 */
package com.alsadex.dao;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores List&lt;String&gt; columns as JSON array text; a null list is a NULL column and back.
 */
public final class DaoConverters {

    /**
     * The private constructor leaves only the static methods usable.
     */
    private DaoConverters() {
    }

    public static String serializeStringList(List<String> list) {
        // Example: the list a, b becomes the text ["a","b"], and an empty list becomes [].
        return list == null ? null : new JSONArray(list).toString();
    }

    public static List<String> deserializeStringList(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            List<String> list = new ArrayList<String>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // Null array elements come back as null entries in the list.
                list.add(array.isNull(i) ? null : array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            // Text that does not parse as a JSON array becomes an IllegalArgumentException that
            // carries the text and the parse error.
            throw new IllegalArgumentException("Not a stored string list: " + text, e);
        }
    }
}
