// Stand-in for Gson's ObjectConstructor (makes an instance of a type), written from its callers.
package instances;

public interface InstanceFactory {
    Object createInstance();
}
