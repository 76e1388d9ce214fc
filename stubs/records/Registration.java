// Stand-in for a component registration record, written from its callers.
package records;

public class Registration {
    public final String name;

    public Registration(String name) {
        this.name = name;
    }
}
