// Stand-in for the consent SDK's request parameters.
package unnamed;

public class RequestParams {
    public RequestParams(int flags) {
    }
}
