package app.sdk.core.data.model;

/**
 * Holds the settings for one ad request: identifiers, accepted view size, interaction type,
 * orientation, reward name and amount, and two splash flags. Instances are made through the nested
 * Builder, which gathers values through chained setters and copies them across in build(). After
 * building, the outer class offers getters, plus setters for param, errChannel and the
 * other-splash flag only, so those three are the only values that can change later.
 */
public class AdConfig3 {
    /**
     * Intended values for orientation; nothing in this class checks orientation against them, so
     * any int given to the builder passes through unchanged.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    private String adCode;
    private String userId;
    private String taskId;
    private String actionId;
    private String channel;

    private int adWidth;
    private int adHeight;

    private int interactionType;

    private int orientation;

    /**
     * The Builder never sets this, so a built config holds 0 here until setParam is called.
     */
    private int param;

    /**
     * build() also leaves this null; only setErrChannel fills it.
     */
    private String errChannel;

    private boolean isOtherSplash = false;

    //是否启用摇一摇
    private boolean splashShakeBtn = false;

    private String rewardName;
    private int rewardAmount;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return this.errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * Unlike most fields, this flag can be changed after build(), replacing the value the Builder
     * copied in.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Has the same fields as the outer class except param and errChannel. Each setter returns this
     * so calls can be chained, and fields never set keep Java defaults (null, 0, false).
     */
    public static class Builder {
        private String adCode;
        private String userId;
        private String taskId;
        private String actionId;
        private String channel;

        private int adWidth;
        private int adHeight;

        private int interactionType;

        private int orientation;

        private String rewardName;
        private int rewardAmount;

        private boolean isOtherSplash = false;

        private boolean splashShakeBtn = false;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Width and height are stored together with no range check; for example,
         * adViewAcceptedSize(640, 100) gives getAdWidth() 640 and getAdHeight() 100, and zero or
         * negative sizes are kept as given.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            adWidth = width;
            adHeight = height;
            return this;
        }

        /**
         * Creates a new AdConfig3 on each call and copies the builder's fields into it, so later
         * builder calls do not change configs already built, and one builder can produce several
         * configs.
         */
        public AdConfig3 build() {
            AdConfig3 adConfig = new AdConfig3();
            adConfig.adCode = this.adCode;
            adConfig.adWidth = this.adWidth;
            adConfig.adHeight = this.adHeight;
            adConfig.userId = this.userId;
            adConfig.actionId = this.actionId;
            adConfig.taskId = this.taskId;
            adConfig.channel = this.channel;
            adConfig.orientation = this.orientation;
            adConfig.interactionType = this.interactionType;
            adConfig.isOtherSplash = this.isOtherSplash;
            adConfig.rewardName = this.rewardName;
            adConfig.rewardAmount = this.rewardAmount;
            adConfig.splashShakeBtn = this.splashShakeBtn;
            return adConfig;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
