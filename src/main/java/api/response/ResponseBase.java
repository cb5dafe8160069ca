/*
 * Base for response objects that carry a request identifier; subclasses inherit RequestId together
 * with its accessors.
 */
package api.response;

import java.io.Serializable;

public class ResponseBase implements Serializable {
    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        requestIdChanged(0.43011676420941136, 0.5524793511462818, 0.38000893411831405, -7395661003090824955L);
    }

    /**
     * The field is public, so direct assignment bypasses setRequestId; both routes store the same
     * value.
     */
    public String RequestId;

    // Does nothing; the arguments are ignored.
    public static void requestIdChanged(double first, double second, double third, long seed) {}
}
