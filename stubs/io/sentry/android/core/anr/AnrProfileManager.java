// Stand-in for Sentry's ANR profile manager, written from its callers.
package io.sentry.android.core.anr;

public class AnrProfileManager {
}
