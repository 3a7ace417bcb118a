// Stand-in for the SDK's file handler settings.
package unnamed;

public class HandlerSettings {
}
