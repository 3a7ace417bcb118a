// Stand-in for the media extractor's section payload reader.
package unnamed;

public interface PayloadSink {
    void init(TimeAdjuster adjuster, ExtractorSink output, IdGenerator idGenerator);

    void consumeSection(ParsableBuffer section);
}
