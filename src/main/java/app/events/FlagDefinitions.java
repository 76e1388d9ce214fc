/*
 * Lists the flag readers in one fixed order, so a reader's index in definitions is its position in
 * this list.
 */
package app.events;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Every flag reader the measurement service has, in index order. */
public final class FlagDefinitions {
    private FlagDefinitions() {
    }

    /**
     * Each entry is read from a ReservedParams field when this class is initialized. The
     * unmodifiableList wrapper makes add, remove and set throw UnsupportedOperationException.
     * Moving an entry changes the index of every entry after it.
     */
    public static final List<ValueSource> definitions = Collections.unmodifiableList(Arrays.asList(
            ReservedParams.flagServiceEnabled, ReservedParams.delegateList, ReservedParams.intSettingOne,
            ReservedParams.stringSettingOne, ReservedParams.listSettingTwo, ReservedParams.stringSettingTwo,
            ReservedParams.stringSettingThree, ReservedParams.stringSettingFour, ReservedParams.stringSettingFive,
            ReservedParams.stringSettingSix, ReservedParams.intSettingTwo, ReservedParams.intSettingThree,
            ReservedParams.intSettingFour, ReservedParams.intSettingFive, ReservedParams.longSettingOne,
            ReservedParams.intSettingSix, ReservedParams.intSettingSeven, ReservedParams.stringSettingSeven,
            ReservedParams.flagServiceDisabled, ReservedParams.flagSessionTracking, ReservedParams.listSettingThree,
            ReservedParams.listSettingFour, ReservedParams.stringSettingEight, ReservedParams.flagConsentDefault));
}
