// Stand-in for the media extractor's extractor output.
package unnamed;

public class ExtractorSink {
}
