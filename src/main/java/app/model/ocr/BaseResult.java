/*
 * Base for recognition responses, holding the log id that each subclass shown here prints in its
 * toString. log_id is public, so it can be read and written directly as well as through the getter
 * and setter.
 */
package app.model.ocr;

import java.io.Serializable;

public class BaseResult implements Serializable {
    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
       recordUsage("uceskrbqoy");
    }

    public static void noopAction(double offset, String message, String timeline, double eventId) {

    }

    public static long recordUsage(String seed) {
        return 6872584855719888127L;
    }

    public static long getDefaultId(boolean includeFuture) {
        return 6767487549641443304L;
    }

    public static void clearCache(long nonce) {

    }

    public static int computeCode(String message) {
        return -540128351;
    }
}
