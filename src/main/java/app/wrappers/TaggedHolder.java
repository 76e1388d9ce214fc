/*
 * Packs many small adapters into one class: the int kind records which constructor built the
 * holder, and the single value field carries that role's payload, which each interface method
 * casts to the type it expects. Roles include AES-GCM string helpers, a JPEG end finder for large
 * images, a cached settings reader, a consent-source map rendered as a code string, credential and
 * auth remote calls, a handler for the deferred deep link reply, a latch released by task
 * callbacks, a not-null property delegate, and a fixed one-segment index and cue track. Of the
 * instance methods, only accept, onSuccess and toString branch on kind; the others assume value
 * already has the right type.
 */
package app.wrappers;

import app.compat.BroadcastHelper;
import app.compat.BroadcastOptionsHelper;

import app.camera.CameraLog;

import app.gms.OptionDefaults;

import app.events.ConsentSource;
import app.events.ConsentType;
import app.events.MeasurementLogger;
import app.events.MeasurementCore;
import app.events.MeasurementUtils;
import app.events.PersistedState;
import app.events.ResponseListener;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.firebase.firestore.Y_2;

import app.gmsbase.Checks;

import app.inapp.BaseMessage;
import app.inapp.Callback;
import app.inapp.InsiderUtils;
import app.inapp.ValueType;

import java.io.File;
import java.io.FileInputStream;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import app.capture.SessionProcessor;

import app.remote.AuthCallback;
import app.remote.AuthClient;
import app.remote.AuthRequest;
import app.remote.AuthService;
import app.remote.ParcelCodec;

import app.barcode.CodeFormat;
import app.barcode.CodeWriter;
import app.bits.BitGrid;
import app.config.ConfigModule;
import app.delegates.ReadWriteDelegate;
import app.factory.InstanceFactory;
import app.futures.FutureListener;
import app.gmsapi.RemoteTask;
import app.identity.CredentialCallback;
import app.identity.IdentityClient;
import app.identity.IdentityService;
import app.core.ValueProvider;
import app.io.StreamUtils;
import app.lang.ParamChecks;
import app.lang.ProvideChecks;
import app.linear.LinearCodeWriter;
import app.media.SegmentIndex;
import app.modules.ModuleComponent;
import app.options.FeatureSpec;
import app.options.RequestOptions;
import app.os.Handlers;
import app.persist.FileStore;
import app.queue.QueueOwner;
import app.quirks.QuirkRegistry;
import app.reflect.PropertyRef;
import app.settings.Settings;
import app.strings.StringBuilders;
import app.tasks.CancelListener;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;
import app.tasks.TaskSource;
import app.text.CueTrack;

public final class TaggedHolder implements CueTrack, ValueProvider, ResponseListener, CodeWriter, SuccessListener, FailureListener, CancelListener, InstanceFactory, ReadWriteDelegate, Callback, RemoteTask, FutureListener, SegmentIndex {

    /**
     * Role tag set by the constructor; the (int) and (int, Object) constructors take it from the
     * caller.
     */
    public final int kind;
    /**
     * Payload whose type depends on the role; setValue can replace it, and the other methods cast
     * it without checks.
     */
    public Object value;

    /**
     * Stores the payload as given, with no null check.
     */
    public TaggedHolder(int kind, Object fileSupplier) {
        this.kind = kind;
        this.value = fileSupplier;
    }

    /**
     * Expects raw bytes laid out as a 12-byte nonce followed by ciphertext and a 128-bit tag, so a
     * Base64 string from encryptGcm must be decoded first. Input of 12 bytes or less returns null.
     * Any failure, including a tag mismatch from a wrong key, goes to the error reporter and also
     * returns null. The plaintext is decoded with the platform default charset.
     */
    public static String decryptGcm(byte[] encryptedData, byte[] secretKey) {
        try {
            if (encryptedData.length > 12) {
                byte[] nonce = new byte[12];

                int encryptedPlainBytesLength = encryptedData.length - 12;
                byte[] encryptedPlainSeedBytes = new byte[encryptedPlainBytesLength];

                // Only the first 16 key bytes are used and a shorter key leaves the remaining
                // bytes zero, so a 20-byte key and its first 16 bytes decrypt the same data.
                int key_byte_length = Math.min(secretKey.length, 16);
                byte[] key = new byte[16];

                System.arraycopy(encryptedData, 0, nonce, 0, 12);
                System.arraycopy(encryptedData, 12, encryptedPlainSeedBytes, 0, encryptedPlainBytesLength);
                System.arraycopy(secretKey, 0, key, 0, key_byte_length);

                Cipher decipher = Cipher.getInstance("AES/GCM/NoPadding");
                GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
                SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                decipher.init(Cipher.DECRYPT_MODE, secretKeySpec, spec);

                byte[] decryptedSeedBytes = decipher.doFinal(encryptedPlainSeedBytes);

                return new String(decryptedSeedBytes);
            }
        } catch (Exception e){
            com.useinsider.insider.a_2.f.K(e);
        }

        return null;
    }

    /**
     * Output is Base64 without line breaks of nonce, ciphertext and tag. A 5-byte seed gives 12 +
     * 5 + 16 = 33 bytes, which encode to 44 characters. The key is cut or padded to 16 bytes
     * exactly as in decryptGcm, so the two agree on keys of any length.
     */
    public static String encryptGcm(byte[] seed, byte[] secretKey){
        try {
            byte[] nonce = new byte[12];
            byte[] key = new byte[16];

            int keyLength = Math.min(secretKey.length, 16);

            // The nonce is derived from the key and the seed, so the same key name always gives
            // the same stored name and lookups by name work; distinct seeds get distinct nonces.
            System.arraycopy(secretKey, 0, key, 0, keyLength);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            // Only the first 12 of the 32 HMAC bytes become the nonce, matching the 12 bytes
            // decryptGcm reads back.
            System.arraycopy(mac.doFinal(seed), 0, nonce, 0, 12);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, spec);

            byte[] encrypted = cipher.doFinal(seed);

            byte[] encryptedWithNonce = new byte[nonce.length + encrypted.length];
            System.arraycopy(nonce, 0, encryptedWithNonce, 0, nonce.length);
            System.arraycopy(encrypted, 0, encryptedWithNonce, nonce.length, encrypted.length);

            return Base64.encodeToString(encryptedWithNonce, Base64.NO_WRAP);

        } catch (Exception e){
            com.useinsider.insider.a_2.f.K(e);
        }
        return null;
    }

    /**
     * Value must be a Handler, such as the one the kind 20 constructor creates on the main looper.
     * Every pending post of this runnable object is removed.
     */
    public void cancelCallback(Runnable runnable) {
        ((Handler)value).removeCallbacks(runnable);
    }

    /**
     * Value is the quirk fetched by the kind 11 constructor; when it is null, or no condition
     * holds, the whole array length is returned. The scan runs for brand and model pairs listed in
     * the quirk, when LargeJpegImageQuirk.c() returns true, or for data over 10,000,000 bytes.
     */
    public int findJpegEnd(byte[] data) {
        if ((LargeJpegImageQuirk)value != null
                && (("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))) ||
                (LargeJpegImageQuirk.c()
                        || data.length > 10000000))) {
            // Walk the JPEG segments up to start-of-scan, then search for the end-of-image marker.
            int i = 2;
            // Starts after the two-byte start marker. Each segment must begin with 0xFF and have a
            // four-byte header that fits; otherwise the loop stops and the full length is
            // returned.
            while (i + 4 <= data.length && data[i] == -1) {
                // Big-endian length that counts its own two bytes but not the marker, hence the
                // extra 2 when skipping: a segment at offset 2 with length 16 moves the cursor to
                // 20.
                int segmentLength = (data[i + 2] & 255) << 8 | data[i + 3] & 255;
                // -38 is 0xDA as a signed byte; the -39 below is 0xD9.
                if (data[i + 1] == -38) {
                    int j = i + 2;
                    while (j + 2 <= data.length) {
                        if (data[j] == -1 && data[j + 1] == -39) {
                            // Returns the offset just past the end marker so the marker is kept
                            // and any bytes after it are cut off; with the marker at 100 and 101
                            // the result is 102.
                            return j + 2;
                        }

                        ++j;
                    }
                    // With no end marker after the scan start, the data is kept whole.
                    return data.length;
                }
                i += segmentLength + 2;
            }

            return data.length;
        } else {
            return data.length;
        }
    }

    /**
     * Value is the settings file from the FileStore constructor. Returns null when the file is
     * missing, unreadable or not a JSON object; such failures are logged, never thrown.
     */
    public JSONObject loadCachedSettings() {
        // Create an InputStream for the cache file if it exists, else return.
        final File file = (File) this.value;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream fis = null;
        JSONObject toReturn = null;

        try {
            if (file.exists()) {
                fis = new FileInputStream(file);

                // Read the entire cache file.
                final String cachedSettings = StreamUtils.readFully(fis);
                toReturn = new JSONObject(cachedSettings);
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the file was never opened and fis is still null.
            StreamUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }

        return toReturn;
    }

    /**
     * Uses the same Handler as cancelCallback, so a runnable posted here can be withdrawn there
     * before delayMs elapses.
     */
    public void postDelayed2(Runnable runnable, long delayMs) {
        ((Handler)value).postDelayed(runnable, delayMs);
    }

    /**
     * Codes not named in the switch, such as 5, store UNSET, and both 0 and -20 give API. The
     * result replaces any earlier entry for the type in the kind 5 map.
     */
    public void putConsentStatus(ConsentType consentType, int status) {
        ConsentSource firebaseConsentStatus = ConsentSource.UNSET;

        switch (status) {
            case 30:
                firebaseConsentStatus = ConsentSource.INITIALIZATION;
                break;
            case 0:
            case -20:
                firebaseConsentStatus = ConsentSource.API;
                break;
            case -10:
                firebaseConsentStatus = ConsentSource.MANIFEST;
                break;
            case -30:
                firebaseConsentStatus = ConsentSource.TCF;
                break;
        }

        ((EnumMap<ConsentType, ConsentSource>) value).put(consentType, firebaseConsentStatus);
    }

    /**
     * Stores the source directly, with no code mapping. EnumMap accepts a null value, and toString
     * later prints it as UNSET.
     */
    public void putConsentValue(ConsentType consentType, ConsentSource status) {
        ((EnumMap<ConsentType, ConsentSource>) value).put(consentType, status);
    }

    /**
     * Delegates to the wrapped factory and turns a null result into a NullPointerException instead
     * of passing it on.
     */
    @Override
    public final Object provide() {
        ModuleComponent component = (ModuleComponent) ((InstanceFactory) value).provide();

        if (component == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return component;
        }
    }

    /**
     * Kind 22 sends the held credential request with a new options object marked inactive; every
     * other kind treats value as an auth request. That branch fills the parcel in a fixed order
     * (callback binder, key, then default options) and sends it with code 2. The completion source
     * reaches the result only through the callback.
     */
    @Override
    public void accept(Object taskApiCall, Object taskCompletionSource) {

        int num = this.kind;
        TaskSource res = (TaskSource) taskCompletionSource;
        switch (num) {
            case 22:
                com.google.android.gms.identitycredentials.GetCredentialRequest request =
                        (GetCredentialRequest) this.value;
                IdentityClient client = (IdentityClient) taskApiCall;
                CredentialCallback callback = new CredentialCallback(res);
                IdentityService service = (IdentityService) client.getService();
                RequestOptions options = new RequestOptions(new FeatureSpec(-1, -1, 0, true), false);
                options.active = false;
                service.getCredential(callback, request, options);

                break;

            default:
                AuthRequest req = (AuthRequest) this.value;
                AuthClient client2 = (AuthClient) taskApiCall;
                AuthCallback callback2 = new AuthCallback(req, res);
                AuthService ser = (AuthService) client2.getService();
                RequestOptions options2 = OptionDefaults.create();
                String key = req.key;
                Parcel parcel = ser.obtainData();
                int marker = ParcelCodec.marker;
                parcel.writeStrongBinder(callback2);
                parcel.writeString(key);
                ParcelCodec.writeParcelable(parcel, options2);
                ser.transact(parcel, 2);
                break;

        }
    }

    /**
     * Value must be the map given at construction; it is dispatched as is.
     */
    @Override
    public void onFinished() {
        BaseMessage.dispatch((Map)value);
    }

    /**
     * Only kind 10 reacts, so success on any other kind is ignored, while onFailure and onCanceled
     * count down for every kind. With the kind 10 latch at count 1, the first of the three
     * callbacks releases waiters.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 10:
                ((CountDownLatch)value).countDown();
        }
    }

    /**
     * The segment index and cue track methods describe one segment and one event: segment 0 starts
     * at time 0 and spans the whole period, whatever the arguments.
     */
    @Override
    public long timeOfSegment(long segmentNum) {
        return 0L;
    }

    @Override
    public long durationOfSegment(long segmentNum, long periodDurationUs) {
        return periodDurationUs;
    }

    /**
     * Returns 0 only for negative times, which lie before the single event at time 0; otherwise it
     * returns -1.
     */
    @Override
    public int nextEventIndex(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long eventTimeAt(int index) {
        // Only index 0 is accepted, matching eventCount of 1.
        InsiderUtils.checkArgument(index == 0);
        return 0;
    }

    @Override
    public Object get() {
        // Reads settings from the config module and checks that it was provided before returning
        // it.
        Settings settings = ((ConfigModule) value).settings;
        ProvideChecks.checkProvided(settings);
        return settings;
    }

    @Override
    public Object getValue(Object thisRef, PropertyRef property) {
        ParamChecks.checkParam(property, "property");
        Object current = this.value;
        if (current != null) {
            return current;
        }
        throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
    }

    @Override
    public long segmentNumAt(long timeUs, long periodDurationUs) {
        return 0;
    }

    @Override
    public long nextAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
        // Long.MIN_VALUE + 1, a fixed value independent of both arguments.
        return -9223372036854775807L;
    }

    @Override
    public SegmentUri segmentUri(long segmentNum) {
        // Returns value cast to SegmentUri for every segment number.
        return (SegmentUri)value;
    }

    @Override
    public List cuesAt(long timeUs) {
        // Negative times get an empty list and from 0 on the same held list is returned; for
        // example, cuesAt(-1) is empty and cuesAt(5) is the list.
        return timeUs >= 0 ? (List)value : Collections.emptyList();
    }

    @Override
    public void onResponse(int status, Throwable error, byte[] body) {
        // Handles the deferred deep link reply using value's MeasurementCore. 200 and 204 go on,
        // 304 also goes on to the checks below, and any other status logs a warning and stops.
        MeasurementCore core = (MeasurementCore)value;
        MeasurementLogger logger = core.logger;
        int code;
        if (status != 200 && status != 204) {
            code = status;
            if (status != 304) {
                MeasurementCore.requireActive(logger);
                logger.warning.logArgs("Network Request for Deferred Deep Link failed. response, exception", code, error);
                return;
            }
        } else {
            code = status;
        }

        // Reached only with a usable status; a non-null error still ends in the warning at the
        // bottom.
        if (error == null) {
            PersistedState state = core.persisted;
            MeasurementCore.requireInitialized(state);
            // The flag is set before the body is read, so an empty or unparsable reply still sets
            // it.
            state.deferredLinkFlag.set(true);
            if (body != null && body.length != 0) {
                String response = new String(body);

                JSONObject json;
                try {
                    json = new JSONObject(response);
                } catch (JSONException parseError) {
                    MeasurementCore.requireActive(logger);
                    logger.error.logFailure(parseError, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }

                // Missing keys become empty strings and a missing timestamp becomes 0.0, so only
                // an absent or empty deeplink stops here.
                String deepLink = json.optString("deeplink", "");
                if (TextUtils.isEmpty(deepLink)) {
                    MeasurementCore.requireActive(logger);
                    logger.verbose.log("Deferred Deep Link is empty.");
                } else {
                    String gclid = json.optString("gclid", "");
                    String gbraid = json.optString("gbraid", "");
                    String adSource = json.optString("gad_source", "");
                    double timestamp = json.optDouble("timestamp", 0.0);
                    Bundle params = new Bundle();
                    MeasurementUtils utils = core.utils;
                    MeasurementCore.requireInitialized(utils);
                    MeasurementCore owner = utils.core;
                    if (!TextUtils.isEmpty(deepLink)) {
                        Context context = owner.context;
                        PackageManager packageManager = context.getPackageManager();
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(deepLink));
                        List<ResolveInfo> activities = packageManager.queryIntentActivities(viewIntent, 0);
                        // The link counts only if some installed activity can open it with a VIEW
                        // intent; otherwise the warning after this block logs gclid, gbraid and
                        // the link.
                        if (activities != null && !activities.isEmpty()) {

                            if (!TextUtils.isEmpty(gbraid)) {
                                params.putString("gbraid", gbraid);
                            }

                            if (!TextUtils.isEmpty(adSource)) {
                                params.putString("gad_source", adSource);
                            }

                            // gclid is always written, even when empty, while gbraid and
                            // gad_source are added only when present.
                            params.putString("gclid", gclid);
                            params.putString("_cis", "ddp");
                            core.analytics.logEvent("auto", "_cmp", params);
                            if (!TextUtils.isEmpty(deepLink)) {

                                try {
                                    SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                    editor.putString("deeplink", deepLink);
                                    // The timestamp is stored as raw bits, so readers must use
                                    // longBitsToDouble; for example, 1.5 is stored as
                                    // 4609434218613702656.
                                    editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                    // A failed commit ends quietly, so the broadcast below is sent
                                    // only after the link is saved.
                                    if (!editor.commit()) {
                                        return;
                                    }
                                } catch (RuntimeException persistError) {
                                    MeasurementLogger failureLogger = utils.core.logger;
                                    MeasurementCore.requireActive(failureLogger);
                                    failureLogger.error.logFailure(persistError, "Failed to persist Deferred Deep Link. exception");
                                    return;
                                }

                                Intent broadcast = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                Context broadcastContext = owner.context;
                                // From API 34 on, the broadcast goes out with options built by the
                                // helper; earlier versions use the plain call.
                                if (Build.VERSION.SDK_INT < 34) {
                                    broadcastContext.sendBroadcast(broadcast);
                                } else {
                                    Bundle broadcastOptions = BroadcastOptionsHelper.configure(BroadcastOptions.makeBasic()).toBundle();
                                    BroadcastHelper.send(broadcastContext, broadcast, broadcastOptions);
                                }

                            }
                            return;
                        }
                    }

                    MeasurementCore.requireActive(logger);
                    logger.warning.logArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                }
            } else {
                MeasurementCore.requireActive(logger);
                logger.verbose.log("Deferred Deep Link response empty.");
            }
        } else {
            MeasurementCore.requireActive(logger);
            logger.warning.logArgs("Network Request for Deferred Deep Link failed. response, exception", code, error);
        }

    }

    @Override
    public int eventCount() {
        return 1;
    }

    @Override
    public long firstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        return 0;
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Logs the failed open, then closes the held processor before releasing it.
     */
    @Override
    public void onError(Throwable error) {
        CameraLog.error("ProcessingCaptureSession", "open session failed ", error);
        SessionProcessor processor = (SessionProcessor) value;
        processor.close();
        processor.release();
    }

    @Override
    public boolean hasExplicitSegments() {
        return true;
    }

    @Override
    public long firstSegmentNum() {
        return 0;
    }

    @Override
    public long segmentCount(long periodDurationUs) {
        return 1;
    }

    /**
     * Delegate write: rejects a null property or value, so getValue succeeds after any call here.
     */
    @Override
    public void setValue(Object thisRef, PropertyRef property, Object newValue) {
        ParamChecks.checkParam(property, "property");
        ParamChecks.checkParam(newValue, "value");
        value = newValue;
    }

    @Override
    public long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return 1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 5 writes "1" and then one code per ConsentType in declaration order, writing
            // missing entries as UNSET. With two types, the first set to API and the second
            // absent, the result is "1" followed by the API code and then the UNSET code.
            case 5: {
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    EnumMap<ConsentType, ConsentSource> internalConsentsMap = ((EnumMap<ConsentType, ConsentSource>) value);
                    ConsentSource status = internalConsentsMap.get(consentType);

                    if (status == null) {
                        status = ConsentSource.UNSET;
                    }

                    builder.append(status.code());
                }
                return builder.toString();
            }
            // Kind 13 shows the value, or a placeholder text while it is still null; other kinds
            // use Object.toString.
            case 13:
                return StringBuilders.finish(new StringBuilder("NotNullProperty("),
                        value != null ? "value=" + value : "value not initialized yet", ')');
            default:
                return super.toString();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Same layout and failure handling as decryptGcm, but value is used whole as the key. Its
     * length must be one AES accepts (16, 24 or 32 bytes), or init fails and null is returned.
     */
    public String decryptWithKey(byte[] encryptedData) {
        try {
            if (encryptedData.length > 12) {
                byte[] nonce = new byte[12];

                int encryptedPlainBytesLength = encryptedData.length - 12;
                byte[] encryptedPlainSeedBytes = new byte[encryptedPlainBytesLength];

                System.arraycopy(encryptedData, 0, nonce, 0, 12);
                System.arraycopy(encryptedData, 12, encryptedPlainSeedBytes, 0, encryptedPlainBytesLength);

                Cipher decipher = Cipher.getInstance("AES/GCM/NoPadding");
                GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
                SecretKeySpec secretKeySpec = new SecretKeySpec((byte[]) value, "AES");
                decipher.init(Cipher.DECRYPT_MODE, secretKeySpec, spec);

                byte[] decryptedSeedBytes = decipher.doFinal(encryptedPlainSeedBytes);

                return new String(decryptedSeedBytes);
            }
        } catch (Exception e){
            com.useinsider.insider.a_2.f.K(e);
        }

        return null;
    }

    /**
     * Output is Base64 of one leading byte, taken as the first byte of desiredValue.toBytes(),
     * then a fresh random 12-byte nonce, then ciphertext with tag. For example, 10 input bytes
     * give 1 + 12 + 26 = 39 bytes, or 52 characters. Because the nonce is random, equal inputs
     * encrypt differently on each call. An empty toBytes() result makes the copy throw, and null
     * is returned.
     */
    public String encryptWithRandomNonce(byte[] strategy, ValueType desiredValue){
        try {
            byte[] valueByte = desiredValue.toBytes();

            byte[] nonce = new byte[12];
            SecureRandom random = new SecureRandom();
            random.nextBytes(nonce);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
            SecretKeySpec secretKeySpec = new SecretKeySpec((byte[]) value, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, spec);

            byte[] encrypted = cipher.doFinal(strategy);

            byte[] encryptedWithNonce = new byte[encrypted.length + nonce.length + 1];
            System.arraycopy(valueByte, 0, encryptedWithNonce, 0, 1);
            System.arraycopy(nonce, 0, encryptedWithNonce, 1, nonce.length);
            System.arraycopy(encrypted, 0, encryptedWithNonce, nonce.length + 1, encrypted.length);

            return Base64.encodeToString(encryptedWithNonce, Base64.NO_WRAP);

        } catch (Exception e){
            com.useinsider.insider.a_2.f.K(e);
        }
        return null;
    }

    @Override
    public BitGrid encode(String contents, CodeFormat format, EnumMap hints) {
        // UPC-A is encoded as EAN-13 with a leading zero, so "036000291452" becomes
        // "0036000291452". Value must be the kind 9 LinearCodeWriter.
        if (format == CodeFormat.UPC_A) {
            return ((LinearCodeWriter)value).encode("0".concat(String.valueOf(contents)), CodeFormat.EAN_13, hints);
        } else {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
    }

    /**
     * Leaves value null and does not keep the flag.
     */
    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Keeps the application context instead of the one passed in, so a short-lived context such as
     * an activity is not held by this object.
     */
    public TaggedHolder(Context context) {
        this.kind = 8;
        Checks.notNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.notNull(applicationContext);
        this.value = applicationContext;
    }

    /**
     * Copies the given consents into a new map, so later changes to the caller's map do not reach
     * this holder.
     */
    public TaggedHolder(EnumMap consents) {
        this.kind = 5;
        EnumMap<ConsentType, ConsentSource> copy = new EnumMap<>(ConsentType.class);
        this.value = copy;
        copy.putAll(consents);
    }

    /**
     * Value is a new counter at zero; the owner is not stored.
     */
    public TaggedHolder(QueueOwner owner) {
        this.kind = 24;
        this.value = new AtomicInteger(0);
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kinds without a case get an empty SparseArray.
        switch (kind) {
            case 5:
                value = new EnumMap<>(ConsentType.class);
                return;
            case 9:
                value = new LinearCodeWriter(0);
                return;
            case 10:
                value = new CountDownLatch(1);
                return;
            case 11:
                // When this lookup yields null, findJpegEnd returns the full length.
                value = QuirkRegistry.quirks.get(LargeJpegImageQuirk.class);
                return;
            case 20:
                // Async handler on the main looper, shared by postDelayed2 and cancelCallback.
                value = Handlers.createAsync(Looper.getMainLooper());
                return;
            default:
                value = new SparseArray<>();
                return;
        }
    }

    public TaggedHolder(FileStore store) {
        this.kind = 14;
        // Value is the settings cache file read by loadCachedSettings; the file need not exist
        // yet.
        this.value = new File(store.filesDir, "com.crashlytics.settings.json");
    }

    public TaggedHolder(boolean initial) {
        this.kind = 15;
        // Value is an AtomicBoolean starting at the given flag.
        this.value = new AtomicBoolean(initial);
    }

    /**
     * Kind 21 keeps the pipeline after a null check.
     */
    public TaggedHolder(Y_2 pipeline) {
        this.kind = 21;
        ParamChecks.checkParam(pipeline, "pipeline");
        this.value = pipeline;
    }
}
