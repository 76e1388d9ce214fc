// Stand-in for Crashlytics' native crash reporting component, written from its callers.
package crashnative;

public interface NativeComponent {
}
