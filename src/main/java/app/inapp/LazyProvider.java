/*
 * Builds an object from the container's dependencies on each get() call and returns a new instance
 * every time, with the kind fixed at construction choosing which one: 0 gives an
 * AsyncCampaignLoader, and any other value gives an AsyncCacheListener.
 */
package app.inapp;

import com.useinsider.insider.g_2;

import app.core.ValueProvider;

public final class LazyProvider implements ValueProvider {
    public final g_2 container;
    public final int kind;

    /**
     * @param kind selects which component factory body the {@code get()} override
     *             instantiates.
     */
    public LazyProvider(g_2 container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return new AsyncCampaignLoader(container.i());
            }
            // Every kind other than 0, negatives included, lands here; this branch also looks up a
            // TaskScheduler through container.b.
            default: {
                return new AsyncCacheListener(container.i(), container.e(),
                        (TaskScheduler) container.b(TaskScheduler.class));
            }
        }
    }
}
