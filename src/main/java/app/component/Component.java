package app.component;

/**
 * A component the injection code hands out.
 */
public interface Component {
}
