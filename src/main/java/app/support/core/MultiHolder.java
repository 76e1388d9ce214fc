/*
 * Keeps five objects in positional fields fixed at construction; nothing checks them, so any may
 * be null, and callers must agree on what each slot holds.
 */
package app.support.core;

/**
 * Five values kept together.
 */
public final class MultiHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MultiHolder(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
