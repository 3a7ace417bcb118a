// Stand-in for the SDK's file handler.
package unnamed;

import java.io.File;

public class FileHandler {
    public final File file;
    public final HandlerSettings settings;
    public final CrashConfig config;

    public FileHandler(File file, HandlerSettings settings, CrashConfig config) {
        this.file = file;
        this.settings = settings;
        this.config = config;
    }
}
