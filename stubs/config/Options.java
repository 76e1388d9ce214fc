// Stand-in for the options object a listener store can be built from, written from its callers.
package config;

public final class Options {
}
