package com.alsadex.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static ObjectMapper createMapper() {
        return new ObjectMapper();
    }
}
