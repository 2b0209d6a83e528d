package app.melverex.Utils;

import android.content.Context;

/**
 * Connectivity check for repositories and view models; it asks NetworkUtils.
 */
public class ConnectionDetector {
    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    /**
     * Reports a connected network, not that a server is reachable.
     */
    public boolean isConnectedToInternet() {
        return NetworkUtils.isNetworkConnected(context);
    }
}
