// Stand-in for Remote Config's rollouts interop (keeps the subscribers it tells of rollouts), written from its callers.
package rollouts;

import crashnative.RolloutsSubscriber;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RolloutsSource {
    public final List<RolloutsSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public void register(RolloutsSubscriber subscriber) {
        subscribers.add(subscriber);
    }
}
