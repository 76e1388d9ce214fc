/*
 * Predicate that accepts an Integer only when it is a valid index into the stored list, from 0 to
 * size minus 1: with three elements, 0 and 2 pass while 3 and -1 fail. Both mode branches test the
 * same bounds.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class IndexValidPredicate implements Predicate {
    public final int mode;
    public final ArrayList list;

    public IndexValidPredicate(int mode, ArrayList list) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                return num.intValue() >= 0 && num.intValue() < this.list.size();
            default:
                return num.intValue() >= 0 && num.intValue() < this.list.size();
        }
    }
}
