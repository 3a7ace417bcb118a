// Stand-in for protobuf-lite's DefaultInstanceBasedParser.
package unnamed;

/**
 * Cannot parse, unlike protobuf.
 */
public final class DefaultInstanceParser<T> implements Parser<T> {
    public final T defaultInstance;

    public DefaultInstanceParser(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
