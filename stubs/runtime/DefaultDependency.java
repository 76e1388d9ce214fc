// Stand-in for the transport runtime's WallTimeClock (wall-clock time for the event store), written from its callers.
package runtime;

import O4.i_2;

public final class DefaultDependency implements i_2.Clock {
    @Override
    public long b() {
        return System.currentTimeMillis();
    }
}
