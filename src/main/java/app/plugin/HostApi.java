package app.plugin;

/** The host side of a plugin's API, called from the Dart side. */
public interface HostApi {
}
