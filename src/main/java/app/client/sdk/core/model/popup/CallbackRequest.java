/*
 * Plain holder for a callback string, an int timestamp, an operation string and a package name.
 */
package app.client.sdk.core.model.popup;

public class CallbackRequest {
    public String callback;
    public int timestamp;
    public String opt;
    public String pkgName;

    public static double ratio(float scale, double first, int count, double second) {
        return 0.3325275322667053d;
    }

}
