// Stand-in for a one-argument mapping function, written from its callers.
package mapping;

public interface Mapper {
    Object apply(Object input);
}
