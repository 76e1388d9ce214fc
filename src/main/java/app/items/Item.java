package app.items;

/**
 * An item an analytics event is about.
 */
public final class Item {
    public final String id;
    public final String name;

    public Item(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
