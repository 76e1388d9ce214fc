/*
 * Adapts Matcher to java.util.function.Function: apply casts its argument to Matcher and returns
 * matchesAt(count, list) with the values fixed at construction, and mode picks a branch, but both
 * branches make that same call.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.function.Function;

public final class ApplyFunction implements Function {
    public final int mode;
    public final ArrayList list;
    public final int count;

    public ApplyFunction(ArrayList list, int count, int mode) {
        this.mode = mode;
        this.list = list;
        this.count = count;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                int count = this.count;
                return ((Matcher) obj).matchesAt(count, this.list);
            default:
                count = this.count;
                return ((Matcher) obj).matchesAt(count, this.list);
        }
    }
}
