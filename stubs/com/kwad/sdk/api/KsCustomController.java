/* Stand-in of the Kuaishou ad SDK (com.kwad.sdk.api); not the real SDK: only the types the app uses. */
package com.kwad.sdk.api;

import android.location.Location;

import java.util.List;

public abstract class KsCustomController {
    public String[] getImeis() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public Location getLocation() {
        return null;
    }

    public List<String> getInstalledPackages() {
        return null;
    }

    public boolean canUseOaid() {
        return true;
    }

    public String getOaid() {
        return null;
    }

    public boolean canReadLocation() {
        return true;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canUseStoragePermission() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUseNetworkState() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }
}
