package app.inapp;

/** Told the Insider ID that an identity request returned. */
public interface IdentityCallback {
    void onIdentityReceived(String insiderId);
}
