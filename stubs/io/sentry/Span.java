// Stand-in for Sentry's Span (a timed part of a transaction), written from its callers.
package io.sentry;

public class Span {
}
