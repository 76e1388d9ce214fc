// Stand-in for Play services' GeofencingClient, written from its callers.
package D5;

import android.app.Activity;
import android.content.Context;

import b5.f_2;

public final class h_2 extends f_2 {
    public h_2(Context context, Activity activity, b5.a_2 api, b5.a_2.d_2 options, f_2.a_2 settings) {
        super(context, activity, api, options, settings);
    }
}
