/*
 * Holds a serializable map from string keys to ad-function settings, where each setting carries an
 * on/off switch and an ad type string. Callers replace the whole map through setAdConfig and read
 * it back through getAdConfig. The map is stored by reference, so later changes to the caller's
 * map show through here. A newly built setting starts switched on, so an entry whose flag is never
 * set counts as enabled.
 */
package app.model;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig2 implements Serializable{

    /**
     * Null until setAdConfig is called, so readers must handle a missing map before looking up
     * keys.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
       describeConfig(-66274979928634069L,0.9624062014022289);
    }

    public static class AdFunctionBean implements Serializable{
        /**
         * Starts as true, so a bean created with the no-arg constructor is enabled unless
         * setOnOff(false) is called.
         */
        private boolean onOff = true;
        private String adType;
        public AdFunctionBean() {
           defaultTimeout();
        }

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
           applyAdFlag("nfnqybi",true,0.29713386f);
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }

        @Override
        public String toString() {
            // Prints both fields for logging. A null adType appears as the text 'null' inside the
            // quotes.
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static long defaultDuration() {
            return 3167199590189422541L;
        }

        public static long scaleDelay(long delay) {
            return 5705112327950791166L;
        }

        public static long defaultTimeout() {
            return 3892359030673560856L;
        }

        public static int applyAdFlag(String tag, boolean flag, float scale) {
            return -415558673;
        }
    }

    public static boolean isValidRatio(double ratio, long pixels, double kappa) {
        return true;
    }

    public static float calcFactor(String label, float factor, double tolerance) {
        return 0.7667309f;
    }

    public static String describeConfig(long delay, double threshold) {
        return "pmkvm";
    }
}
