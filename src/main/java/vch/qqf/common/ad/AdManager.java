/*
 * Singleton that decides whether an ad is skipped, using the SDK info held by QfqService.
 */
package vch.qqf.common.ad;

import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Tells whether the SDK skips an ad kind: on a debug build whose custom config sets
 * "ignoreAdOnDebug".
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public boolean isIgnoreAd(String adType) {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        // The adType argument is not consulted. Nothing is skipped without SDK info or outside
        // debug, and a custom config lacking the key reads as false.
        if (info == null || !info.isDebug()) {
            return false;
        }
        JSONObject custom = info.getCustomConfig();
        return custom != null && custom.optBoolean("ignoreAdOnDebug");
    }
}
