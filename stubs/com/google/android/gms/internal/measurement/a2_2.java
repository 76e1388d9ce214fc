// Stand-in for the measurement module's config flags and their supplier (each value as set; a flag never set has its type's empty value), written from its callers.
package com.google.android.gms.internal.measurement;

/**
 * Holds config flag values in volatile fields, and each getter returns its field as last set; the
 * supplier b hands out one shared instance.
 */
public class a2_2 {
    public static final FlagsSupplier<a2_2> b = new FlagsSupplier<>(new a2_2());

    public volatile long intOne;
    public volatile String stringOne = "";
    public volatile String listTwo = "";
    public volatile String stringTwo = "";
    public volatile String stringThree = "";
    public volatile String stringFour = "";
    public volatile String stringFive = "";
    public volatile String stringSix = "";
    public volatile long intFour;
    public volatile long intFive;
    public volatile long longOne;
    public volatile long intSix;
    public volatile long intSeven;
    public volatile String stringSeven = "";
    public volatile String stringEight = "";

    public long w0() {
        return intOne;
    }

    public String A() {
        return stringOne;
    }

    public String J() {
        return listTwo;
    }

    public String N() {
        return stringTwo;
    }

    public String G() {
        return stringThree;
    }

    public String a0() {
        return stringFour;
    }

    public String r0() {
        return stringFive;
    }

    public String O() {
        return stringSix;
    }

    public long d() {
        return intFour;
    }

    public long F() {
        return intFive;
    }

    public long k() {
        return longOne;
    }

    public long Z() {
        return intSix;
    }

    public long T() {
        return intSeven;
    }

    public String p() {
        return stringSeven;
    }

    public String a() {
        return stringEight;
    }
}
