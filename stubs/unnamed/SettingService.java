// Stand-in for the ads SDK's settings service.
package unnamed;

import android.os.RemoteException;

public class SettingService {
    StatusCallback statusListener;

    public void setStatusListener(StatusCallback listener) throws RemoteException {
        statusListener = listener;
    }

    public void setAdapterRegistry(AdapterRegistry registry) throws RemoteException {
    }
}
