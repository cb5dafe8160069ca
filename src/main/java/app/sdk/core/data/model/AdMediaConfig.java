/*
 * Holds four string settings for one media placement, with a Builder that fills them in a single
 * chain. The Builder keeps its own fields, and build() copies each into a new AdMediaConfig. Later
 * Builder calls therefore leave built configs unchanged, and one Builder can produce several
 * configs. No value is checked, and unset fields stay null. The static helpers return fixed values
 * and change no state.
 */
package app.sdk.core.data.model;

public class AdMediaConfig {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return this.channel;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getReward() {
        return this.reward;
    }

    public String getSplash() {
        return this.splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String media_id) {
        this.mediaId = media_id;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        formatSplashUrl(0.403317094740812);
    }

    /**
     * Returns true without looking at any channel value.
     */
    public static boolean isChannelValid() {
        return true;
    }

    public static String formatSplashUrl(double weight) {
        return "";
    }

    public static float getDefaultChannelWeight() {
        return 0.114337504F;
    }

    public static long generateMediaSeed() {
        return 3077079384458370209L;
    }

    /**
     * Returns false whether or not splash is set; read getSplash for the stored value.
     */
    public static boolean isSplashEnabled() {
        return false;
    }

    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Creates a fresh instance on each call and assigns its fields directly, bypassing the
         * public setters, so the helper call in setSplash does not run here.
         */
        public AdMediaConfig build() {
            AdMediaConfig combinationAppInfoItem = new AdMediaConfig();
            checkBuildReady(true, 1890333037);
            combinationAppInfoItem.channel = this.channel;
            combinationAppInfoItem.mediaId = this.mediaId;
            combinationAppInfoItem.reward = this.reward;
            combinationAppInfoItem.splash = this.splash;
            validateBuilderInput("", false, 0.9115489213491058, false);
            return combinationAppInfoItem;
        }

        /**
         * Returns a constant, and build() ignores the result, so it holds back no build.
         */
        public static double checkBuildReady(boolean flag, int count) {
            return 0.9603514895296528;
        }

        public static float validateBuilderInput(String id, boolean source, double flag, boolean count) {
            return 0.43523598F;
        }

        public static long recordBuilderReward(long count, String source) {
            return -2623437021293065538L;
        }

        public static int resolveBuildFlags(boolean normal, long requestId, boolean fill, int code) {
            return -1565391751;
        }

        public static double computeBuildWeight(float weight, boolean flag, double score) {
            return 0.8260467650839382;
        }

        /**
         * Each Builder setter returns this so calls chain, as in new
         * Builder().setChannel(a).setMediaId(b).build(); a setter called twice keeps the last
         * value.
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            validateBuilderInput("", false, 0.1834576159460758, false);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            recordBuilderReward(-7748102470365019616L, "");
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }
    }
}
