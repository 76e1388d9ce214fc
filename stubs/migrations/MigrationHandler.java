// Stand-in for a merged lambda class (kind 3: a SharedPreferences migration's migrate step), written from its callers.
package migrations;

public final class MigrationHandler {
    public final int kind;
    public final Object continuation;

    public MigrationHandler(int kind, Object continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }
}
