/*
 * Routes many unrelated callback interfaces through one class, and the integer kind fixed at
 * construction chooses the branch each override takes. Every secondary constructor drops its
 * arguments and keeps only a kind, so which constructor a caller uses decides the later behaviour.
 * apply turns a message into encoded bytes or a cursor into a has-rows flag, and readFromJson
 * builds a LoadedImage from one JSON object. onSettingsChanged starts tracking or fetches settings
 * once a flag is enabled, and getComponents builds instances from a component container. The
 * companion holds stateless helpers for building a config, copying maps and reporting errors.
 */
package app.core

import app.tasks.SourceHandle

import errors.ErrorFormat

import app.bridge.Encoders

import extensions.ExtensionEntry
import extensions.ExtensionKind
import extensions.ExtensionKey

import reports.LoadedImage
import reports.TextEncoding

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader

import com.google.android.gms.internal.measurement.r0_2
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ScheduledExecutorService


import org.json.JSONException

/**
 * kind is the only state. Any kind that no explicit case matches falls to that method's else
 * branch, so a new kind value has to be checked against every method it can reach.
 */
class CallbackDispatcher(@JvmField val kind: Int) :
    transform.Transformer,
    versions.VersionComponent.Extractor,
    listeners.Listeners.FlagEvent,
    listeners.Listeners.Event,
    callbacks.Callback,
    extractors.ReaderFactory,
    callbacks.Listener,
    components.Factory,
    handlers.Query.Callback,
    sdkutil.Features.Callback,
    parsing.JsonParsing.Parser {

    /**
     * None of the secondary constructors stores its arguments; only the kind passed to this(...)
     * survives, e.g. this one always gives kind 6.
     */
    constructor(id: Int, time: Long, snapshot: app.dispatch2.Sessions.Token?) : this(6)

    constructor(handle: SourceHandle?) : this(2)

    constructor(snapshot: app.dispatch2.Sessions.Token?, id: Int) : this(4)

    constructor(snapshot: app.dispatch2.Sessions.Token?, id: Int, first: Long, second: Long) : this(9)

    constructor(snapshot: app.dispatch2.Sessions.Token?, time: Long) : this(5)

    /**
     * kind comes from the caller here and is not checked, so a value no switch lists ends up in
     * else branches.
     */
    constructor(snapshot: app.dispatch2.Sessions.Token?, value: Any?, kind: Int) : this(kind)

    constructor(snapshot: app.dispatch2.Sessions.Token?, value: Any?, other: Any?, kind: Int) : this(kind)

    companion object {
        // Stores an ExtensionEntry for id and extensionKind in the builder's extras under the
        // ExtensionKey class, replacing any earlier entry under that key. It then returns a Config
        // that holds builder.base and a snapshot of the extras.
        @JvmStatic
        fun withModule(id: Int, extensionKind: ExtensionKind, builder: config.Config.Builder): config.Config {
            val module = ExtensionEntry(id, extensionKind)

            // The builder's map is created here when needed, so the caller's builder is changed as
            // a side effect.
            if (builder.extras == null) {
                builder.extras = HashMap()
            }
            builder.extras.put(ExtensionKey::class.java, module)

            // The extras are copied into a new HashMap before being wrapped, so later puts on the
            // builder do not show up in the returned Config.
            return config.Config(
                builder.base,
                if (builder.extras == null) Collections.emptyMap()
                else Collections.unmodifiableMap(HashMap(builder.extras))
            )
        }

        // The sum uses Int arithmetic, so a total beyond Int range wraps around without an error.
        @JvmStatic
        fun sumOffsets(value: Int, first: Int, second: Int, third: Int): Int {
            return r0_2.h(value) + first + second + third
        }

        // The map is copied first, so the returned read-only view does not follow later changes to
        // the argument.
        @JvmStatic
        fun unmodifiableCopy(map: HashMap<*, *>): Map<*, *> {
            return Collections.unmodifiableMap(HashMap(map))
        }

        // The message is appended after whatever the builder already holds, so a caller can pass
        // in a prefix. A null message is appended as the text null.
        @JvmStatic
        fun logJsonError(error: JSONException, builder: StringBuilder) {
            builder.append(error.message)
            diagnostics.Reporter.report(builder.toString())
        }

        @JvmStatic
        fun concat2(first: String, second: String): String {
            val sb = StringBuilder(first)
            sb.append(second)
            return sb.toString()
        }
    }

    override fun onFailure(error: Exception) {}

    /**
     * Kind 13 encodes a Message and kind 0 returns null. Any other kind treats value as a Cursor,
     * and a value of the wrong type throws ClassCastException.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            0 -> {
                val list = value as List<*>?
                return null
            }
            13 -> {
                val message = value as messages.Message
                val encoder = Encoders.encoder
                val stream = ByteArrayOutputStream()
                // An IOException from the encoder is swallowed, so the bytes written before the
                // failure are returned, possibly an empty array.
                try {
                    encoder.encode(stream, message)
                } catch (e: IOException) {
                    // Suppress
                }
                return stream.toByteArray()
            }
            else -> {
                val cursor = value as Cursor
                // Any positive row count gives true, e.g. 3 rows gives true and an empty cursor
                // gives false.
                return cursor.count > 0
            }
        }
    }

    /**
     * Reads one JSON object into a LoadedImage. baseAddress and size are required and tracked
     * through seen, and name is required and tracked by being non-null. uuid is optional and stays
     * null when it is absent, and unknown keys are skipped.
     */
    override fun readFromJson(reader: JsonReader): Any {
        reader.beginObject()
        var name: String? = null
        var uuid: String? = null
        var baseAddress = 0L
        var size = 0L
        // Bit 1 marks baseAddress as read, bit 2 marks size as read.
        var seen = 0
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> {
                    name = reader.nextString()
                    if (name == null) {
                        throw NullPointerException("Null name")
                    }
                }
                "size" -> {
                    size = reader.nextLong()
                    seen = seen or 2
                }
                "uuid" -> {
                    // The decoded bytes become the uuid text through TextEncoding.charset.
                    val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    uuid = String(bytes, TextEncoding.charset)
                }
                "baseAddress" -> {
                    baseAddress = reader.nextLong()
                    seen = seen or 1
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // seen is 3 only when both bits are set, e.g. reading baseAddress gives 1 and then size
        // gives 1 or 2 = 3.
        if (seen == 3 && name != null) {
            return LoadedImage(baseAddress, size, name, uuid)
        }
        // Every missing property is listed, e.g. an object with only name and uuid appends "
        // baseAddress size".
        val builder = StringBuilder()
        if ((seen and 1) == 0) {
            builder.append(" baseAddress")
        }
        if ((seen and 2) == 0) {
            builder.append(" size")
        }
        if (name == null) {
            builder.append(" name")
        }
        throw IllegalStateException(analytics.Texts.join("Missing required properties:", builder))
    }

    /**
     * Returns the target SDK as decimal text, or an empty string when the context has no
     * applicationInfo.
     */
    override fun getTargetSdkVersion(context: Context): String {
        val info = context.applicationInfo
        return info?.targetSdkVersion?.toString() ?: ""
    }

    /**
     * Each call builds a new array holding one new FormatReader.
     */
    override fun createInitializers(): Array<extractors.MediaReader> {
        return arrayOf(
            formats.FormatReader()
        )
    }

    override fun writeTo(value: Any?, flags: media.EventFlags?) {
        value as player.PlayerCore.Observer
    }

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> value as player.PlayerCore.Observer
            4 -> value as app.dispatch2.Sessions
            5 -> value as app.dispatch2.Sessions
            6 -> value as app.dispatch2.Sessions
            7 -> value as app.dispatch2.Sessions
            8 -> value as app.dispatch2.Sessions
            9 -> value as app.dispatch2.Sessions
            10 -> value as app.dispatch2.Sessions
            else -> value as app.dispatch2.Sessions
        }
    }

    /**
     * Each branch acts only when enabled is true, so a false flag does nothing for any kind.
     */
    override fun onSettingsChanged(enabled: Boolean) {
        when (kind) {
            21 -> {
                if (enabled) {
                    com.facebook.g_2.p = true
                }
            }
            22 -> {
                if (enabled) {
                    // This is skipped once the crash shield has disabled Monitor. Any Throwable from
                    // starting it goes to the crash shield instead of the caller.
                    if (!safety.Reflections.isCrashing(tracking.Monitor::class.java)) {
                        try {
                            tracking.Monitor.enabled = true
                            tracking.Monitor.instance.start()
                        } catch (e: Throwable) {
                            safety.Reflections.handle(tracking.Monitor::class.java, e)
                        }
                    }
                }
            }
            23 -> {
                // Kind 23 builds a GET request for the cloudbridge_settings path appended to
                // com.facebook.g_2.b(), logs it under the CloudBridge tag and then calls d() on
                // it.
                if (enabled) {
                    // Fetches the cloud bridge settings through a graph request
                    val tag = cloudbridge.CloudBridge.tag
                    try {
                        val args = arrayOfNulls<Any>(1)
                        val callback = cloudbridge.SettingsCallback()
                        val request = com.facebook.h_2(
                            null,
                            com.facebook.g_2.b() + "/cloudbridge_settings", null, net.RequestMethod.GET, callback, 32
                        )
                        args[0] = request
                        val printer = sdkutil.DebugLog.printer
                        val category = net.LogCategory.APP_EVENTS
                        sdkutil.DebugLog.Printer.log(
                            category, tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", *args
                        )
                        request.d()
                    } catch (e: JSONException) {
                        val args = arrayOfNulls<Any>(1)
                        val printer = sdkutil.DebugLog.printer
                        val category = net.LogCategory.APP_EVENTS
                        args[0] = ErrorFormat.describe(e)
                        sdkutil.DebugLog.Printer.log(
                            category, tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", *args
                        )
                    }
                }
            }
            else -> {
                if (enabled) {
                    // As with kind 22, nothing runs once the crash shield has flagged Sync.
                    if (!safety.Reflections.isCrashing(eventsync.Sync::class.java)) {
                        try {
                            val job = jobs.Job(5)
                            // Exceptions from execute are dropped here. Errors, and failures while
                            // building the job, go to the crash shield.
                            try {
                                com.facebook.g_2.c().execute(job)
                            } catch (e: Exception) {
                            }
                        } catch (e: Throwable) {
                            safety.Reflections.handle(eventsync.Sync::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun getComponents(container: components.Container): Any? {
        // Kind 18 returns the registrar's scheduled executor, kind 20 builds a VersionPublisher
        // and kind 28 uses the Firestore registrar. Every other kind goes to the transport
        // registrar.
        when (kind) {
            18 -> return ExecutorsRegistrar.a.get() as ScheduledExecutorService
            20 -> {
                // Every VersionEntry registered in the container is collected for the publisher.
                val set = container.getAll(components.Key.of(versions.VersionEntry::class.java))
                // Lazily creates the shared registry with double-checked locking
                var registry = versions.VersionRegistry.instance
                if (registry == null) {
                    synchronized(versions.VersionRegistry::class.java) {
                        // The field is read again inside the lock, so two threads that both passed
                        // the first check still create only one registry.
                        registry = versions.VersionRegistry.instance
                        if (registry == null) {
                            registry = versions.VersionRegistry()
                            versions.VersionRegistry.instance = registry
                        }
                    }
                }
                // Every publisher built here shares the single registry held in
                // VersionRegistry.instance.
                return versions.VersionPublisher(set, registry)
            }
            28 -> return FirestoreRegistrar.a(container)
            else -> return TransportRegistrar.a(container)
        }
    }
}
