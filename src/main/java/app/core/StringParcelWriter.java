/*
 * Sends one string to a bound service as a remote invocation. accept wraps the caller's response
 * callback in an N6_2, hands it with a parcel obtained from the service to N3_2.c, writes the
 * stored string after that, and passes the parcel to the service's j with 5.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.L3;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.N6_2;
import com.google.android.gms.internal.measurement.O6_2;
import com.google.android.gms.internal.measurement.T6_2;
import com.google.android.gms.internal.measurement.U6_2;

import tasks.ResponseCallback;
import api.RemoteInvocation;
import client.BaseClient;

public final class StringParcelWriter implements RemoteInvocation {
   public final String value;

   public StringParcelWriter(String value) {
      this.value = value;
   }

   @Override
   public void accept(Object client, Object callback) {
      ResponseCallback resultCallback = (ResponseCallback)callback;
      BaseClient measurementClient = (U6_2)client;
      int apiMarker = O6_2.l;
      N6_2 binderCallback = new N6_2(resultCallback);
      L3 service = (T6_2)measurementClient.getService();
      Parcel data = service.h();
      N3_2.c(data, binderCallback);
      data.writeString(this.value);
      service.j(data, 5);
   }
}
