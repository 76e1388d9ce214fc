package app.events;

import java.util.Map;

public interface LogSink {
	/**
	 * One call per HTTP response: its URL, status, error, body and headers.
	 */
	void onResult(String url, int status, Throwable error, byte[] body, Map headers);
}
