/* Stand-in of the vivo ad SDK (imported here under short packages: adcore, adrequest, rewardvideo, splash,
 * com.vivo.mobilead.model); not the real SDK. It shows a plain view and reports the callbacks the app listens for. */
package adcore;

public class AdLoadError {
    private final int code;
    private final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
