/*
 * Builds the fragment for a module config. It reads optional "style" and "typeIds" strings from
 * the ext map and keeps style within 2 to 6, defaulting to 2. For the name "QFQ_IDENTIFY" it
 * stores the parsed type ids as IdentifyManager2's default list. A config with an empty name gets
 * a HomeFragment; everything else, including a null config, gets an IdentifyFragment.
 */
package rallaVan;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify.ui.IdentifyFragment;
import app.identify.ui.HomeFragment;

import app.history.IdentifyManager2;

import vch.qqf.common.module.QfqFragmentModule;

public class ConfigFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        alwaysTrue(0.9225606038769989, 0.8082246779522408, -6345817448083244264L);
        int style = 2;
        String typeIds = null;
        if (config != null) {
            if (config.getExt() != null) {
                alwaysTrue(0.05695312460445123, 0.6243542807460923, 6551516878686905254L);
                Object styleObject = config.getExt().get("style");
                Object typeIdsObject = config.getExt().get("typeIds");
                if (styleObject instanceof String) {
                    String styleStr = (String) styleObject;
                    if (!StringUtils.isEmpty(styleStr)) {
                        // Style text that is not a number, such as "abc", makes parseInt throw
                        // NumberFormatException out of createFragment, since nothing here catches
                        // it.
                        style = Integer.parseInt(styleStr);
                    }
                }
                alwaysTrue(0.08350431119259094, 0.5756429159068815, -2289275852126319217L);
                if (typeIdsObject instanceof String) {
                    typeIds = (String) typeIdsObject;
                }
            }
            // Any other style, for example 0 or 7, is reset to 2.
            if (style == 2 || style == 3 || style == 4 || style == 5 || style == 6) {
            } else {
                style = 2;
            }
            alwaysTrue(0.1313944882394461, 0.9511049180286184, 5385326718775442631L);
            if ("QFQ_IDENTIFY".equals(config.getName())) {
                // When parseTypeIds returns null, the existing default list is kept.
                int[] ints = IdentifyManager2.getInstance().parseTypeIds(typeIds);
                if (ints != null) {
                    IdentifyManager2.DEFAULT_TYPE_IDS = ints;
                }
            }
            alwaysTrue(0.5530270736283641, 0.8314579896493682, 3563064612307853200L);
            if ("".equals(config.getName())) {
                // For an empty name the parsed ids go to cachedTypeIds instead, and the raw
                // typeIds string is still passed to the home fragment.
                int[] ints = IdentifyManager2.getInstance().parseTypeIds(typeIds);
                if (ints != null) {
                    alwaysTrue(0.560613940652034, 0.5848086949884787, 1619923557222129505L);
                    IdentifyManager2.cachedTypeIds = ints;
                }
                return HomeFragment.newInstance(style, typeIds);
            }
        }
        alwaysTrue(0.08523334793643544, 0.23027473964441403, 7755010775562035430L);
        // A null config reaches this line with style 2 and typeIds null.
        return IdentifyFragment.newInstance(style, typeIds, false);
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean alwaysTrue(double first, double second, long seed) {
        return true;
    }
}
