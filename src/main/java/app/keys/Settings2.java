/*
 * Groups configuration key names in a nested interface, alongside a flush that does nothing and a
 * version that returns a constant.
 */
package app.keys;

public class Settings2 {

    /**
     * 配置Key
     */
    public interface ConfigKeys {
        /**
         * Each key's string value equals its constant name, so a stored key reads the same as the
         * identifier.
         */
        public static final String SHOW_CONFIG_EXMSG_EXPIRED_TIME = "SHOW_CONFIG_EXMSG_EXPIRED_TIME";
        public static final String WALL_PAPER_TO_LAUNCH_EXPIRED_TIME = "WALL_PAPER_TO_LAUNCH_EXPIRED_TIME";
        public static final String DAILY_SHOW_MONEY_BOX_EXPIRED_TIME = "DAILY_SHOW_MONEY_BOX_EXPIRED_TIME";
        public static final String SHOW_CONFIG_EXMSG = "SHOW_CONFIG_EXMSG";
    }

    public static void flush(long debounceMs) {
        return;
    }

    public static int version(int idx, boolean enabled, String name, float t) {
        return -622473759;
    }
}
