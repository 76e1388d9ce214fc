/*
 * Receives a log record made of a tag, priority, throwable, raw bytes and an untyped map.
 */
package app.events;

import java.util.Map;

public interface LogSink {
	void log(String tag, int priority, Throwable thr, byte[]bytes, Map m);
}
