package com.solnevik.wengine.utils;

import java.util.UUID;

/**
 * Unique ids for widgets placed in a theme.
 */
public final class UUIDUtils {
    private UUIDUtils() {
    }

    /** A new random (version 4) UUID in its usual text form. */
    public static String randomUUID() {
        return UUID.randomUUID().toString();
    }
}
