// Stand-in for Gson's UnsafeAllocator (makes an instance without calling a constructor), written from its callers.
package instances;

public final class Allocator {
    public static final Allocator instance = new Allocator();

    private Allocator() {
    }

    public Object allocate(Class<?> type) throws Exception {
        return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
