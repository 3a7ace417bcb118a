// Stand-in for the media extractor's transport stream payload reader.
package unnamed;

public interface PayloadConsumer {
    void seek(TimeAdjuster adjuster, ExtractorSink output, IdGenerator idGenerator);

    void reset();

    void consume(int flags, ParsableBuffer data);
}
