// Stand-in for Crashlytics' subscriber to Remote Config rollouts, written from its callers.
package crashnative;

public interface RolloutsSubscriber {
}
