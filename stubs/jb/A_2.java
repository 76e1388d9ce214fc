// Stand-in for kotlinx.coroutines' ThreadState (old thread-context values and their elements), written from its callers.
package jb;

import Ia.i_2;

import eb.y0_2;

public final class A_2 {
    public final i_2 a;
    public final Object[] b;
    public final y0_2[] c;
    public int d;

    public A_2(i_2 context, int size) {
        this.a = context;
        this.b = new Object[size];
        this.c = new y0_2[size];
    }
}
