/*
 * Groups static helpers used around in-app messaging and also implements three single-method
 * interfaces. getSessionJson and getDeviceInfo build JSON from the static eventStore and
 * sdkInstance fields, which must be assigned first. The other helpers stand on their own:
 * precondition checks, stream and byte utilities, a 16-byte block shift, SQLite cursor readers,
 * preference-based configuration export and bounded system-property parsing. getSessionJson and
 * getBranchConfig turn failures into empty JSON objects, while the check and property helpers
 * throw.
 */
package app.inapp;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InsiderUtils implements L6.e_2, B9.a_2, Q5.h_2 {
   public static InsiderUtils activeInstance;
   public static InsiderUtils lastInstance;
   /**
    * Read by getSessionJson, which returns an empty object while this is null.
    */
   public static SessionDataStore eventStore;
   /**
    * getSessionJson takes the identifier from d() on this object, and getDeviceInfo reads its
    * context g without a null check, so getDeviceInfo throws if this is unset.
    */
   public static com.useinsider.insider.b_2 sdkInstance;
   public static Context appContext;
   public static final InsiderUtils sharedInstance = new InsiderUtils();
   /**
    * sharedInstance and cachedInstance are two distinct objects, each created once when the class
    * loads.
    */
   public static final InsiderUtils cachedInstance = new InsiderUtils();

   // Maps a zero-based index onto the values 1..6; anything else yields 1.
   public static int fromIndex(int index) {
      int[] values = {1, 2, 3, 4, 5, 6};
      for (int position = 0; position < 6; position++) {
         int value = values[position];
         int ordinal = value - 1;
         if (value == 0) {
            throw null;
         }
         if (ordinal == index) {
            return value;
         }
      }
      return 1;
   }

   /**
    * Returns an empty object when eventStore or sdkInstance is null. Failures in the store steps
    * go to store.logException and other failures go to a_2.f.K; both also yield an empty object.
    */
   public static JSONObject getSessionJson() {
      try {
         SessionDataStore store = eventStore;
         if (store != null) {
            com.useinsider.insider.b_2 profile = sdkInstance;
            if (profile != null) {
               String identifier = profile.d();
               JSONObject fallback = new JSONObject();
               try {
                  // populateSessionData runs before the copy so that the copy sees the freshly
                  // filled map.
                  store.populateSessionData();
                  // Shallow copy taken after populateSessionData. The following steps and the JSON
                  // conversion work on this copy, not on store.sessionData itself.
                  ConcurrentHashMap sessionCopy = new ConcurrentHashMap<>(store.sessionData);
                  store.fillIdentityAndSession(identifier, sessionCopy);
                  store.putUserIdentifiers();
                  // Empty collections are dropped from the copy just before conversion, so they
                  // never reach the returned JSON.
                  SessionDataStore.removeEmptyCollections(sessionCopy);
                  return com.useinsider.insider.h_2.a0(sessionCopy);
               } catch (Exception e) {
                  store.logException(e);
                  return fallback;
               }
            }
         }
         return new JSONObject();
      } catch (Exception e) {
         com.useinsider.insider.a_2.f.K(e);
         return new JSONObject();
      }
   }

   public static JSONObject getDeviceInfo() {
      // The context from sdkInstance feeds the udid, carrier, version, package and provider
      // lookups below.
      Context context = sdkInstance.g;
      HashMap deviceInfo = new HashMap<>();
      deviceInfo.put("udid", com.useinsider.insider.h_2.g0(context));
      String model;
      try {
         model = Build.MODEL;
      } catch (Exception e) {
         com.useinsider.insider.a_2.f.K(e);
         model = "";
      }
      deviceInfo.put("model", model);
      String carrier;
      // With tracking disabled the carrier becomes "N/A" without querying the system; otherwise a
      // missing service, a null or empty name, or an exception all leave it as "".
      if (!SdkState.trackingEnabled) {
         carrier = "N/A";
      } else {
         carrier = "";
         try {
            // "phone" is the value of Context.TELEPHONY_SERVICE.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager != null) {
               carrier = telephonyManager.getNetworkOperatorName();
            } else {
               carrier = "";
            }
            if (carrier == null || carrier.length() == 0) {
               carrier = "";
            }
         } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
         }
      }
      deviceInfo.put("carrier", carrier);
      String appVersion = "1.0";
      try {
         // If the package lookup fails, app_version keeps "1.0".
         appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (Exception e) {
         // keeps the default version
      }
      deviceInfo.put("app_version", appVersion);
      deviceInfo.put("platform", "Android");
      String osVersion;
      try {
         osVersion = Build.VERSION.RELEASE;
      } catch (Exception e) {
         com.useinsider.insider.a_2.f.K(e);
         osVersion = "";
      }
      deviceInfo.put("os_version", osVersion);
      deviceInfo.put("device_language", Locale.getDefault().getLanguage());
      TimeZone timeZone = TimeZone.getDefault();
      // A missing default zone or zone ID gives an empty timezone string rather than leaving the
      // key out.
      if (timeZone != null && timeZone.getID() != null) {
         deviceInfo.put("timezone", timeZone.getID());
      } else {
         deviceInfo.put("timezone", "");
      }
      deviceInfo.put("sdk_version", com.useinsider.insider.h_2.d0());
      deviceInfo.put("package_name", context.getPackageName());
      deviceInfo.put("provider", com.useinsider.insider.h_2.T(context));
      deviceInfo.put("push_enabled", com.useinsider.insider.h_2.o0(context));
      deviceInfo.put("location_enabled", com.useinsider.insider.h_2.m0(context));
      // Both flags are stored inverted, so a disabled setting reads as true in the JSON.
      deviceInfo.put("is_location_disabled", !SdkState.inAppEnabled);
      deviceInfo.put("is_ip_disabled", !SdkState.sendingEnabled);
      // The map is wrapped read-only before conversion.
      return com.useinsider.insider.h_2.a0(Collections.unmodifiableMap(deviceInfo));
   }

   public static void checkArgument(String message, boolean condition) {
      if (!condition) {
         // String.valueOf turns a null message into the text "null" instead of failing.
         throw new IllegalArgumentException(String.valueOf(message));
      }
   }

   public static void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkElementIndex(int index, int size) {
      // Valid indexes run from 0 to size - 1; a size of 0 rejects every index.
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException();
      }
   }

   public static void checkState(String message, boolean condition) {
      if (!condition) {
         throw new IllegalStateException(String.valueOf(message));
      }
   }

   public static void checkState(boolean condition) {
      if (!condition) {
         throw new IllegalStateException();
      }
   }

   /**
    * A null reference here raises IllegalStateException, not NullPointerException.
    */
   public static void checkNotNull(Object reference) {
      if (reference == null) {
         throw new IllegalStateException();
      }
   }

   public static void checkNotNull(Object reference, String message) {
      if (reference == null) {
         throw new IllegalStateException(message);
      }
   }

   /**
    * A null argument does nothing; runtime exceptions from close are rethrown and only checked
    * ones are swallowed.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            // checked exceptions on close are ignored
         }
         return;
      }
   }

   public static long[] toLongArray(Serializable value) {
      // An int[] is widened into a new long[] of the same length, a long[] is returned as the same
      // array, and any other value, null included, gives null.
      if (value instanceof int[]) {
         int[] ints = (int[]) value;
         long[] longs = new long[ints.length];
         for (int i = 0; i < ints.length; i++) {
            longs[i] = ints[i];
         }
         return longs;
      }
      if (value instanceof long[]) {
         return (long[]) value;
      }
      return null;
   }

   public static void copyBytes(h1.a_2.b_2 input, h1.a_2.c_2 output, int count) throws IOException {
      byte[] buffer = new byte[8192];
      // Copies in chunks of at most 8192 bytes; for count 20000 the reads ask for 8192, 8192 and
      // then 3616.
      while (count > 0) {
         int chunk = Math.min(count, 8192);
         int read = input.read(buffer, 0, chunk);
         // Any short read throws, even when a later read could have supplied the rest, so the
         // input must deliver each chunk in one call.
         if (read != chunk) {
            throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
         }
         count -= read;
         output.write(buffer, 0, read);
      }
   }

   public static void copyStream(InputStream input, OutputStream output) throws IOException {
      byte[] buffer = new byte[8192];
      // Copies until read returns -1; neither stream is flushed or closed here.
      while (true) {
         int read = input.read(buffer);
         if (read == -1) {
            return;
         }
         output.write(buffer, 0, read);
      }
   }

   // Shifts the 16-byte block left by one bit and folds the carried-out top bit back in with 0x87.
   public static byte[] shiftLeftBlock(byte[] block) {
      if (block.length != 16) {
         throw new IllegalArgumentException("value must be a block.");
      }
      byte[] shifted = new byte[16];
      for (int i = 0; i < 16; i++) {
         // The shifted byte drops its top bit into the previous position via the OR that follows,
         // for every byte but the last.
         byte current = shifted[i] = (byte) (block[i] << 1 & 0xfe);
         if (i < 15) {
            shifted[i] = (byte) ((byte) (block[i + 1] >> 7 & 1) | current);
         }
      }
      byte last = shifted[15];
      // block[0] is a signed byte, so >>7 gives -1 when its top bit is set and 0 otherwise; for
      // block[0] = 0x80 this yields -1 & 0x87 = 0x87, which is XORed into the last byte.
      shifted[15] = (byte) ((byte) (block[0] >> 7 & 0x87) ^ last);
      return shifted;
   }

   public static z1.i_2 createRtpItem(int port) {
      int ignored = x1.t_2.a_5;
      Locale locale = Locale.US;
      Uri uri = Uri.parse("rtp://0.0.0.0:" + port);
      Map headers = Collections.emptyMap();
      return new z1.i_2(uri, 1, null, headers, 0L, -1L, null, 0);
   }

   public static final List readSequenceRows(Cursor cursor) {
      // Column indexes are looked up once; a missing column gives -1, which makes the getInt and
      // getString calls below fail.
      int idColumnIndex = cursor.getColumnIndex("id");
      int seqColumnIndex = cursor.getColumnIndex("seq");
      int fromColumnIndex = cursor.getColumnIndex("from");
      int toColumnIndex = cursor.getColumnIndex("to");
      Ga.b_2 rows = new Ga.b_2<>(null);
      // Reads forward from the cursor's current position and leaves the cursor open for the
      // caller.
      while (cursor.moveToNext()) {
         int id = cursor.getInt(idColumnIndex);
         int seq = cursor.getInt(seqColumnIndex);
         String from = cursor.getString(fromColumnIndex);
         String to = cursor.getString(toColumnIndex);
         rows.add(new T2.a_2.c_2(id, seq, from, to));
      }
      return Fa.q_2.h0(v4.b_2.d(rows));
   }

   public static final T2.a_2.d_2 readIndexInfo(Y2.b_2 database, String indexName, boolean unique) throws IOException {
      Cursor cursor = database.i("PRAGMA index_xinfo(`" + indexName + "`)");
      columnsMissing: {
         T2.a_2.d_2 index;
         try {
            int seqnoColumnIndex = cursor.getColumnIndex("seqno");
            int cidColumnIndex = cursor.getColumnIndex("cid");
            int nameColumnIndex = cursor.getColumnIndex("name");
            int descColumnIndex = cursor.getColumnIndex("desc");
            // If any expected column is absent, the labeled break skips parsing and the method
            // closes the cursor and returns null.
            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
               break columnsMissing;
            }
            TreeMap<Integer, String> columnsMap = new TreeMap<>();
            TreeMap<Integer, String> ordersMap = new TreeMap<>();
            while (cursor.moveToNext()) {
               // Rows with a negative cid describe no named table column, so only real columns
               // make it into the lists.
               if (cursor.getInt(cidColumnIndex) < 0) {
                  continue;
               }
               int seqno = cursor.getInt(seqnoColumnIndex);
               String columnName = cursor.getString(nameColumnIndex);
               String order = cursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
               Integer key = seqno;
               // Both TreeMaps are keyed by seqno, so their values come out in index order no
               // matter how the rows arrive; seqno 1 (b, desc 1) and seqno 0 (a, desc 0) yield
               // columns [a, b] and orders [ASC, DESC].
               columnsMap.put(key, columnName);
               ordersMap.put(seqno, order);
            }
            List columns = Fa.q_2.k0(columnsMap.values());
            List orders = Fa.q_2.k0(ordersMap.values());
            index = new T2.a_2.d_2(indexName, unique, columns, orders);
         } catch (Throwable e) {
            try {
               // The throwable is rethrown after cursor and throwable are handed to H_2.q in the
               // finally block.
               throw e;
            } finally {
               com.google.firebase.firestore.H_2.q(cursor, e);
            }
         }
         cursor.close();
         return index;
      }
      cursor.close();
      return null;
   }

   public static JSONObject getBranchConfig() {
      JSONObject config;
      try {
         JSONObject result = new JSONObject();
         C9.d_2 branch = C9.d_2.m();
         boolean deferInit = false;
         C9.A_2 delayedPrefs;
         boolean delayedSessionInit;
         // Each setting reads the preferences object b from a fresh m() result; a null instance or
         // a null b gives false, or "unknown" for the key source.
         if (branch != null && (delayedPrefs = branch.b) != null) {
            delayedSessionInit = delayedPrefs.c("bnc_delayed_session_init_used");
         } else {
            delayedSessionInit = false;
         }
         result.put("expectDelayedSessionInitialization", delayedSessionInit);
         result.put("testMode", C9.p_2.a);
         C9.d_2 instantBranch = C9.d_2.m();
         C9.A_2 instantPrefs;
         boolean instantDeepLinking;
         if (instantBranch != null && (instantPrefs = instantBranch.b) != null) {
            instantDeepLinking = instantPrefs.c("bnc_instant_deep_linking_enabled");
         } else {
            instantDeepLinking = false;
         }
         result.put("instantDeepLinkingEnabled", instantDeepLinking);
         C9.d_2 deferBranch = C9.d_2.m();
         if (deferBranch != null) {
            C9.A_2 deferPrefs = deferBranch.b;
            if (deferPrefs != null) {
               deferInit = deferPrefs.c("bnc_defer_init_for_plugin_runtime");
            }
         }
         result.put("deferInitForPluginRuntime", deferInit);
         C9.d_2 sourceBranch = C9.d_2.m();
         String fallbackSource = null;
         C9.A_2 sourcePrefs;
         String keySource;
         if (sourceBranch != null && (sourcePrefs = sourceBranch.b) != null) {
            keySource = sourcePrefs.l("bnc_branch_key_source");
         } else {
            keySource = null;
         }
         String defaultSource = "unknown";
         result.put("branch_key_source", keySource == null ? "unknown" : keySource);
         C9.d_2 fallbackBranch = C9.d_2.m();
         if (fallbackBranch != null) {
            C9.A_2 fallbackPrefs = fallbackBranch.b;
            if (fallbackPrefs != null) {
               fallbackSource = fallbackPrefs.l("bnc_branch_key_source");
            }
         }
         // True only when the stored key source equals "branchKey"; a missing source compares as
         // "unknown" and gives false.
         result.put("branch_key_fallback_used", (fallbackSource != null ? fallbackSource : defaultSource).equals("branchKey"));
         return result;
      } catch (NullPointerException e) {
         C9.j_2.h("Error serializing configuration - null reference: " + e.getMessage());
         config = new JSONObject();
      } catch (JSONException e) {
         C9.j_2.h("Error serializing configuration - JSON error: " + e.getMessage());
         config = new JSONObject();
      } catch (Exception e) {
         C9.j_2.h("Error serializing configuration - unexpected error: " + e.getMessage());
         config = new JSONObject();
      }
      return config;
   }

   public static boolean startsWithBytes(byte[] data, byte[] prefix) {
      // A null prefix, or data shorter than the prefix, gives false; an empty prefix matches any
      // data.
      if (prefix != null && data.length >= prefix.length) {
         for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   public static final long getLongProperty(String name, long defaultValue, long minValue, long maxValue) {
      int ignored = jb.w_2.a;
      String value = null;
      try {
         // An unset property, or one the security manager blocks, falls back to defaultValue.
         value = System.getProperty(name);
      } catch (SecurityException e) {
         // an unreadable property falls back to the default
      }
      if (value == null) {
         return defaultValue;
      }
      Long parsed = cb.l_2.o(value);
      // A null from cb.l_2.o counts as an unrecognized value and throws, rather than falling back
      // to the default.
      if (parsed == null) {
         throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'")
               .toString());
      }
      long longValue = parsed;
      // Bounds are inclusive; with min 1 and max 2097150, a value of 0 or 2097151 throws.
      if (minValue > longValue || longValue > maxValue) {
         throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue
               + ", but is '" + longValue + "'").toString());
      }
      return longValue;
   }

   public static int getIntProperty(int defaultValue, String name, int mask) {
      // Bit 8 of mask raises the upper bound from 2097150 to Integer.MAX_VALUE; mask 9 has it set
      // and mask 1 does not. The cast cannot overflow because both bounds fit in an int.
      return (int) getLongProperty(name, defaultValue, 1, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
   }

   @Override
   public void a(String message, String severity) {
      // Only the message is appended; severity is ignored.
      G9.k.g.b.append(message);
   }

   @Override
   public Q5.i_2 i(Object result) {
      BaseBundle bundle = (Bundle) result;
      int ignored = Z4.d_2.h;
      // A bundle containing the key "google.messenger" is replaced with null; any other bundle, or
      // null, is passed through unchanged.
      if (bundle != null && bundle.containsKey("google.messenger")) {
         return Q5.l_2.e(null);
      }
      return Q5.l_2.e(bundle);
   }

   @Override
   public Object m(L6.v_2 container) {
      return AnalyticsConnectorRegistrar.zza(container);
   }

   public long now() {
      // Wall-clock milliseconds, so the value can jump if the device clock is changed.
      return System.currentTimeMillis();
   }

   public String serializeToBase64(List list) throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream objects = new ObjectOutputStream(bytes);
      // Every list element must be Serializable, or writeObject throws NotSerializableException.
      objects.writeObject(list);
      objects.flush();
      // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
      String encoded = Base64.encodeToString(bytes.toByteArray(), 0);
      return encoded;
   }
}
