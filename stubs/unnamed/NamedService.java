// Stand-in for the SDK's named service.
package unnamed;

public class NamedService {
    public final ServiceContext context;
    public final ServiceFactory factory;
    public final String name;

    public NamedService(ServiceContext context, ServiceFactory factory, String name) {
        this.context = context;
        this.factory = factory;
        this.name = name;
    }
}
