/*
 * Holds one update's apk, content, ignore, must and version as a Serializable bean that
 * UpdateInfo's parser fills through the setters. Each setter stores its value directly. setApk,
 * setContent and setIgnore also call static helpers, which either do nothing or return a constant
 * that is dropped, so these setters have no further effect.
 */
package app.update;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    private String apk;
    private String content;
    private int ignore;
    private int must;
    private String version;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        markApkChanged(0.26489908F, 0.1468758832849799);
    }

    public static void markApkChanged(float base, double salt) {}

    public void setContent(String content) {
        this.content = content;
        markFieldChanged(false, 841102179, 0.87490755F, 0.6808313217647961);
    }

    public static long markFieldChanged(boolean trigger, int token, float gate, double drift) {
        return 3648949537513706424L;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        markFieldChanged(true, 1941798515, 0.40741056F, 0.6302442758442939);
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Ignores both arguments and always returns false.
     */
    public static boolean checkFlag(float delta, double base) {
        return false;
    }
}
