/*
 * Adapts one object to many callback interfaces, pairing a fixed integer type with an untyped
 * delegate that each override casts to the class it needs. Overrides shared by several uses switch
 * on the type, and any value not listed in a method falls into that method's last branch. Channel
 * handlers read positional arguments from a list and always answer with a list: one entry on
 * success, or three entries (code, message, details) on failure. Pigeon replies are read the other
 * way: a list of more than one entry is an error, and any non-list reply is a channel failure.
 * Both fields are set only at construction, so the caller must pair each type with a matching
 * delegate; a wrong pairing shows up as a ClassCastException on first use.
 */
package app.callbacks2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.net.http.SslCertificate
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions

import com.google.firebase.firestore.MetadataChanges

import io.flutter.plugins.firebase.firestore.e_2
import io.flutter.plugins.firebase.firestore.g_2

import io.sentry.IScope
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.util.HintUtils
import io.sentry.util.TracingUtils

import app.inapp.RemoteLogger
import app.inapp.GeofenceFetchTask
import app.inapp.GeofenceUtils
import app.inapp.InsiderLogger
import app.inapp.LogMessage

import app.auth.AuthError
import app.auth.AuthErrorCode
import app.bridge3.ResultCallback
import app.credentials.CredentialIntentLauncher
import app.dialogs.DialogView
import app.dialogs.ResultIntents
import app.dialogs.WebDialogFragment
import app.dispatch2.MultiCallbackAdapter
import app.errors.ErrorForwarder
import app.firestore.DocumentSnapshotStreamHandler
import app.firestore.parsing.QueryConverter
import app.messaging.MessageChannel
import app.messaging.ReplyChannel
import app.plugin.HostApi
import app.plugin.HostApiImpl
import app.plugin.PluginError
import app.reflection.InstanceProvider
import app.replies.ErrorReplies
import app.results.ResultDispatch
import app.sdk.SdkException
import app.tasks.FailureListener
import app.tasks.SuccessListener
import app.urllauncher.Launcher
import app.urllauncher.LauncherMessages

import java.lang.reflect.Type
import java.util.Date

import kotlin.jvm.functions.Function1

import org.json.JSONObject

import app.webview.CallbackBridge
import app.webview.ChannelErrors
import app.webview.ClientCertRequestApi
import app.webview.ClientCertRequestProxyApi
import app.webview.CookieManagerApi
import app.webview.CookieManagerProxyApi
import app.webview.GeolocationCallbackApi
import app.webview.GeolocationCallbackProxyApi
import app.webview.MessageApi
import app.webview.MessageProxyApi
import app.webview.PigeonError
import app.webview.RemoveReferenceCallback
import app.webview.SslCertificateApi
import app.webview.SslCertificateDNameApi
import app.webview.SslCertificateDNameProxyApi
import app.webview.SslCertificateProxyApi
import app.webview.WebChromeClientApi
import app.webview.WebViewHolder

// One callback class for many call sites; [type] selects what [delegate] is and how it is used.
class CallbackDispatcher : InstanceFactory, MessageChannel.MessageHandler, HintUtils.SentryHintFallback,
    Scope.IWithPropagationContext,
    SuccessListener,
    FailureListener,
    DialogView.CompletionListener,
    MessageChannel.Reply {

    /**
     * Chooses the branch in onSuccess, handlePigeonMessage, handleMessage and onFailure. Each
     * method ends in an else branch, so an unlisted value runs that branch. For example, type 3
     * reaching handleMessage is treated as a WebChromeClient call.
     */
    val type: Int
    /**
     * Its declared type is Any, so nothing is checked here. Each override casts it when called,
     * and any mismatch fails only then.
     */
    val delegate: Any

    /**
     * Takes no validation step, so the same pair may be used through any of the implemented
     * interfaces. Only the interfaces whose cast matches the delegate will work.
     */
    constructor(type: Int, delegate: Any) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * The Type argument is not kept. The dispatcher gets type 0, and only newInstance reads the
     * delegate, as an InstanceProvider.
     */
    constructor(provider: InstanceProvider, type: Type) : this(0, provider)

    override fun finishWithResult(bundle: Bundle?, result: SdkException?) {
        // With no host activity the method returns at once: no result is set and nothing is
        // finished.
        val activity = (delegate as WebDialogFragment).getHostActivity() ?: return
        // The activity's launching intent is passed on, so the result intent is built from it
        // rather than from a new one.
        val intent = activity.intent
        // A null error means success, giving RESULT_OK. Any error gives RESULT_CANCELED, and the
        // result intent carries both the bundle and the error.
        activity.setResult(if (result == null) Activity.RESULT_OK else Activity.RESULT_CANCELED, ResultIntents.createResultIntent(intent, bundle, result))
        // Runs after setResult, because Android delivers the result recorded when the activity
        // finishes.
        activity.finish()
    }

    override fun accept(context: PropagationContext) {
        // Needs an IScope delegate; the received propagation context is passed on together with
        // it.
        TracingUtils.b(delegate as IScope, context)
    }

    /**
     * Type 4 takes a location result, and type 6 completes a callback with success. Any other type
     * hands the raw result to a CredentialIntentLauncher delegate.
     */
    override fun onSuccess(o1: Any?) {
        when (type) {
            4 -> {
                val adapter = delegate as MultiCallbackAdapter
                // A null location means no fix was returned, and then this branch does nothing: no
                // event, no log and no task.
                val location = o1 as Location?
                val context = adapter.first as Context
                // The adapter must hold the context in first and the activity in second; swapping
                // them fails the casts.
                val activity = adapter.second as Activity

                if (location != null) {
                    // The event and the remote log are recorded before the payload is built, so
                    // they appear even when building or starting the task throws.
                    InsiderLogger.trackEvent(LogMessage.initializeGeofence, 4)
                    RemoteLogger.info(
                        "geofence", "Location retrieved successfully. Starting geofencing.",
                        "{ 'latitude': '${location.latitude}', 'longitude': '${location.longitude}' }",
                        "InsiderGeofence-initialize"
                    )

                    try {
                        // Builds one payload from the context and the location and wraps it in a
                        // one-element array for the vararg execute call.
                        val objects = arrayOf<JSONObject>(GeofenceUtils.buildLocationPayload(context, location))
                        GeofenceFetchTask(activity, context).execute(*objects)
                    } catch (e: Exception) {
                        // Any exception from building the payload or starting the task is passed
                        // to K here, so it does not reach the caller of onSuccess.
                        com.useinsider.insider.a_2.f.K(e)
                    }
                }
            }
            6 -> {
                val callback = delegate as ResultCallback
                // The value is only cast; the callback always gets a success carrying Unit,
                // whatever was received.
                o1 as Void?
                callback.invoke(Result.success(Unit))
            }
            else -> {
                (delegate as CredentialIntentLauncher).invoke(o1)
            }
        }
    }

    /**
     * Reads the reply to an outgoing call. A list with more than one entry carries code, message
     * and details. A list of zero or one entry counts as success and triggers nothing. Any
     * non-list reply, null included, is a channel error.
     */
    override fun handlePigeonMessage(o1: Any?) {
        when (type) {
            12 -> {
                // Read before the checks so both failure paths can log it.
                val identifier = (delegate as RemoveReferenceCallback).identifier
                if (o1 is List<*>) {
                    // A one-element list, for example [null], is a success and falls through with
                    // no action.
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Result.failure<Unit>(PigeonError(code, message, details))
                        // Both failure paths log the same tag and identifier; this branch invokes
                        // no callback.
                        Log.e(
                            "PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: $identifier"
                        )
                    }
                } else {
                    // Any non-list reply ends up here, with code "channel-error" and empty
                    // details.
                    Result.failure<Unit>(
                        PigeonError(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                            ""
                        )
                    )
                    Log.e(
                        "PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: $identifier"
                    )
                }
            }
            // Types 16, 17, 19, 22, 24, 25, 26 and the else branch share one shape. They differ
            // only in the class name passed with the error and in the channel named in the
            // message.
            16 -> {
                // Taken from the bridge once and used by both the error-reply path and the
                // channel-failure path.
                val callback = (delegate as CallbackBridge).callback
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        ErrorReplies.reportFailure(PigeonError(code, message, details), "CustomViewCallback", callback)
                    }
                } else {
                    // Sends the fixed "channel-error" code, the channel message, empty details and
                    // the class name to the same callback.
                    ChannelErrors.deliver(
                        callback, "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.",
                        "", "CustomViewCallback"
                    )
                }
            }
            17 -> {
                val callback = (delegate as CallbackBridge).callback
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        ErrorReplies.reportFailure(PigeonError(code, message, details), "FlutterAssetManager", callback)
                    }
                } else {
                    ChannelErrors.deliver(
                        callback, "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.pigeon_newInstance'.",
                        "", "FlutterAssetManager"
                    )
                }
            }
            19 -> {
                val callback = (delegate as CallbackBridge).callback
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        ErrorReplies.reportFailure(PigeonError(code, message, details), "PrivateKey", callback)
                    }
                } else {
                    ChannelErrors.deliver(
                        callback, "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PrivateKey.pigeon_newInstance'.",
                        "", "PrivateKey"
                    )
                }
            }
            22 -> {
                val callback = (delegate as CallbackBridge).callback
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        ErrorReplies.reportFailure(PigeonError(code, message, details), "SslErrorHandler", callback)
                    }
                } else {
                    ChannelErrors.deliver(
                        callback, "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslErrorHandler.pigeon_newInstance'.",
                        "", "SslErrorHandler"
                    )
                }
            }
            24 -> {
                val callback = (delegate as CallbackBridge).callback
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        ErrorReplies.reportFailure(PigeonError(code, message, details), "WebResourceRequest", callback)
                    }
                } else {
                    ChannelErrors.deliver(
                        callback, "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceRequest.pigeon_newInstance'.",
                        "", "WebResourceRequest"
                    )
                }
            }
            25 -> {
                val callback = (delegate as CallbackBridge).callback
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        ErrorReplies.reportFailure(PigeonError(code, message, details), "WebSettingsCompat", callback)
                    }
                } else {
                    ChannelErrors.deliver(
                        callback, "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebSettingsCompat.pigeon_newInstance'.",
                        "", "WebSettingsCompat"
                    )
                }
            }
            26 -> {
                val callback = (delegate as CallbackBridge).callback
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        ErrorReplies.reportFailure(PigeonError(code, message, details), "WebView", callback)
                    }
                } else {
                    ChannelErrors.deliver(
                        callback, "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.",
                        "", "WebView"
                    )
                }
            }
            else -> {
                // Also catches any type not handled above, including values meant for other
                // methods, so such a type is treated as WebViewPoint here.
                val callback = (delegate as CallbackBridge).callback
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        ErrorReplies.reportFailure(PigeonError(code, message, details), "WebViewPoint", callback)
                    }
                } else {
                    ChannelErrors.deliver(
                        callback, "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance'.",
                        "", "WebViewPoint"
                    )
                }
            }
        }
    }

    /**
     * Answers an incoming call. Arguments are read by position from o1, and the list passed to
     * reply is either the single result or the three-part error form.
     */
    override fun handleMessage(o1: Any?, reply: ReplyChannel) {
        when (type) {
            1 -> {
                val plugin = delegate as e_2
                val list = ArrayList<Any?>()
                // The argument list must hold, in order, the app, the request, the metadata flag
                // and the listen-source option; a different order fails the casts before any
                // reply.
                val args = o1 as ArrayList<*>
                val app = args[0] as g_2.g_3
                val request = args[1] as g_2.f_2
                val includeMetadataChanges = args[2] as Boolean
                val listenSourceOption = args[3] as g_2.v_2
                e_2.a(app)
                val documentReference = e_2.a(app).d(request.a)
                val serverTimestampBehavior = QueryConverter.parseServerTimestampBehavior(request.e)
                val listenSource = QueryConverter.parseListenSource(listenSourceOption)
                val handler = DocumentSnapshotStreamHandler()
                handler.reference = documentReference
                // The Boolean argument is mapped directly: true gives INCLUDE, and false gives
                // EXCLUDE.
                handler.metadataChanges = if (includeMetadataChanges) MetadataChanges.INCLUDE else MetadataChanges.EXCLUDE
                handler.serverTimestampBehavior = serverTimestampBehavior
                handler.listenSource = listenSource
                // The value returned by plugin.d for this channel name and handler becomes the
                // only reply entry; inserting at index 0 of the empty list equals appending.
                list.add(0, plugin.d("plugins.flutter.io/firebase_firestore/document", handler))
                reply.reply(list)
            }
            // Ignores o1 entirely. A PluginError replies with its code, its message and null
            // details. Any other throwable replies with its simple class name, its toString and a
            // string holding its cause and stack trace.
            8 -> {
                val api = delegate as HostApi
                val list: List<Any?> = try {
                    // The cast to HostApiImpl sits inside the try, so a different HostApi delegate
                    // produces an error reply rather than an exception out of the handler.
                    listOf((api as HostApiImpl).getValue())
                } catch (e: Throwable) {
                    if (e is PluginError) {
                        listOf(e.code, e.message, null)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                        )
                    }
                }
                reply.reply(list)
            }
            11 -> {
                val api = delegate as LauncherMessages.LauncherApi
                // A var, because the catch block replaces the whole list with the wrapped error.
                var list = ArrayList<Any?>()
                val args = o1 as ArrayList<*>
                val url = args[0] as String
                val headers = args[1] as Map<String, String>
                try {
                    val launcher = api as Launcher
                    // A missing activity is thrown as NoActivityException and becomes an error
                    // reply through the outer catch.
                    if (launcher.activity == null) {
                        throw LauncherMessages.NoActivityException()
                    }
                    // The headers map, for example {"Accept": "text/html"}, is converted to a
                    // Bundle and attached under the browser headers extra.
                    val intent = Intent("android.intent.action.VIEW").setData(Uri.parse(url))
                        .putExtra("com.android.browser.headers", Launcher.toHeadersBundle(headers))
                    // Only ActivityNotFoundException becomes false, meaning no app could open the
                    // URL. Any other throwable escapes to the outer catch and is replied as an
                    // error.
                    val opened: Boolean = try {
                        launcher.activity.startActivity(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }
                    // On success the reply is [true] or [false].
                    list.add(0, opened)
                } catch (e: Throwable) {
                    list = LauncherMessages.wrapError(e)
                }
                reply.reply(list)
            }
            13 -> {
                val messageApi = delegate as MessageApi
                // The argument casts sit outside the try, so malformed arguments throw out of the
                // handler instead of producing an error reply.
                val message = (o1 as List<*>)[0] as Message
                val list: List<Any?> = try {
                    // The delegate is only cast to its proxy type. A mismatch throws
                    // ClassCastException, which the catch turns into an error reply.
                    messageApi as MessageProxyApi
                    message.sendToTarget()
                    // A void call replies with [null] to signal success.
                    listOf(null)
                } catch (e: Throwable) {
                    if (e is PigeonError) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                        )
                    }
                }
                reply.reply(list)
            }
            14 -> {
                val requestApi = delegate as ClientCertRequestApi
                val request = (o1 as List<*>)[0] as ClientCertRequest
                val list: List<Any?> = try {
                    requestApi as ClientCertRequestProxyApi
                    // Declines the client certificate request.
                    request.ignore()
                    listOf(null)
                } catch (e: Throwable) {
                    if (e is PigeonError) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                        )
                    }
                }
                reply.reply(list)
            }
            15 -> {
                val cookieApi = delegate as CookieManagerApi
                val args = o1 as List<*>
                val manager = args[0] as CookieManager
                val url = args[1] as String
                val value = args[2] as String
                val list: List<Any?> = try {
                    cookieApi as CookieManagerProxyApi
                    // Sets one cookie value for the given URL, with both taken by position from
                    // the argument list.
                    manager.setCookie(url, value)
                    listOf(null)
                } catch (e: Throwable) {
                    if (e is PigeonError) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                        )
                    }
                }
                reply.reply(list)
            }
            18 -> {
                val callbackApi = delegate as GeolocationCallbackApi
                val args = o1 as List<*>
                val callback = args[0] as GeolocationPermissions.Callback
                val origin = args[1] as String
                // The third and fourth arguments are the allow and retain flags, passed to invoke
                // in that order after the origin.
                val allow = args[2] as Boolean
                val retain = args[3] as Boolean
                val list: List<Any?> = try {
                    callbackApi as GeolocationCallbackProxyApi
                    callback.invoke(origin, allow, retain)
                    listOf(null)
                } catch (e: Throwable) {
                    if (e is PigeonError) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                        )
                    }
                }
                reply.reply(list)
            }
            20 -> {
                val certificateApi = delegate as SslCertificateApi
                val certificate = (o1 as List<*>)[0] as SslCertificate
                val list: List<Any?> = try {
                    certificateApi as SslCertificateProxyApi
                    val validNotBeforeDate: Date? = certificate.validNotBeforeDate
                    // A missing date replies with [null]. Otherwise the reply holds the date as
                    // milliseconds since the epoch.
                    listOf(validNotBeforeDate?.time)
                } catch (e: Throwable) {
                    if (e is PigeonError) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                        )
                    }
                }
                reply.reply(list)
            }
            21 -> {
                val nameApi = delegate as SslCertificateDNameApi
                val name = (o1 as List<*>)[0] as SslCertificate.DName
                val list: List<Any?> = try {
                    nameApi as SslCertificateDNameProxyApi
                    // Replies with the organization name from the distinguished name.
                    listOf(name.oName)
                } catch (e: Throwable) {
                    if (e is PigeonError) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                        )
                    }
                }
                reply.reply(list)
            }
            else -> {
                // Handles every type not listed above, so an unexpected type with a different
                // delegate fails at this cast.
                val chromeClientApi = delegate as WebChromeClientApi
                val args = o1 as List<*>
                val client = args[0] as WebViewHolder.WebChromeClientImpl
                val value = args[1] as Boolean
                val list: List<Any?> = try {
                    chromeClientApi as WebViewHolder
                    // Stores the Boolean on the client and replies with [null].
                    client.synchronousReturnValue = value
                    listOf(null)
                } catch (e: Throwable) {
                    if (e is PigeonError) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                        )
                    }
                }
                reply.reply(list)
            }
        }
    }

    override fun newInstance(): Any? {
        // Works only when the delegate is an InstanceProvider, as set up by the secondary
        // constructor.
        return (delegate as InstanceProvider).provide()
    }

    override fun onFailure(e: Exception) {
        // Types 5, 7 and 28 each route the exception to their own delegate; every other type
        // treats the delegate as a function of one argument.
        when (type) {
            // The exception itself, not a message, is passed to K on the delegate.
            5 -> {
                (delegate as com.useinsider.insider.a_2).K(e)
            }
            7 -> {
                // Completes the callback with an AUTHORIZE_FAILURE error carrying the exception's
                // message, which may be null.
                ResultDispatch.completeWithError(
                    delegate as ResultCallback,
                    AuthError(AuthErrorCode.AUTHORIZE_FAILURE, e.message, null)
                )
            }
            // A null localized message falls back to toString, so the handler always gets a
            // non-null string.
            28 -> {
                (delegate as ErrorForwarder).errorHandler.invoke(e.localizedMessage ?: e.toString())
            }
            else -> {
                // Uses the same message fallback as type 28. The function's return value is
                // discarded.
                val callback = delegate as Function1<Any?, Any?>
                callback.invoke(e.localizedMessage ?: e.toString())
            }
        }
    }

    override fun accept(o: Any?, c: Class<*>?) {
        // Needs a SentryNullableConsumer delegate and passes the object and class on unchanged,
        // along with it.
        HintUtils.b(delegate as HintUtils.SentryNullableConsumer, o, c)
    }
}
