// Stand-in for protobuf's ExtensionRegistryLite, written from its callers.
package com.google.protobuf;

public final class o_2 {
}
