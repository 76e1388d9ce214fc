// Stand-in for the Firestore Flutter plugin's per-instance listener holder, written from its callers.
package io.flutter.plugins.firebase.firestore;

public class b_2 {
}
