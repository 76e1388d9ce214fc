/*
 * A single-method supplier whose get returns a value and takes no arguments.
 */
package app.core;

public interface ValueProvider {
   Object get();
}
