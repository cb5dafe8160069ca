/* Stand-in of the TopOn (AnyThink) ad SDK (com.anythink.*); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.anythink.core.api;

public class ATAdInfo {
    private final int networkFirmId;
    private final String networkPlacementId;
    private final double ecpm;
    private final String showId;

    public ATAdInfo(int networkFirmId, String networkPlacementId, double ecpm, String showId) {
        this.networkFirmId = networkFirmId;
        this.networkPlacementId = networkPlacementId;
        this.ecpm = ecpm;
        this.showId = showId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getShowId() {
        return showId;
    }
}
