/* Stand-in of the vivo ad SDK (imported here under short packages: adcore, adrequest, rewardvideo, splash,
 * com.vivo.mobilead.model); not the real SDK. It shows a plain view and reports the callbacks the app listens for. */
package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

public class RewardRequest {
    private final String positionId;
    private BackUrlInfo backUrlInfo;

    private RewardRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public static class Builder {
        private final RewardRequest request;

        public Builder(String positionId) {
            request = new RewardRequest(positionId);
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            request.backUrlInfo = info;
            return this;
        }

        public RewardRequest build() {
            return request;
        }
    }
}
