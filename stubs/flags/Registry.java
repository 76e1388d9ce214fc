// Stand-in for a registry that keeps registrations, written from its callers.
package flags;

import records.Registration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {
    public final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public void register(Registration registration) {
        registrations.add(registration);
    }
}
