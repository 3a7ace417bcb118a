// Stand-in for the media extractor's timestamp adjuster.
package unnamed;

public class TimeAdjuster {
}
