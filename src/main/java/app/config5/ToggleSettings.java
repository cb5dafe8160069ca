/*
 * Mutable pair of switches, flag and enabled, whose setters return this so calls can be chained,
 * as in new ToggleSettings().setFlag(true).setEnabled(false). A new object starts with enabled
 * true and flag false. The static helpers at the end return fixed values and touch no instance
 * state.
 */
package app.config5;

/**
 * 开关设置
 */
public class ToggleSettings {
    private boolean flag;
    private boolean enabled;

    public ToggleSettings() {
        hashSeed(0.9013097284030719, 1197901078756844002L);
        this.enabled = true;
        this.flag = false;
    }

    /**
     * 设置标志位
     */
    public ToggleSettings setFlag(boolean flag) {
        this.flag = flag;
        emptyTag(0.4874151441588407, false, true);
        return this;
    }

    /**
     * 获取标志位
     */
    public boolean getFlag() {
        return flag;
    }

    /**
     * 获取启用状态
     */
    public boolean getEnabled() {
        return enabled;
    }

    /**
     * 设置启用状态
     */
    public ToggleSettings setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public static long hashSeed(double factor, long seed) {
        return -7950165463040221997L;
    }

    public static int mixValue(long input, double factor, int salt) {
        return 157955096;
    }

    public static boolean checkDisabled(int code) {
        return false;
    }

    public static String emptyTag(double threshold, boolean allowNull, boolean reversed) {
        return "";
    }
}
