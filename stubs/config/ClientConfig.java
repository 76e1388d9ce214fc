// Stand-in for the Facebook SDK's fetched app settings, written from its callers.
package config;

public class ClientConfig {
}
