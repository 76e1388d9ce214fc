// Stand-in for kotlinx.coroutines' ThreadContextElement, written from its callers.
package eb;

import Ia.i_2;

public interface y0_2 extends i_2.a_2 {
    /** updateThreadContext: installs this element's state on the current thread and returns the old state. */
    Object n(i_2 context);
}
