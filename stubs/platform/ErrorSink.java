// Stand-in for a plugin's error sink (told each error message), written from its callers.
package platform;

public interface ErrorSink {
    void error(String message);
}
