// Stand-in for the gms measurement sandbox's call value (an operator name and its arguments), written from its callers.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class w3_2 implements v3_2 {
    public final String a;
    public final ArrayList b;

    public w3_2(String name, ArrayList arguments) {
        this.a = name;
        this.b = arguments;
    }
}
