package app.gmsapi;

/** A call on a connected remote client; taskSource gets the result. */
public interface RemoteTask {
    void accept(Object client, Object taskSource);
}
