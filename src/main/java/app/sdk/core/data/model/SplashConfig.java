/*
 * Holds a channel and a splash string, set by the constructor or the setters and read back
 * unchanged. The constructor and the setters also call static helpers that ignore their arguments
 * and return fixed values, and those results are discarded.
 */
package app.sdk.core.data.model;

public class SplashConfig {
    private String channel;
    private String splash;

    public static int refreshCount() {
        return -1266224044;
    }

    public static boolean checkEnabled() {
        return false;
    }

    /**
     * Ignores all four arguments.
     */
    public static float computeRatio(int seed, long first, long second, double ratio) {
        return 0.37130862F;
    }

    public SplashConfig(String str, String str2) {
        this.channel = str;
        checkEnabled();
        this.splash = str2;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getSplash() {
        return this.splash;
    }

    public void setChannel(String str) {
        this.channel = str;
        computeRatio(1672176222, -2349582186974844285L, 4883154584505966666L, 0.15947978481545022);
    }

    public void setSplash(String str) {
        this.splash = str;
        refreshCount();
    }
}
