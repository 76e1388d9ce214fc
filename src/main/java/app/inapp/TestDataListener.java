package app.inapp;

import java.util.Map;

/**
 * Receives the test and deep-link parameters a debug session brings, such as "test_contents".
 */
public interface TestDataListener {
    void onTestData(Map map);
}
