/*
 * Returns a new random UUID string on each call, so no counter or shared state is needed.
 */
package com.alsadex.modules.lns;

import java.util.UUID;

/**
 * Ids of notes created on the device.
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
