package app.inapp;

import android.util.Log;

import com.useinsider.insider.g_2;
import com.useinsider.insider.h_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * Static logging + analytics-event emission helpers used across the SDK.
 *
 * <p>Logcat output is gated on {@link SdkState#debugMode}; forwarding a structured
 * event to {@link IntegrationWizard} requires the message's state to be ENABLED.</p>
 */
public final class InsiderLogger {
  /** Logcat output only — no analytics events emitted. */
  public static void log(int type, LogMessage logMessage, String message) {
    if (SdkState.debugMode) {
      try {
        String value = message == null ? "" : message;
        // The message is the format argument; a %d template takes it as a number. A bad format
        // throws, and the exception is swallowed, so nothing is logged.
        String template = logMessage.getMessage();
        String formatted = String.format(template, template.contains("%d") ? (Object) Long.valueOf(value.trim()) : value);
        String tag = "[INSIDER][" + logMessage.name() + "]";
        // Types other than INFO, WARN and ERROR print nothing.
        if (type == Log.INFO) {
          Log.i(tag, formatted);
        } else if (type == Log.WARN) {
          Log.w(tag, formatted);
        } else if (type == Log.ERROR) {
          Log.e(tag, formatted);
        }
      } catch (Exception e) {
        // no logs
      }
    }
  }

  /** Logs and forwards an empty JSON object as the event info. */
  public static void trackEvent(LogMessage logMessage, int type) {
    try {
      trackEventJson(logMessage, type, new JSONObject());
    } catch (Exception e) {
      logException(e);
    }
  }

  /** Logs and forwards the given map as the event info. */
  public static void trackEventMap(LogMessage logMessage, int type, Map eventInfo) {
    try {
      trackEventJson(logMessage, type, h_2.a0(eventInfo));
    } catch (Exception e) {
      logException(e);
    }
  }

  /** Lowest-level entry point — accepts a pre-built JSONObject as the event info. */
  public static void trackEventJson(LogMessage logMessage, int type, JSONObject eventInfo) {
    try {
      // Logcat output happens whatever the state. Only forwarding depends on ENABLED.
      log(type, logMessage, eventInfo.toString());
      if (logMessage.getState() == LogMessage.Status.ENABLED) {
        IntegrationWizard integrationWizard = g_2.f().g();
        // Without a wizard, the event is only logged.
        if (integrationWizard != null) {
          // send to integration wizard
          integrationWizard.send(logMessage, eventInfo);
        }
      }
    } catch (Exception e) {
      logException(e);
    }
  }

  /** INFO-level variant with a Boolean {@code value} payload. */
  public static void trackBoolean(LogMessage logMessage, Boolean value) {
    try {
      JSONObject jsonObject = new JSONObject();
      // JSONObject.put with a null value removes the key, so a null Boolean is sent as an empty
      // object.
      jsonObject.put("value", value);
      trackEventJson(logMessage, Log.INFO, jsonObject);
    } catch (Exception ex) {
      logException(ex);
    }
  }

  /** ERROR-level logcat output for any {@link Exception}. */
  public static void logException(Exception exception) {
    // Calls log directly rather than trackEventJson, so an exception raised while tracking does
    // not re-enter tracking.
    log(Log.ERROR, LogMessage.exception, exception.toString());
  }

  /** INFO-level analytics wrapper around a pre-built JSON object. */
  public static void trackJson(LogMessage logMessage, JSONObject jsonObject) {
    try {
      trackEventJson(logMessage, Log.INFO, jsonObject);
    } catch (Exception ex) {
      logException(ex);
    }
  }

  /** Logs a string value; messages other than {@code exception} are also tracked as {@code {"value": ...}}. */
  public static void logValue(int type, LogMessage logMessage, String value) {
    try {
      // Exception messages are logged but never forwarded from here.
      if (logMessage == LogMessage.exception) {
        log(type, logMessage, value);
        return;
      }

      JSONObject jsonObject = new JSONObject();
      jsonObject.put("value", value);
      trackEventJson(logMessage, type, jsonObject);
    } catch (Exception ex) {
      logException(ex);
    }
  }
}
