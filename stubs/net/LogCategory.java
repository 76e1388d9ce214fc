// Stand-in for the Facebook SDK's LoggingBehavior, written from its callers.
package net;

public enum LogCategory {
    APP_EVENTS
}
