// Stand-in for the ads SDK's ad request.
package unnamed;

public class LoadRequest {
    public LoadRequest(RequestBuilder builder) {
    }
}
