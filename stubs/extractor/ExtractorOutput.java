// Stand-in for media3's ExtractorOutput (where an extractor puts the samples it finds), written from its callers.
package extractor;

public interface ExtractorOutput {
    void sample(String mimeType, byte[] data);
}
