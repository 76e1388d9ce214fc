/*
 * Holds one int setting, fixed when the object is built.
 */
package app.sched;

/**
 * One int setting.
 */
public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
