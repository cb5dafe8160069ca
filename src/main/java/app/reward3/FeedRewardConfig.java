/*
 * Chooses how the feed reward is delivered, based on one config entry fetched by id.
 * loadFeedConfig() asks the config service for that entry's string, and its callback sets
 * hasFeedReward and tag for the two recognized values. The shared instance comes from
 * FeedRewardConfigHolder.
 */
package app.reward3;

import com.blankj.utilcode.util.StringUtils;

import app.services.ConfigService;
import app.services.SdkCore;

public class FeedRewardConfig {

    private String tag;

    public static FeedRewardConfig getInstance() {
        return FeedRewardConfigHolder.getInstance();
    }

    private FeedRewardConfig() {
        getFeedLabel();
    }

    public void loadFeedConfig(int configId) {
        // An id of -1 returns before any request and leaves the current state as it is.
        if (configId == -1) {
            return;
        }
        getFeedScale(0.8817214F, "uwv");
        if (SdkCore.getConfigService() != null) {
            SdkCore.getConfigService().requestConfigById(configId, new ConfigService.ConfigResponseCallback() {

                @Override
                public void onResponse(String content) {
                    // Null, empty or unrecognized content leaves hasFeedReward and tag unchanged.
                    if (!StringUtils.isEmpty(content)) {
                        switch (content) {
                            // feednpfullscreen sets hasFeedReward to true with the fullscreen tag;
                            // feednpreward sets it to false with the reward tag.
                            case "feednpfullscreen":
                                hasFeedReward = true;
                                computeSeed();
                                tag = "chicken_npgetfoddernow_fullscreen";
                                break;
                            case "feednpreward":
                                hasFeedReward = false;
                                computeSeed();
                                tag = "chicken_npgetfoddernow_reward";
                                break;
                            default:
                                break;
                        }
                    }
                    computeSeed();
                }

                public static long computeSeed() {
                    return -7980579262557478289L;
                }
            });
        }
    }

    public static class FeedRewardConfigHolder {
        /**
         * Created once, when the holder class is initialized, so getInstance() returns one shared
         * object.
         */
        private static FeedRewardConfig instance = new FeedRewardConfig();

        private FeedRewardConfigHolder() {
        }

        public static FeedRewardConfig getInstance() {
            return instance;
        }

        public static double computeRatio() {
            return 0.7640929843644099;
        }

        public static String buildKey(float f, float f2) {
            return "vvkfycow";
        }

        public static String buildLabel(float f, boolean z, long l) {
            return "grsndugmgf";
        }

        public static String formatCode(long l) {
            return "ghtddxau";
        }
    }

    public static String getFeedLabel() {
        return "fyssbkuado";
    }

    public static float getFeedScale(float scale, String label) {
        return 0.05137235F;
    }

    /**
     * Public field that the callback writes directly; false until a recognized response arrives.
     */
    public boolean hasFeedReward;

    /**
     * Null until a recognized response or setTag() sets it.
     */
    public String getTag() {
        return tag;
    }

    public static String setTag(FeedRewardConfig config, String value) {
        config.tag = value;
        return value;
    }
}
