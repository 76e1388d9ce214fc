// Stand-in for media3's ExtractorsFactory (the extractors to try on a stream), written from its callers.
package extractors;

public interface ReaderFactory {
    MediaReader[] createInitializers();
}
