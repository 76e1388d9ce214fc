// Stand-in for a data model holder (its Data record), written from its callers.
package model;

public final class Model {
    public static class Data {
    }
}
