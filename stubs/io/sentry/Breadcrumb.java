// Stand-in for Sentry's Breadcrumb, written from its callers.
package io.sentry;

public class Breadcrumb {
}
