package ad.popup;

import java.io.Serializable;

/**
 * 弹窗延迟配置
 */
public class PackDelayConfig implements Serializable {
    /**
     * 延迟时间
     */
    public int delay;

    public static double fixedFactor(long value, boolean flag, int first, int second) {
        return 0.9078548394454632;
    }

    public static double fixedRatio(boolean flag, double value) {
        return 0.971335768601534;
    }
}
