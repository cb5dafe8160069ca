/*
 * Reads the config from AdConfigManager's repository on every call and returns the channel of its
 * first platform; a missing config or a null or empty platform list gives null.
 */
package config;

import java.util.List;

import ads.AdConfigManager;
import app.sdk.core.data.model.AdConfigBean;

/** The ad config's platform: the channel of the first ad platform the loaded config names. */
public final class ConfigAnnotation {

    private ConfigAnnotation() {
    }

    /** Null until an ad config with platforms is loaded. */
    public static String getPlatform() {
        AdConfigBean.AdConfigModel config = AdConfigManager.getRepository().getConfig();
        List<AdConfigBean.PlatformBean> platforms = config == null ? null : config.getPlatform();
        return platforms == null || platforms.isEmpty() ? null : platforms.get(0).getChannel();
    }
}
