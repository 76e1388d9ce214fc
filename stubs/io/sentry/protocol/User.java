// Stand-in for Sentry's User, written from its callers.
package io.sentry.protocol;

public class User {
}
