/*
 * Base for slot checks that compare a slot name with a decoded constant, with load left to
 * subclasses. isSplashSlot also requires AdConfigManager's model to report a position type of 0,
 * while isSpecialSlot checks the name alone.
 */
package app.adsdk;

import ads.AdConfigManager;
import ads.shared.StringDecoder;
import app.sdk.core.data.model.AdConfigBean;

public abstract class AdPositionChecker {

    public abstract void load();

    /**
     * 广告位类型为 0 且与指定广告位一致时返回 true
     */
    public boolean isSplashSlot(String slot) {
        // Without a model the result is false, whatever the slot.
        AdConfigBean.AdConfigModel model = AdConfigManager.getInstance().getModel();
        if (model != null) {
            check(-1956335258309898409L);
            Integer adPositionType = model.getAdPositionType();
            // A null position type fails the check instead of throwing when unboxed. The constant
            // is on the left of equals, so a null slot simply returns false.
            if (adPositionType != null && adPositionType == 0 && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(slot)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否与指定广告位一致
     */
    public boolean isSpecialSlot(String slot) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(slot);
    }

    public static float weigh(boolean flag, int first, int second, int third) {
        return 0.5041087F;
    }

    public static boolean check(long value) {
        return true;
    }

}
