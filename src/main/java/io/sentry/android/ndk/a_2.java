/*
 * Runnable that calls one of two static NdkScopeObserver methods with the stored observer and
 * string: j when a is 0, and g for any other value of a.
 */
package io.sentry.android.ndk;

public final class a_2 implements Runnable {

    public final NdkScopeObserver b;

    public final int a ;

    public final String c;


    public a_2(NdkScopeObserver ndkScopeObserver, String value, int i) {
        this.a = i ;
        this.b = ndkScopeObserver;
        this.c = value;
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch ( this.a ) {

            case 0: {
                NdkScopeObserver.j(b, this.c);
                break;
            }

            default: {

                NdkScopeObserver.g(this.b, this.c);
            }
        }
    }
}
