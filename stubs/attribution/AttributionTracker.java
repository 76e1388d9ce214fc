// Stand-in for the Facebook SDK's attribution tracker (the crash-shield key of the install ping), written from its callers.
package attribution;

public final class AttributionTracker {
}
