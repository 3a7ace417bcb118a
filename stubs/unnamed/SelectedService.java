// Stand-in for the SDK's selected service.
package unnamed;

public class SelectedService {
}
