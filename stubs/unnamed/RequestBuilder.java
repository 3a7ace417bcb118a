// Stand-in for the ads SDK's ad request builder.
package unnamed;

public class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
