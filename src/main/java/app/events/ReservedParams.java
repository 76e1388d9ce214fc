/*
 * Supplies setting values through the ValueSource interface: each instance carries an index, and
 * getValue switches on it to read one value from a static holder in the measurement library. Cases
 * 2 through 23 first read FlagDefinitions.definitions into a local that is otherwise unread, then
 * fetch the value. They do so either by calling get() on a holder or by casting a nested field,
 * and several results are cast to int before boxing. The class also keeps two parallel arrays that
 * pair public user-property names with short internal names.
 */
package app.events;

import com.google.android.gms.internal.measurement.A2_2;
import com.google.android.gms.internal.measurement.F2_2;
import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.z2_2;

import java.util.List;

public final class ReservedParams implements ValueSource {
    /**
     * Parallel to internalNames: index i of one pairs with index i of the other, so
     * publicNames[1], first_open_time, pairs with _fot. Both arrays hold 15 entries and must be
     * edited together to stay aligned.
     */
    public static final String[] publicNames = {"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
    /**
     * _sno and _sid each appear twice, so the pairing is many-to-one: ga_session_number and
     * session_number both give _sno, and ga_session_id and session_id both give _sid.
     */
    public static final String[] internalNames = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    /**
     * Each shared instance fixes one index from 1 to 24; getValue dispatches on that number alone,
     * so a field's name does not decide what it reads.
     */
    public static final ReservedParams flagServiceEnabled = new ReservedParams(1);
    public static final ReservedParams delegateList = new ReservedParams(2);
    public static final ReservedParams intSettingOne = new ReservedParams(3);
    public static final ReservedParams stringSettingOne = new ReservedParams(4);
    public static final ReservedParams listSettingTwo = new ReservedParams(5);
    public static final ReservedParams stringSettingTwo = new ReservedParams(6);
    public static final ReservedParams stringSettingThree = new ReservedParams(7);
    public static final ReservedParams stringSettingFour = new ReservedParams(8);
    public static final ReservedParams stringSettingFive = new ReservedParams(9);
    public static final ReservedParams stringSettingSix = new ReservedParams(10);
    public static final ReservedParams intSettingTwo = new ReservedParams(11);
    public static final ReservedParams intSettingThree = new ReservedParams(12);
    public static final ReservedParams intSettingFour = new ReservedParams(13);
    public static final ReservedParams intSettingFive = new ReservedParams(14);
    public static final ReservedParams longSettingOne = new ReservedParams(15);
    public static final ReservedParams intSettingSix = new ReservedParams(16);
    public static final ReservedParams intSettingSeven = new ReservedParams(17);
    public static final ReservedParams stringSettingSeven = new ReservedParams(18);
    public static final ReservedParams flagServiceDisabled = new ReservedParams(19);
    public static final ReservedParams flagSessionTracking = new ReservedParams(20);
    public static final ReservedParams listSettingThree = new ReservedParams(21);
    public static final ReservedParams listSettingFour = new ReservedParams(22);
    public static final ReservedParams stringSettingEight = new ReservedParams(23);
    public static final ReservedParams flagConsentDefault = new ReservedParams(24);
    public final int index;

    /**
     * Any int is accepted; an index without its own case, such as 0 or 25, falls to the default
     * branch like index 24.
     */
    public ReservedParams(int index) {
        this.index = index;
    }

    @Override
    public Object getValue() {
        switch (this.index) {
            case 1:
                // Case 1 skips the FlagDefinitions read that cases 2 to 23 perform, and boxes the
                // boolean result.
                return new Boolean(((A2_2) z2_2.b.a.a).a());
            case 2: {
                // Reading the definitions list makes sure the flag definitions are loaded.
                List definitions = FlagDefinitions.definitions;
                return ((o2_2) n2_2.b.a.a).b();
            }
            case 3: {
                List definitions = FlagDefinitions.definitions;
                // The int cast runs before autoboxing, so the caller receives an Integer; cases
                // 12, 13, 14, 16 and 17 cast the same way.
                return (int) a2_2.b.get().w0();
            }
            case 4: {
                List definitions = FlagDefinitions.definitions;
                // No cast here: the value is returned with whatever type the getter yields.
                return a2_2.b.get().A();
            }
            case 5: {
                List definitions = FlagDefinitions.definitions;
                return a2_2.b.get().J();
            }
            case 6: {
                List definitions = FlagDefinitions.definitions;
                return a2_2.b.get().N();
            }
            case 7: {
                List definitions = FlagDefinitions.definitions;
                return a2_2.b.get().G();
            }
            case 8: {
                List definitions = FlagDefinitions.definitions;
                return a2_2.b.get().a0();
            }
            case 9: {
                List definitions = FlagDefinitions.definitions;
                return a2_2.b.get().r0();
            }
            case 10: {
                List definitions = FlagDefinitions.definitions;
                return a2_2.b.get().O();
            }
            case 11: {
                List definitions = FlagDefinitions.definitions;
                // Cases 11 and 12 read from the M2_2 holder instead of a2_2.
                return M2_2.b.get().a();
            }
            case 12: {
                List definitions = FlagDefinitions.definitions;
                return (int) M2_2.b.get().d();
            }
            case 13: {
                List definitions = FlagDefinitions.definitions;
                return (int) a2_2.b.get().d();
            }
            case 14: {
                List definitions = FlagDefinitions.definitions;
                return (int) a2_2.b.get().F();
            }
            case 15: {
                List definitions = FlagDefinitions.definitions;
                return a2_2.b.get().k();
            }
            case 16: {
                List definitions = FlagDefinitions.definitions;
                return (int) a2_2.b.get().Z();
            }
            case 17: {
                List definitions = FlagDefinitions.definitions;
                return (int) a2_2.b.get().T();
            }
            case 18: {
                List definitions = FlagDefinitions.definitions;
                return a2_2.b.get().p();
            }
            case 19: {
                List definitions = FlagDefinitions.definitions;
                // Like cases 1, 2, 20, 22 and the default, this reads a nested field cast to a
                // concrete type rather than calling get().
                return ((G2_2) F2_2.b.a.a).a();
            }
            case 20: {
                List definitions = FlagDefinitions.definitions;
                return ((u2_2) t2_2.b.a.a).b();
            }
            case 21: {
                List definitions = FlagDefinitions.definitions;
                // Case 21 is the only one that reads from P2_2.
                return P2_2.b.get().e();
            }
            case 22: {
                List definitions = FlagDefinitions.definitions;
                return ((T2_2) S2_2.b.a.a).a();
            }
            case 23: {
                List definitions = FlagDefinitions.definitions;
                return a2_2.b.get().a();
            }
            // Reached for index 24 and any index outside 1 to 23; like case 1 it skips the
            // FlagDefinitions read and boxes a boolean.
            default:
                return new Boolean(((Z2_2) Y2_2.b.a.a).a());
        }
    }
}
