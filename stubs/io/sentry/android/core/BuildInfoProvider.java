// Stand-in for Sentry's BuildInfoProvider (what the device's build says), written from its callers.
package io.sentry.android.core;

public class BuildInfoProvider {
}
