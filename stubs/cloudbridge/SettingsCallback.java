// Stand-in for the Facebook SDK's cloud-bridge settings callback, written from its callers.
package cloudbridge;

public final class SettingsCallback {
}
