/*
 * Adds a string key accessor to the MapFilter contract.
 */
package app.inapp;

public interface Keyed extends MapFilter {
    String getKey();
}
