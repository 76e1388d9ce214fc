// Stand-in for kotlinx.coroutines' CopyableThreadContextElement, written from its callers.
package eb;

import Ia.i_2;

public interface s_2 extends i_2.a_2 {
    /** copyForChild: the element a child coroutine gets. */
    s_2 i0();
}
