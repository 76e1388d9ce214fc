/*
 * Stateless final class with only a public no-argument constructor.
 */
package app.support.core;

public final class EmptyHolderC
{
    public EmptyHolderC() {
    }
}
