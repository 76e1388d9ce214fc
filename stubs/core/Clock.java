// Stand-in for Firebase Performance's Clock (the time source a trace is timed by), written from its callers.
package core;

public final class Clock {
}
