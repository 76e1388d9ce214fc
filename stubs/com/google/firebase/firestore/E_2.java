// Stand-in for Firestore's LoadBundleTaskProgress (one progress snapshot), written from its callers.
package com.google.firebase.firestore;

public class E_2 {
}
