// Stand-in for Sentry's ITransaction (a running transaction), written from its callers.
package io.sentry;

public interface ITransaction {
}
