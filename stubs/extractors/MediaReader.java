// Stand-in for media3's Extractor, written from its callers.
package extractors;

public interface MediaReader {
}
