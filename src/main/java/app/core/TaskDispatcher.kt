/*
 * Serves many callback interfaces from one class, pairing an integer kind with a target object
 * that each branch casts to the type it needs. Branches forward task outcomes to reply callbacks,
 * turn platform-channel messages into host calls (some run on the cached thread pool), unpack
 * key-event replies and build zoom snapshots. get runs a budgeted index backfill loop over
 * collection groups. A kind and target that do not match throw ClassCastException at the first
 * cast.
 */
package app.core

import zoom.ZoomReading

import app.bridge.PendingCalls

import keyevents.KeyChannel

import android.util.Log
import android.util.Range

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import org.json.JSONException
import org.json.JSONObject

/**
 * target carries all per-callback data and is never reassigned. kind picks the branch, and values
 * outside the listed cases go to each method's else branch.
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    futures.FutureBridge.Resolver,
    listeners.Listeners.Event,
    Q5.d_2,
    java.util.function.Consumer<Any?>,
    transform.Transformer,
    components.Factory,
    sync.Guard.Handler,
    inject.Deferred.DeferredHandler,
    Q5.a_2,
    channel.MessageChannel.Reply,
    channels.Channel.Receiver,
    java.util.function.Supplier<Any>,
    com.google.gson.internal.ObjectConstructor<Any?> {

    /**
     * owner is dropped; only kind and target are kept.
     */
    constructor(kind: Int, owner: Any?, target: Any?) : this(kind, target)

    /**
     * handler is dropped and kind is fixed at 25. No switch lists 25, so, for example, d sends
     * this instance to its else branch and completes the callback from the task's outcome.
     */
    constructor(callback: app.bridge3.ResultCallback?, handler: functions.CallHandler?) : this(25, callback)

    /**
     * Builds a ZoomSnapshot from a reading and the Range in target: the raw value, the upper
     * bound, the lower bound, and the value passed through Numbers.clamp with those bounds. Both
     * bounds must be Float or the casts throw, and the upper bound is passed before the lower one.
     */
    override fun apply(value: Any?): Any {
        val target = target as Range<*>
        val reading = value as ZoomReading
        val camera_value = reading.value()
        val float_upper = target.upper as Float
        val float_lower = target.lower as Float
        val clamped = numeric.Numbers.clamp(reading.value(), target.lower as Float, target.upper as Float)
        return zoomstate.ZoomSnapshot(camera_value, float_upper, float_lower, clamped)
    }

    /**
     * Kind 6 hands target and value to the credential provider's lambda. Any other kind requires
     * target to be a one-argument function and calls it with value.
     */
    override fun accept(value: Any?) {
        when (kind) {
            6 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc`(
                target as credentials.RequestContext?, value
            )
            else -> {
                (target as Function1<Any?, *>).invoke(value)
            }
        }
    }

    /**
     * None of the branches checks the outcome before completing: kind 5 completes the pending
     * call's future with null without reading the task. Kinds 19 to 21 pass the task and the typed
     * callback to TaskResults.forward. Any other kind wraps a successful result in Outcome or
     * hands the exception to CallHandler.fail.
     */
    override fun d(task: Q5.i_2) {
        when (kind) {
            5 -> {
                (target as PendingCalls.Entry).future.complete(null)
            }
            19 -> {
                val target = target as app.bridge3.ResultCallback?
                results.TaskResults.forward(task, target)
            }
            20 -> {
                val target = target as app.plugin.ReplyCallback?
                results.TaskResults.forward(task, target)
            }
            21 -> {
                val target = target as app.plugin.ReplyCallback?
                results.TaskResults.forward(task, target)
            }
            else -> {
                val target = target as app.bridge3.ResultCallback
                if (task.succeeded()) {
                    val result = task.result()
                    target.invoke(app.result.Outcome<Any?>(result))
                } else {
                    functions.CallHandler.fail(target, task.exception())
                }
            }
        }
    }

    /**
     * Kind 0 stores the completer on the listener and returns a label naming it. Other kinds post
     * a CaptureRunnable to the control's executor and return the operation name without waiting
     * for the runnable.
     */
    override fun onCameraEvent(completer: e0.b_2.a_2<*>): Any {
        when (kind) {
            0 -> {
                val target = target as CaptureRequests.CompleteListener
                target.completer = completer
                return "RequestCompleteListener[${target}]"
            }
            else -> {
                val target = target as app.camera2.CaptureControl
                target.executor.execute(
                    capture.CaptureRunnable(0, target, completer)
                )
                return "clearCaptureRequestOptions"
            }
        }
    }

    /**
     * target is the outer dispatcher, whose own target is the key-event response. A null message,
     * or a JSONObject without a boolean handled field, reports false; a message that is not a
     * JSONObject throws ClassCastException.
     */
    override fun reply(message: Any?) {
        val parent = target as TaskDispatcher
        var handled = false
        if (message != null) {
            try {
                handled = (message as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
            }
        }
        (parent.target as KeyChannel.Dispatcher.Response).onHandled(handled)
    }

    /**
     * Loops over collection groups while budget remains. For each group it gathers documents
     * starting at the stored offset, adds overlay entries up to the leftover budget, passes the
     * changed documents to manager.k, stores an advanced offset and charges the budget by the
     * changed count. Returns the total charged, e.g. a budget of 50 with groups changing 30 and
     * then 20 returns 50.
     */
    override fun get(): Any {
        val target = target as com.google.firebase.firestore.local.d_2
        val holder = target.c
        val indexManager = (holder.value as com.google.firebase.firestore.local.n_2).b
        val collectionsProcessed = mutableSetOf<String>()

        // budgetZero keeps the starting budget from target.e, so the return value is the amount
        // used.
        var remainingBudget = target.e
        val budgetZero = remainingBudget

        while (remainingBudget > 0) {
            val collectionGroup = indexManager.f()
            // The loop stops on a null group or on one already handled in this call, so each group
            // is processed at most once per call.
            if (collectionGroup == null || collectionsProcessed.contains(collectionGroup)) break

            u7.j_2.a("IndexBackfiller", "Processing collection: %s", collectionGroup)
            val manager = (holder.value as com.google.firebase.firestore.local.n_2).b
            val documents = (target.d.value as com.google.firebase.firestore.local.n_2).f
            val offset = manager.l(collectionGroup)
            val docs: MutableMap<app.model.DocKey, app.model.Doc> =
                documents.a_5.e(collectionGroup, offset, remainingBudget)
            val overlays: MutableMap<app.model.DocKey, mutations.PendingChange>
            // Overlays are fetched only when documents left some budget, and the leftover is the
            // limit, e.g. a budget of 10 with 7 docs asks for at most 3.
            if (remainingBudget - docs.size > 0) {
                overlays = documents.overlays.c(offset.batchId, collectionGroup, remainingBudget - docs.size)
            } else {
                overlays = HashMap()
            }
            // Adds documents that only have overlays and tracks the largest batch seen
            var largestBatch = -1
            for (overlay in overlays.values) {
                if (!docs.containsKey(overlay.change().key)) {
                    val key = overlay.change().key
                    val missingKey = overlay.change().key
                    docs.put(
                        key,
                        if (overlay.change() is mutations.Deletion) documents.a_5.b(missingKey)
                        else app.model.Doc(missingKey, null, null)
                    )
                }
                // largestBatch counts every overlay, including those whose key was already in
                // docs.
                largestBatch = Math.max(largestBatch, overlay.batch())
            }
            documents.g(overlays, docs.keys)
            val update = com.google.firebase.firestore.local.f_2.a(
                largestBatch,
                documents.a(docs, overlays, Collections.emptySet())
            )
            val changed: app.maps.SortedMapView<app.model.DocKey, app.model.Doc> = update.b
            manager.k(changed)
            val iterator = changed.iterator()
            // newOffset becomes the greatest offset among the changed documents, or stays the old
            // offset when none is greater.
            var newOffset = offset
            while (iterator.hasNext()) {
                val candidate = model.IndexSpec.Offsets.of(iterator.next().value)
                if (candidate.compareTo(newOffset) > 0) {
                    newOffset = candidate
                }
            }
            val args = arrayOfNulls<Any>(1)
            val version = newOffset.version
            val key = newOffset.key
            // The stored batch id is the larger of update.a and the previous one, so it never
            // moves back.
            val batchId = Math.max(update.a, offset.batchId)
            val updatedOffset = model.Offset(version, key, batchId)
            args[0] = updatedOffset
            u7.j_2.a("IndexBackfiller", "Updating offset: %s", *args)
            manager.c(collectionGroup, updatedOffset)
            // The budget is charged by the size of changed, which can include overlay-only
            // documents.
            remainingBudget -= changed.size()
            collectionsProcessed.add(collectionGroup)
        }

        return budgetZero - remainingBudget
    }

    /**
     * Kind 12 stores the provided native component in the proxy. Any other kind registers target
     * as a subscriber with the provided rollouts source and logs afterwards. Both log only when
     * debug logging is enabled for the tag.
     */
    override fun handle(provider: inject.ComponentProvider) {
        when (kind) {
            12 -> {
                val target = target as crashnative.NativeProxy

                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                target.component.set(provider.get() as crashnative.NativeComponent)
            }
            else -> {
                val target = target as crashnative.RolloutsSubscriber

                val instance = provider.get() as rollouts.RolloutsSource
                instance.register(target)
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
        }
    }

    /**
     * Kinds 1 and 2 notify a player observer of new attributes or media info taken from target.
     * Any other kind passes target as parameters to a Sessions value.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val target = target as player.Attributes?
                (value as player.PlayerCore.Observer).onAttributesChanged(target)
            }
            2 -> {
                val target = target as player.MediaInfo?
                (value as player.PlayerCore.Observer).onMediaInfoChanged(target)
            }
            else -> {
                val target = target as player.Parameters?
                (value as app.dispatch2.Sessions).onParametersChanged(target)
            }
        }
    }

    /**
     * Kinds 22, 24, 27 and 28 unpack a list-shaped channel message and call the host with its
     * fields. Any other kind ignores the message and answers with the cache directory path.
     */
    override fun onMethodCall(message: Any?, responder: app.messaging.ReplyChannel) {
        when (kind) {
            22 -> {
                val target = target as plugin.Messages.Host
                val wrappedResult = ArrayList<Any?>()
                val arg_object = message as ArrayList<*>
                val appName = arg_object[0] as String?
                val request = arg_object[1] as plugin.Messages.Request?
                val replyTask = app.plugin.ReplyCallback(responder, 22)
                val host = target as plugin.HostImpl
                val source = Q5.j_2<Any?>()
                // host.run executes on the cached pool, and its result or exception goes to
                // source. The kind 20 dispatcher registered below has a d that passes the task and
                // replyTask to TaskResults.forward.
                FlutterFirebasePlugin.cachedThreadPool.execute { try { source.b(host.run(appName, request)) } catch (e: Exception) { source.a(e) } }
                val listener = TaskDispatcher(20, replyTask)
                source.a.b(listener)
            }
            24 -> {
                val target = target as functions.FunctionsApi

                // The message must be a list holding the method name at index 0 and the argument
                // map at index 1; the answer goes back through a ReplyCallback on responder.
                val arg_object = message as List<*>
                val method_name = arg_object[0] as String
                val arg_args = arg_object[1] as Map<String, Any?>

                target.call(method_name, arg_args, app.plugin.ReplyCallback(responder, 3))
            }
            27 -> {
                val target = target as app.tracing.ResultHandler

                val arg_object = message as List<*>
                // The trace handle at index 0 must arrive as a Long, and the attributes at index 1
                // as TraceAttributes.
                val long_handle = arg_object[0] as Long
                val trace_attributes = arg_object[1] as app.tracing.TraceAttributes

                target.updateTrace(long_handle, trace_attributes, app.plugin.ReplyCallback(responder, 5))
            }
            28 -> {
                val target = target as io.flutter.plugins.firebase.firestore.e_2

                val wrappedResult = ArrayList<Any?>()
                val arg_object = message as ArrayList<*>

                // Message layout, the plugin's for a transaction read: app at index 0, transaction id
                // at 1 (read into appName), document path at 2 (read into transactionId). PluginTask
                // takes the path before the transaction id.
                val transactionResultMessage = arg_object[0] as io.flutter.plugins.firebase.firestore.g_2.g_3?
                val appName = arg_object[1] as String?
                val transactionId = arg_object[2] as String?

                val reply = io.flutter.plugins.firebase.firestore.j_2(wrappedResult, responder)
                // The read runs on the cached pool, so onMethodCall returns before the reply is
                // sent.
                FlutterFirebasePlugin.cachedThreadPool.execute(
                    runners.PluginTask(
                        target,
                        transactionResultMessage,
                        transactionId,
                        appName,
                        reply,
                        1
                    )
                )
            }
            else -> {
                val target = target as io.flutter.plugins.pathprovider.a_2.b_2

                var wrappedResult = arrayListOf<Any?>()

                // Any Throwable while reading the cache path replaces the reply with the list from
                // a_2.a(e), so the responder gets a reply in both cases.
                try {
                    wrappedResult.add(0, (target as io.flutter.plugins.pathprovider.d_2).a_5.cacheDir.path)
                } catch (e: Throwable) {
                    wrappedResult = io.flutter.plugins.pathprovider.a_2.a(e)
                }
                responder.reply(wrappedResult)
            }
        }
    }

    override fun getComponents(container: components.Container): Any? {
        // Returns target unchanged for every kind.
        return target
    }

    /**
     * None of the branches reads the task argument. Kind 14 counts down the latch and returns
     * null, and kind 16 returns the callable's result. Any other kind returns target's result cast
     * to FetchedValue.
     */
    override fun o(task: Q5.i_2?): Any? {
        when (kind) {
            14 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            16 -> {
                return (target as Callable<*>).call() as Q5.i_2?
            }
            else -> {
                return (target as Q5.i_2).result() as fetched.FetchedValue?
            }
        }
    }

    /**
     * Creates an instance of the class in target through Gson's UnsafeAllocator, which skips
     * constructors. Any failure is rethrown as a RuntimeException that names the type and suggests
     * an InstanceCreator, a TypeAdapter or a no-args constructor.
     */
    override fun construct(): Any? {
        val target = target as Class<*>?

        try {
            val allocator = com.google.gson.internal.UnsafeAllocator.INSTANCE
            return allocator.newInstance(target)
        }
        catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of $target. Registering an " +
                    "InstanceCreator or a TypeAdapter for this type, or adding a no-args " +
                    "constructor may fix this problem.", e
            )
        }
    }

    /**
     * Kind 10 cleans the upload runner's event store. Any other kind passes every context from
     * registry.loadActive() to scheduler.schedule with 1. Both branches return null.
     */
    override fun resolveRequest(): Any? {
        when (kind) {
            10 -> {
                val target = target as scheduling.UploadRunner
                target.eventStore.clean()
                return null
            }
            else -> {
                val target = target as scheduling.WorkInit

                val impl_v = target.registry
                for (next_context in impl_v.loadActive()) {
                    target.scheduler.schedule(next_context, 1)
                }

                return null
            }
        }
    }
}
