package dorrovik.sizepluswomen.womensizeplus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, for the online check of the brand screens.
 */
public class AppStatus {

    private static final AppStatus instance = new AppStatus();

    public static AppStatus getInstance(Context context) {
        return instance;
    }

    public boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
