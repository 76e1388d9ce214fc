/*
 * Four consent kinds: consent and legitimate interest, each also in a flexible variant.
 */
package app.events;

public enum ConsentType {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST;

    ConsentType() {}
}
