/* Stand-in of the vivo ad SDK (imported here under short packages: adcore, adrequest, rewardvideo, splash,
 * com.vivo.mobilead.model); not the real SDK. It shows a plain view and reports the callbacks the app listens for. */
package adcore;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final String positionId;
    private int timeout;
    private BackUrlInfo backUrlInfo;
    private int displayMode;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setTimeout(int timeout) {
            params.timeout = timeout;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            params.backUrlInfo = info;
            return this;
        }

        public Builder setDisplayMode(int displayMode) {
            params.displayMode = displayMode;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
