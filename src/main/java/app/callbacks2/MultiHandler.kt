/*
 * Implements many unrelated callback interfaces in one class and picks each method's behaviour
 * from the integer kind fixed at construction. A method's explicit kind branches are checked
 * first, and every other kind falls into that method's else branch. Several methods convert
 * between key or parameter objects and their protobuf serializations, or turn keys into AEAD and
 * MAC primitives. Others pass channel messages to a thread pool, interpret reply lists, continue
 * tasks, and start a polling schedule once a feature callback reports it is enabled. Apart from
 * kind, an instance holds no state, and the state it touches lives in global objects.
 */
package app.callbacks2

import aead.AesEaxParameters
import aead.AesGcmParameters
import aead.AesGcmSivKey
import aead.ChaCha20Poly1305Key
import aead.EnvelopeKey
import aead.EnvelopeParameters
import aead.EnvelopeProtoSerialization
import aead.KmsEnvelopeAead
import aead.XAesGcmKey
import aead.XAesGcmParameters
import aeadimpl.AesEaxProtoSerialization
import aeadimpl.AesGcmProtoSerialization
import aeadimpl.AesGcmSivProtoSerialization
import aeadimpl.ChaCha20Poly1305Jce
import aeadimpl.ChaCha20Poly1305ProtoSerialization
import aeadimpl.PrefixedAead
import aeadimpl.XAesGcmAead
import aeadimpl.XAesGcmProtoSerialization
import android.content.Context
import tink.Key as BaseMessage
import app.inapp.GeofenceHelper
import app.inapp.InsiderLogger
import app.inapp.LogMessage
import app.tasks.ListMapTask
import app.tasks.ListTask
import app.tasks.SuccessListener
import async.TaskContinuation
import async.TaskResult
import async.TaskResults
import channel.MessageChannel
import io.flutter.plugins.firebase.firestore.x_2.Reply as ReplySink
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.o_2
import com.google.crypto.tink.shaded.protobuf.z_2
import safety.Reflections
import daead.AesSivKey
import daeadimpl.AesSivProtoSerialization
import app.webview.ChannelErrors
import dispatch.SelectorTask
import docs.Document
import features.FeatureManager
import format.ParametersFormat
import holders.TaggedValue
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.firestore.s_2
import io.sentry.android.core.ContextUtils
import io.sentry.android.core.util.AndroidLazyEvaluator
import io.sentry.util.HintUtils
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit
import mac.AesCmacKey
import mac.MacKey
import macimpl.AesCmacProtoSerialization
import monitoring.ActivityTracker
import monitoring.PollingScheduler
import proto.AesCmacKeyProto
import proto.AesCmacParamsProto
import proto.AesEaxKeyFormat
import proto.AesGcmKeyFormat
import proto.AesGcmSivKeyProto
import proto.AesSivKeyProto
import proto.ChaCha20Poly1305KeyProto
import com.google.crypto.tink.proto.KeyData
import proto.KeyTemplate
import com.google.crypto.tink.proto.OutputPrefixType
import proto.XAesGcmKeyProto
import results.ResultHolder
import serialization.GlobalState
import serialization.KeyManagerRegistry
import serialization.KeyParser
import serialization.KeySerializer
import serialization.LegacyProtoKey
import serialization.OutputPrefixUtil
import serialization.ParametersParser
import serialization.ParametersSerializer
import serialization.PrimitiveConstructor
import serialization.ProtoKeySerialization
import serialization.ProtoParametersSerialization
import serialization.RegistryEntry
import serialization.Serialization
import subtle.ChaCha20Poly1305
import subtle.MacWrapper
import com.google.crypto.tink.Aead
import tink.KmsClients
import tink.Keyset
import tink.Parameters
import com.google.crypto.tink.util.Bytes
import app.webview.PigeonError as FlutterError

// One class serving many callback roles; [kind] selects the behaviour.
class MultiHandler(@JvmField val kind: Int) :
    InstanceFactory, MessageChannel.Handler, AndroidLazyEvaluator.AndroidEvaluator<Any>,
    HintUtils.SentryHintFallback, Keyset.Entry.Listener, SuccessListener,
    ParametersSerializer.SerializeFunction, KeySerializer.SerializeFunction, TaskContinuation,
    KeyParser.ParseFunction, PrimitiveConstructor.Factory, ParametersParser.ParseFunction,
    FeatureManager.Callback, MessageChannel.Reply {

    /**
     * The extra argument is discarded, so an instance built here behaves exactly like one built
     * from kind alone.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    /**
     * Both arguments are ignored and kind is fixed at 6. No method tests for 6, so such an
     * instance always takes each method's else branch.
     */
    constructor(keyset: Keyset, entry: RegistryEntry) : this(6)

    override fun onEntry(entry: Keyset.Entry) {
        // When the current reference holds null, GlobalState.fallback is read in its place.
        val state = GlobalState.instance.current.get()
        (state ?: GlobalState.fallback).javaClass
    }

    override fun accept(hint: Any?, clazz: Class<*>) {
        HintUtils.c(hint, clazz)
    }

    override fun onSuccess(result: Any?) {
        // The event is logged first, and only then is the global GeofenceHelper.started flag set.
        // Both happen only through this success callback.
        InsiderLogger.trackEvent(LogMessage.addGeofencesToClient, 4)
        GeofenceHelper.started = true
    }

    /**
     * Kind 16 serializes an AES-GCM-SIV key and kind 21 an AES-SIV key. Every other kind is
     * treated as AES-CMAC, so a mismatched key fails at its cast with ClassCastException. Each
     * branch copies the secret into a key proto, serializes that proto, and wraps the bytes with a
     * type URL, SYMMETRIC material type, the output prefix derived from the key's variant, and the
     * key's id requirement.
     */
    override fun serializeKey(key: BaseMessage): ProtoKeySerialization {
        when (kind) {
            16 -> {
                val sivKey = key as AesGcmSivKey
                val keyBuilder = AesGcmSivKeyProto.newBuilder()
                // The raw key material is copied out of the secret as a plain byte array before it
                // goes into the proto.
                val keyBytes = (sivKey.secret.value as Bytes).toByteArray()
                val keyValue = h_2.f(keyBytes, 0, keyBytes.size)
                // Every direct write through a builder's b field in this class is preceded by a
                // call to i() on that same builder. Keep that order when adding fields.
                keyBuilder.i()
                AesGcmSivKeyProto.setKeyValue(keyBuilder.b as AesGcmSivKeyProto, keyValue)
                // A parser or registry can only match this serialization to the key type if the
                // type URL is exact.
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesGcmSivKey", (keyBuilder.f() as AesGcmSivKeyProto).a(), KeyData.KeyMaterialType.SYMMETRIC, AesGcmSivProtoSerialization.toOutputPrefix(sivKey.parameters.variant), sivKey.idRequirement)
            }
            21 -> {
                val sivKey = key as AesSivKey
                val keyBuilder = AesSivKeyProto.newBuilder()
                val keyBytes = (sivKey.secret.value as Bytes).toByteArray()
                val keyValue = h_2.f(keyBytes, 0, keyBytes.size)
                keyBuilder.i()
                AesSivKeyProto.setKeyValue(keyBuilder.b as AesSivKeyProto, keyValue)
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesSivKey", (keyBuilder.f() as AesSivKeyProto).a(), KeyData.KeyMaterialType.SYMMETRIC, AesSivProtoSerialization.toOutputPrefix(sivKey.parameters.variant), sivKey.idRequirement)
            }
            else -> {
                // Any kind other than 16 and 21 lands here, so the argument must be an AesCmacKey.
                val cmacKey = key as AesCmacKey
                val keyBuilder = AesCmacKeyProto.newBuilder()
                val parameters = cmacKey.parameters
                // The parameters proto is built and finished first because it is nested into the
                // key proto as a whole message.
                val paramsBuilder = AesCmacParamsProto.newBuilder()
                val tagSize = parameters.tagSize
                paramsBuilder.i()
                // The tag size is copied unchanged and is not range-checked here.
                AesCmacParamsProto.setTagSize(paramsBuilder.b as AesCmacParamsProto, tagSize)
                val params = paramsBuilder.f() as AesCmacParamsProto
                keyBuilder.i()
                AesCmacKeyProto.setParams(keyBuilder.b as AesCmacKeyProto, params)
                val keyBytes = (cmacKey.secret.value as Bytes).toByteArray()
                val keyValue = h_2.f(keyBytes, 0, keyBytes.size)
                keyBuilder.i()
                AesCmacKeyProto.setKeyValue(keyBuilder.b as AesCmacKeyProto, keyValue)
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesCmacKey", (keyBuilder.f() as AesCmacKeyProto).a(), KeyData.KeyMaterialType.SYMMETRIC, AesCmacProtoSerialization.toOutputPrefix(cmacKey.parameters.variant), cmacKey.idRequirement)
            }
        }
    }

    /**
     * Kind 11 turns envelope parameters into a KeyTemplate, and every other kind is treated as
     * AES-EAX. Both branches set the type URL, the serialized key format as the value, and the
     * output prefix type derived from the variant.
     */
    override fun serializeParameters(parameters: Parameters): ProtoParametersSerialization {
        when (kind) {
            11 -> {
                val envelopeParameters = parameters as EnvelopeParameters
                val template = KeyTemplate.newBuilder()
                template.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")
                // The envelope key format comes whole from EnvelopeProtoSerialization, and its
                // serialized bytes become the template value.
                template.setValue(EnvelopeProtoSerialization.toKeyFormat(envelopeParameters).a())
                template.setOutputPrefixType(EnvelopeProtoSerialization.toOutputPrefix(envelopeParameters.variant))
                return ProtoParametersSerialization.create(template.f())
            }
            else -> {
                val eaxParameters = parameters as AesEaxParameters
                val template = KeyTemplate.newBuilder()
                template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey")
                val format = AesEaxKeyFormat.newBuilder()
                // The EAX params proto and the key size are written into the format as two
                // separate fields, in that order.
                val params = AesEaxProtoSerialization.toParamsProto(eaxParameters)
                format.i()
                AesEaxKeyFormat.setParams(format.b as AesEaxKeyFormat, params)
                val keySize = eaxParameters.keySize
                format.i()
                AesEaxKeyFormat.setKeySize(format.b as AesEaxKeyFormat, keySize)
                template.setValue((format.f() as AesEaxKeyFormat).a())
                template.setOutputPrefixType(AesEaxProtoSerialization.toOutputPrefix(eaxParameters.variant))
                return ProtoParametersSerialization.create(template.f())
            }
        }
    }

    override fun evaluate(context: Context): Any? {
        return ContextUtils.e(context)
    }

    /**
     * Interprets a reply list for a webview callback channel. Kinds 22 to 26 each name their own
     * channel, and every other kind means onFormResubmission. A null or non-list reply means the
     * channel could not be reached. A list with more than one element is read as an error triple
     * of code, message and details. An empty or single-element list means success.
     */
    override fun reply(reply: Any?) {
        when (kind) {
            22 -> {
                // For example, listOf("E", "msg", null) becomes a failure with code "E" and null
                // details, while listOf(null) has size 1 and counts as success.
                val data: List<*>? = if (reply is List<*>) reply else null
                if (data == null) {
                    ChannelErrors.create(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart'.",
                        ""
                    )
                    // This return stops the no-connection case from reaching the size check. The
                    // other branches get the same effect by using else-if.
                    return
                }
                if (data.size > 1) {
                    val code = data[0] as String
                    val message = data[1] as String
                    // Only the details element is cast as nullable. Code and message must be
                    // non-null strings, or the cast throws.
                    val details = data[2] as String?
                    Result.failure<Unit>(FlutterError(code, message, details))
                } else {
                    Result.success(Unit)
                }
            }
            23 -> {
                val data: List<*>? = if (reply is List<*>) reply else null
                if (data == null) {
                    ChannelErrors.create(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onProgressChanged'.",
                        ""
                    )
                } else if (data.size > 1) {
                    val code = data[0] as String
                    val message = data[1] as String
                    val details = data[2] as String?
                    Result.failure<Unit>(FlutterError(code, message, details))
                } else {
                    Result.success(Unit)
                }
            }
            24 -> {
                val data: List<*>? = if (reply is List<*>) reply else null
                if (data == null) {
                    ChannelErrors.create(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onShowCustomView'.",
                        ""
                    )
                } else if (data.size > 1) {
                    val code = data[0] as String
                    val message = data[1] as String
                    val details = data[2] as String?
                    Result.failure<Unit>(FlutterError(code, message, details))
                } else {
                    Result.success(Unit)
                }
            }
            25 -> {
                val data: List<*>? = if (reply is List<*>) reply else null
                if (data == null) {
                    ChannelErrors.create(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError'.",
                        ""
                    )
                } else if (data.size > 1) {
                    val code = data[0] as String
                    val message = data[1] as String
                    val details = data[2] as String?
                    Result.failure<Unit>(FlutterError(code, message, details))
                } else {
                    Result.success(Unit)
                }
            }
            26 -> {
                val data: List<*>? = if (reply is List<*>) reply else null
                if (data == null) {
                    ChannelErrors.create(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading'.",
                        ""
                    )
                } else if (data.size > 1) {
                    val code = data[0] as String
                    val message = data[1] as String
                    val details = data[2] as String?
                    Result.failure<Unit>(FlutterError(code, message, details))
                } else {
                    Result.success(Unit)
                }
            }
            else -> {
                val data: List<*>? = if (reply is List<*>) reply else null
                if (data == null) {
                    ChannelErrors.create(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission'.",
                        ""
                    )
                } else if (data.size > 1) {
                    val code = data[0] as String
                    val message = data[1] as String
                    val details = data[2] as String?
                    Result.failure<Unit>(FlutterError(code, message, details))
                } else {
                    Result.success(Unit)
                }
            }
        }
    }

    /**
     * Accepts only AES-GCM templates. A wrong type URL throws IllegalArgumentException, while
     * unparsable or non-version-0 data throws GeneralSecurityException.
     */
    override fun parseParameters(serialization: ProtoParametersSerialization): Parameters {
        val template = serialization.template
        if (template.getTypeUrl() != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: " + template.getTypeUrl())
        }
        val format: AesGcmKeyFormat
        try {
            format = AesGcmKeyFormat.parseFrom(template.getValue(), o_2.a())
        } catch (e: z_2) {
            throw GeneralSecurityException("Parsing AesGcmParameters failed: ", e)
        }
        if (format.getVersion() != 0) {
            throw GeneralSecurityException("Only version 0 parameters are accepted")
        }
        val builder = AesGcmParameters.builder()
        builder.setKeySizeBytes(format.getKeySize())
        // IV and tag sizes are not read from the format, so parameters parsed here always carry
        // the builder's default sizes.
        builder.useDefaultIvSize()
        builder.useDefaultTagSize()
        // The variant is derived only from the template's output prefix type.
        builder.variant = AesGcmProtoSerialization.toVariant(template.getOutputPrefixType())
        return builder.build()
    }

    /**
     * Does nothing unless enabled is true. Everything else runs while holding the ActivityTracker
     * class monitor, so concurrent completions are serialized.
     */
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            val trackerClass = ActivityTracker::class.java
            synchronized(trackerClass) {
                if (Reflections.isDisabled(trackerClass)) {
                    return
                }
                try {
                    // getAndSet makes the start happen once: the first caller sees false and
                    // continues, and later callers see true and return. The flag is already true
                    // before scheduling, so a failure below is not retried by a later call.
                    if (ActivityTracker.started.getAndSet(true)) {
                        return
                    }
                    // ActivityTracker.enable runs only when this check returns true. The polling
                    // schedule further down does not depend on the check.
                    if (com.facebook.q_2.c()) {
                        ActivityTracker.enable()
                    }
                    if (Reflections.isDisabled(PollingScheduler::class.java)) {
                        return
                    }
                } catch (e: Throwable) {
                    // Any failure in the checks above is passed to Reflections.handle against
                    // ActivityTracker, and scheduling is skipped.
                    Reflections.handle(trackerClass, e)
                    return
                }
                try {
                    // The first poll runs immediately. Later polls start 500 ms after the previous
                    // run finishes, because the delay is fixed rather than the rate.
                    PollingScheduler.executor.scheduleWithFixedDelay(PollingScheduler.pollTask, 0L, 500L, TimeUnit.MILLISECONDS)
                } catch (e: Throwable) {
                    try {
                        // A scheduling failure is first attributed to PollingScheduler. If
                        // handling that failure throws, the second error is attributed to
                        // ActivityTracker instead.
                        Reflections.handle(PollingScheduler::class.java, e)
                    } catch (e2: Throwable) {
                        Reflections.handle(trackerClass, e2)
                    }
                }
            }
        }
    }

    /**
     * Kind 17 parses a ChaCha20Poly1305 key, and every other kind parses an XAES-GCM key. A wrong
     * type URL throws IllegalArgumentException before any parsing. A proto parse failure becomes a
     * GeneralSecurityException without a cause.
     */
    override fun parseKey(serialization: Serialization): BaseMessage {
        val keySerialization = serialization as ProtoKeySerialization
        when (kind) {
            17 -> {
                if (keySerialization.typeUrl != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")
                    throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey")
                try {
                    val keyProto = ChaCha20Poly1305KeyProto.parseFrom(keySerialization.value, o_2.a())
                    if (keyProto.getVersion() != 0)
                        // Any version other than 0 is rejected, even if the rest of the key
                        // parses.
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    val variant = ChaCha20Poly1305ProtoSerialization.toVariant(keySerialization.outputPrefixType)
                    val keyBytes = keyProto.getKeyValue().r()
                    // The key bytes are copied into a Bytes value and wrapped with the same
                    // TaggedValue tag that the XAES-GCM branch uses.
                    return ChaCha20Poly1305Key.create(variant, TaggedValue(20, Bytes.copyFrom(keyBytes)), keySerialization.idRequirement)
                } catch (e: z_2) {
                    throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
                }
            }
            else -> {
                if (keySerialization.typeUrl != "type.googleapis.com/google.crypto.tink.XAesGcmKey")
                    throw IllegalArgumentException("Wrong type URL in call to XAesGcmProtoSerialization.parseKey")
                try {
                    val keyProto = XAesGcmKeyProto.parseFrom(keySerialization.value, o_2.a())
                    if (keyProto.getVersion() != 0)
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    // Only 32-byte keys pass this check. For example, a 16-byte key value is
                    // rejected before any parameters are built.
                    if (keyProto.getKeyValue().size() != 32)
                        throw GeneralSecurityException("Only 32 byte key size is accepted")
                    // The salt size is passed through without a range check here. create with kind
                    // 12 later rejects salt sizes outside 8..12.
                    val parameters = XAesGcmParameters.create(XAesGcmProtoSerialization.toVariant(keySerialization.outputPrefixType), keyProto.getParams().getSaltSize())
                    val keyBytes = keyProto.getKeyValue().r()
                    return XAesGcmKey.create(parameters, TaggedValue(20, Bytes.copyFrom(keyBytes)), keySerialization.idRequirement)
                } catch (e: z_2) {
                    throw GeneralSecurityException("Parsing XAesGcmKey failed")
                }
            }
        }
    }

    /**
     * Unpacks a channel message and runs the work on the Firebase plugin's cached thread pool
     * instead of the calling thread. Each message gets a fresh results list, shared only with the
     * callback that will answer reply. Kind 1 expects an app and a paths list, kind 2 also expects
     * an options map, and every other kind expects an app and a request object.
     */
    override fun onMessage(message: Any?, reply: ReplySink) {
        when (kind) {
            1 -> {
                val results = ArrayList<Any?>()
                // A message of the wrong shape throws here, on the calling thread, before any task
                // is queued.
                val args = message as ArrayList<*>
                val app = args[0] as io.flutter.plugins.firebase.firestore.g_2.g_3
                val paths = args[1] as List<*>
                val callback = io.flutter.plugins.firebase.firestore.q_2(results, reply)
                FlutterFirebasePlugin.cachedThreadPool.execute(ListTask(app, paths, callback, 13))
            }
            2 -> {
                val results = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val app = args[0] as io.flutter.plugins.firebase.firestore.g_2.g_3
                val paths = args[1] as List<*>
                val options = args[2] as Map<*, *>
                val callback = s_2(results, reply)
                FlutterFirebasePlugin.cachedThreadPool.execute(ListMapTask(app, paths, options, callback, 7))
            }
            else -> {
                val results = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val app = args[0] as io.flutter.plugins.firebase.firestore.g_2.g_3
                val request = args[1] as io.flutter.plugins.firebase.firestore.g_2.f_2
                val callback = io.flutter.plugins.firebase.firestore.n_2(results, reply)
                FlutterFirebasePlugin.cachedThreadPool.execute(SelectorTask(app, request, callback, 8))
            }
        }
    }

    /**
     * Builds a primitive from a key. Kind 8 handles a legacy proto key, 9 ChaCha20Poly1305, 10 a
     * KMS envelope key and 12 XAES-GCM. Every other kind wraps the key as a MAC.
     */
    override fun create(key: BaseMessage): Any {
        when (kind) {
            8 -> {
                val serialization = (key as LegacyProtoKey).serialization
                // The serialization is validated before the key manager is looked up by its type
                // URL.
                LegacyProtoKey.validate(serialization)
                val idRequirement = serialization.idRequirement
                val aead = KeyManagerRegistry.GLOBAL.getKeyManager(Aead::class.java, serialization.typeUrl).getPrimitive(serialization.value) as Aead
                val prefixType = serialization.outputPrefixType
                // RAW keys get an empty prefix, LEGACY and CRUNCHY share the legacy prefix, and
                // TINK keys get the Tink prefix. Any other prefix type throws.
                val prefix: ByteArray = when (prefixType) {
                    OutputPrefixType.RAW -> OutputPrefixUtil.EMPTY_PREFIX.toByteArray()
                    OutputPrefixType.LEGACY, OutputPrefixType.CRUNCHY -> OutputPrefixUtil.legacyPrefix(idRequirement).toByteArray()
                    OutputPrefixType.TINK -> OutputPrefixUtil.tinkPrefix(idRequirement).toByteArray()
                    else -> throw GeneralSecurityException("unknown output prefix type $prefixType")
                }
                // PrefixedAead pairs the registry primitive with the chosen prefix bytes.
                return PrefixedAead(aead, prefix)
            }
            9 -> {
                val chaChaKey = key as ChaCha20Poly1305Key
                try {
                    // This first getCipher call only probes for JCE support. If it throws
                    // GeneralSecurityException, the pure implementation is built from the same key
                    // and prefix.
                    ChaCha20Poly1305Jce.getCipher()
                } catch (e: GeneralSecurityException) {
                    // No JCE support: use the pure Java implementation
                    return ChaCha20Poly1305((chaChaKey.secret.value as Bytes).toByteArray(), chaChaKey.outputPrefix.toByteArray())
                }
                // The cipher is fetched a second time so that the JCE-backed primitive can be
                // bound to the same provider.
                val cipher = ChaCha20Poly1305Jce.getCipher()
                return ChaCha20Poly1305Jce((chaChaKey.secret.value as Bytes).toByteArray(), chaChaKey.outputPrefix.toByteArray(), cipher.provider)
            }
            10 -> {
                val envelopeKey = key as EnvelopeKey
                val parameters = envelopeKey.parameters
                val kekUri = parameters.kekUri
                val dekParameters = parameters.dekParameters
                // The remote AEAD is looked up from the KMS client registered for the
                // key-encryption-key URI.
                val remoteAead = KmsClients.get(kekUri).getAead(kekUri)
                val dekTemplate: KeyTemplate
                try {
                    // The data-key parameters are serialized and parsed back into a KeyTemplate
                    // because KmsEnvelopeAead is constructed from a template. A parse failure is
                    // wrapped, with its cause, in GeneralSecurityException.
                    dekTemplate = KeyTemplate.parseFrom(ParametersFormat.serialize(dekParameters), o_2.a())
                } catch (e: z_2) {
                    throw GeneralSecurityException(e)
                }
                val envelopeAead = KmsEnvelopeAead(dekTemplate, remoteAead)
                val outputPrefix = envelopeKey.outputPrefix
                // The key's output prefix is added by wrapping the envelope AEAD in PrefixedAead.
                return PrefixedAead(envelopeAead, outputPrefix.toByteArray())
            }
            12 -> {
                val xAesGcmKey = key as XAesGcmKey
                val saltSize = xAesGcmKey.parameters.saltSize
                // The salt size must lie in the inclusive range 8..12. For example, 12 is accepted
                // and 13 throws.
                if (saltSize !in 8..12) {
                    throw GeneralSecurityException("invalid salt size")
                }
                return XAesGcmAead((xAesGcmKey.secret.value as Bytes).toByteArray(), xAesGcmKey.outputPrefix, xAesGcmKey.parameters.saltSize)
            }
            else -> {
                // Any kind not matched above lands here, so the key must be a MacKey.
                return MacWrapper(key as MacKey)
            }
        }
    }

    /**
     * Kind 13 turns a task holding a ResultHolder into a completed result with the unwrapped
     * value, or into a failed result with the same exception. Every other kind reads a document
     * lookup.
     */
    override fun then(task: TaskResult): Any? {
        when (kind) {
            13 -> {
                return if (task.isSuccessful()) TaskResults.forResult((task.getResult() as ResultHolder).getValue())
                else TaskResults.forException(task.getException())
            }
            else -> {
                var document: Document? = task.getResult() as Document
                // A found document is returned as is. A document that is not found but marked
                // missing yields null. A document that is neither found nor missing throws
                // UNAVAILABLE, because the cache cannot show whether it exists on the server.
                if (!document!!.isFound()) {
                    if (!document.isMissing()) {
                        throw com.google.firebase.firestore.v_2(
                            "Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)",
                            com.google.firebase.firestore.v_2.a_2.UNAVAILABLE
                        )
                    }
                    document = null
                }
                return document
            }
        }
    }

    /**
     * Each call returns a new empty ArrayDeque, so no two callers share an instance.
     */
    override fun newInstance(): Any = ArrayDeque<Any?>()
}
