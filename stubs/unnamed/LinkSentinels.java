// Stand-in for the coroutine library's list sentinels.
package unnamed;

public final class LinkSentinels {
    public static final Object END_MARKER = new Object();

    private LinkSentinels() {
    }
}
