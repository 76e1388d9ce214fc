// Stand-in for an idle watchdog (idle time counted up; at the limit its session expires), written from its callers.
package watchdog;

public final class Watchdog {
    public long idleMillis;
    public final Owner owner;

    public Watchdog(Owner owner) {
        this.owner = owner;
    }

    /** What the watchdog guards: a session that expires when idle too long. */
    public static final class Owner {
        public final Session outer;

        public Owner(Session outer) {
            this.outer = outer;
        }
    }

    public static final class Session {
        public boolean expired;
    }
}
