/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The stand-in network "pangle" fills each slot itself, at an eCPM of 0. */
public class MediationBaseManager {
    private final MediationAdEcpmInfo info;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(String slotId) {
        info = new MediationAdEcpmInfo("pangle", null, slotId, "0", UUID.randomUUID().toString(), 0);
    }

    public void markShown() {
        shown = true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? info : null;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        List<MediationAdEcpmInfo> list = new ArrayList<>();
        if (!destroyed) {
            list.add(info);
        }
        return list;
    }

    public boolean isReady() {
        return !destroyed && !shown;
    }

    public void destroy() {
        destroyed = true;
    }
}
