// Stand-in for Remote Config's fetched value, written from its callers.
package fetched;

public interface FetchedValue {
}
