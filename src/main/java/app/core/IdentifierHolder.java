package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's identifiers (email, phone, custom ids) by key.
 */
public final class IdentifierHolder {
    public final ConcurrentHashMap identifiers = new ConcurrentHashMap();
}
