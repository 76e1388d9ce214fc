/*
 * Fixed set of three positions; NONE is the choice besides left and right.
 */
package app.inapp;

public enum DisplayPosition {
    LEFT,
    RIGHT,
    NONE
}
