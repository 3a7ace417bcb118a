// Stand-in for the media extractor's track id generator.
package unnamed;

public class IdGenerator {
}
