/*
 * Packs many small callbacks into one class. The interface method called, together with kind,
 * picks a branch, and payload holds the object that branch casts, so a payload that does not fit
 * its kind fails with ClassCastException. Remote invocations write requests to binder services:
 * geofence removal, a one-way telemetry report, or a request carrying a result binder. Completion
 * handling counts down a latch or copies an operation's outcome into a result, and get builds
 * values such as a context backend, a package name or a storage repository. Two static helpers
 * convert parsed JSON and test phone keypad characters.
 */
package app.core;

import app.data.DataClient;
import app.remote.ParcelCodec;
import app.data.DataService;

import app.location.GeofenceRemovalRequest;
import app.location.GeofenceStatusCallback;
import app.location.LegacyGeofenceCallback;
import app.location.LocationClient;
import D5.LocationService;

import app.locationfeatures.LocationFeatures;

import app.storage.StorageRepository;
import app.storage.StorageSource;

import app.async.Operation;
import app.async.CompletionListener;
import gmstasks.ResponseCallback;
import gmstasks.Task;

import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

import app.quirks.QuirkRegistry;
import app.inapp.ContextHolder;

import app.gmscommon.ArgumentChecks;
import client.BaseClient;
import app.gmscommon.UsageReport;

import app.telemetry.TelemetryApi;
import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryService;

import app.api.ApiKey;
import binder.ServiceProxy;
import parcels.ParcelWriter;
import app.callback.RequestApi;
import app.callback.ResultBinder;
import app.request.ParcelableRequest;

import app.futures2.AsyncTransform;
import app.futures2.FutureUtils;
import app.function.Function;
import api.RemoteInvocation;
import app.factory.InstanceFactory;
import app.supply.ValueSupplier;
import app.concurrent.CompletableResult;

import app.sched.IntOption;
import app.transport.ContextBackend;
import app.context.ContextModule;
import app.component.Component;
import app.module.ModuleHolder;

import app.screens.Screen;
import app.screens.ScreenHost;
import app.registry.RegistryOwner;
import app.ui.MainScreen;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.F8;
import com.google.android.gms.internal.measurement.Y6_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements RemoteInvocation, InstanceFactory, AsyncTransform, ValueSupplier, CompletionListener, Function {
   public static DispatchTask instance;
   public Object payload;
   /**
    * Read by accept, onTaskComplete and get; a value with no explicit case falls to that method's
    * default branch.
    */
   public final int kind;

   public DispatchTask(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public Object provide() {
      return ((ContextHolder)this.payload).context;
   }

   /**
    * Kind 4 removes geofences, kind 19 sends a telemetry report, and every other kind sends the
    * payload as a data request. Any throwable, including a checked RemoteException from transact,
    * leaves through sneakyThrow unwrapped.
    */
   @Override
   public void accept(Object client, Object callback) {
      try {
         switch (this.kind) {
            case 4:
               ResponseCallback removalCallback = (ResponseCallback)callback;
               LocationClient locationClient = (LocationClient)client;
               ArrayList geofenceIds = (ArrayList)this.payload;
               // An empty id list fails this check before any removal request is built or sent.
               ArgumentChecks.require("Geofences must contains at least one id.", !geofenceIds.isEmpty());
               GeofenceRemovalRequest removalRequest = new GeofenceRemovalRequest(geofenceIds, null, "");
               // Clients reporting the removal feature get the newer call and others the legacy
               // one, with the same response callback wrapped in a different adapter.
               if (locationClient.supportsFeature(LocationFeatures.GEOFENCE_REMOVAL)) {
                  ((LocationService)locationClient.getService()).removeGeofences(removalRequest, new GeofenceStatusCallback(null, removalCallback));
               } else {
                  ((LocationService)locationClient.getService()).removeGeofencesLegacy(removalRequest, new LegacyGeofenceCallback(removalCallback));
               }

               return;
            case 19:
               ResponseCallback telemetryCallback = (ResponseCallback)callback;
               BaseClient telemetryClient = (TelemetryClient)client;
               ApiKey clientKey = TelemetryApi.CLIENT_KEY;
               ServiceProxy telemetryService = (TelemetryService)telemetryClient.getService();
               UsageReport report = (UsageReport)this.payload;
               // The parcel comes from the service proxy, and the finally block recycles it
               // whether or not transact throws.
               Parcel data = telemetryService.obtainData();
               ParcelWriter.writeParcelable(data, report);

               try {
                  // A one-way call has no reply, so the callback gets null once the data is sent,
                  // not when the service finishes.
                  telemetryService.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
               } finally {
                  data.recycle();
               }

               // Reached only when transact returned; if it threw, the callback is not completed
               // here and the exception propagates.
               telemetryCallback.setResult(null);
               return;
            default:
               BaseClient dataClient = (DataClient)client;
               ResponseCallback resultCallback = (ResponseCallback)callback;
               ResultBinder resultBinder = new ResultBinder(resultCallback);
               ServiceProxy dataService = (DataService)dataClient.getService();
               ParcelableRequest parcelableRequest = (ParcelableRequest)this.payload;
               // Written in this order: interface token, the result binder, the int 1 that
               // AIDL-style readers take as a non-null marker, then the request's own fields.
               Parcel requestData = Parcel.obtain();
               requestData.writeInterfaceToken(dataService.descriptor);
               int marker = ParcelCodec.marker;
               requestData.writeStrongBinder(resultBinder);
               requestData.writeInt(1);
               parcelableRequest.writeToParcel(requestData, 0);
               Parcel reply = Parcel.obtain();

               try {
                  // A two-way call with flags 0; readException rethrows any exception the service
                  // wrote into the reply, while the result itself arrives later through
                  // resultBinder.
                  dataService.remote.transact(1, requestData, reply, 0);
                  reply.readException();
               } finally {
                  requestData.recycle();
                  reply.recycle();
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The payload's transform runs synchronously here, so its exception is thrown from apply itself
    * rather than stored in the returned future.
    */
   @Override
   public ListenableFuture apply(Object value) {
      return FutureUtils.immediate(((Function)this.payload).transform(value));
   }

   /**
    * Kind 15 releases a latch; otherwise the outcome is copied into the payload result, checking
    * cancellation first, then success, then failure.
    */
   @Override
   public void onTaskComplete(Operation task) {
      switch (this.kind) {
         case 15:
            ((CountDownLatch)this.payload).countDown();
            break;
         default:
            CompletableResult result = (Y6_2)this.payload;
            if (task.isCanceled()) {
               result.cancel(false);
            } else if (task.succeeded()) {
               result.set(task.result());
            } else {
               Exception exception = task.exception();
               // A failed operation without an exception throws here instead of completing the
               // result.
               if (exception == null) {
                  throw new IllegalStateException();
               }

               result.setException(exception);
               return;
            }
      }
   }

   public l8_2 createEventSink(String name, boolean flag) {
      F8 source = (F8)this.payload;
      return new l8_2(name, source, flag);
   }

   @Override
   public Object get() {
      Object result;
      // Kind 6 builds a context backend, 7 returns a module's component, 11 the package name, and
      // any other kind a storage repository; kind 6 and the default create a new object on each
      // call.
      switch (this.kind) {
         case 6:
            result = ((ContextModule)this.payload).context;
            Checks checks = new Checks();
            IntOption option = new IntOption(12);
            return new ContextBackend((Context)result, checks, option);
         case 7:
            Component component = (Component)((ModuleHolder)this.payload).component;
            Checks.requireNonNull(component);
            return component;
         case 11:
            String packageName = ((Context)((ValueSupplier)this.payload).get()).getPackageName();
            // A null package name fails with NullPointerException instead of being returned.
            if (packageName == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }

            result = packageName;
            return result;
         default:
            // The supplier is asked for a source on every call, so each repository wraps whatever
            // it returns at that moment.
            StorageSource source = (StorageSource)((ValueSupplier)this.payload).get();
            result = new StorageRepository(source);
            return result;
      }
   }

   public DispatchTask(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * The Void input is ignored; the registry comes from the host when it owns one, otherwise from
    * the activity returned by requireHostActivity.
    */
   @Override
   public Object transform(Object input) {
      Void unused = (Void)input;
      Screen screen = (MainScreen)this.payload;
      ScreenHost host = screen.host;
      Object registry;
      if (host instanceof RegistryOwner) {
         registry = ((RegistryOwner)host).getResultRegistry();
      } else {
         registry = screen.requireHostActivity().resultRegistry;
      }

      return registry;
   }

   public DispatchTask(RequestApi api, ParcelableRequest request) {
      this.kind = 22;
      this.payload = request;
   }

   /**
    * Kind 9 keeps a read-only view: later changes to items still show through it, but writes
    * through payload throw UnsupportedOperationException.
    */
   public DispatchTask(ArrayList items) {
      this.kind = 9;
      this.payload = Collections.unmodifiableList(items);
   }

   public DispatchTask(WorkDatabase workDatabase) {
      this.kind = 2;
      // The null check runs before payload is assigned, so a null database throws and no instance
      // is made.
      Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
      this.payload = workDatabase;
   }

   public DispatchTask(int kind) {
      this.kind = kind;
      // Kind 8 starts with an empty map and 12 with a new Task; any other kind stores the
      // small-display quirk looked up from the shared registry.
      switch (kind) {
         case 8:
            this.payload = new HashMap();
            break;
         case 12:
            this.payload = new Task();
            break;
         default:
            SmallDisplaySizeQuirk quirk = QuirkRegistry.quirks.get(SmallDisplaySizeQuirk.class);
            this.payload = quirk;
      }
   }

   /**
    * Recursively converts parsed JSON: objects become HashMaps under the same keys, arrays become
    * HashSets, and any other value, including JSONObject.NULL, is returned as is. For example
    * {"a":[1,1,{"b":2}]} becomes a map from a to a set holding 1 and a map from b to 2, since a
    * set keeps neither duplicates nor order.
    */
   public static Object unwrapJson(Object value) throws JSONException {
      Object result;
      if (value instanceof JSONObject) {
         JSONObject object = (JSONObject)value;
         Iterator keys = object.keys();
         HashMap map = new HashMap();

         while (keys.hasNext()) {
            String key = (String)keys.next();
            Object converted = unwrapJson(object.get(key));
            map.put(key, converted);
         }

         result = map;
      } else if (value instanceof JSONArray) {
         JSONArray array = (JSONArray)value;
         HashSet set = new HashSet();

         for (int index = 0; index < array.length(); index++) {
            value = unwrapJson(array.get(index));
            set.add(value);
         }

         result = set;
      } else {
         result = value;
      }

      return result;
   }

   // Digits, '#' and '*'.
   public static boolean isPhoneKeyChar(int c) {
      boolean result;
      // Example: 55 ('7'), 35 and 42 give true; 43 ('+') and 65 ('A') give false.
      if ((c < 48 || c > 57) && c != 35 && c != 42) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   // Rethrows checked exceptions from binder calls without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type lets callers write throw so the branch visibly ends.
      throw (T)thrown;
   }
}
