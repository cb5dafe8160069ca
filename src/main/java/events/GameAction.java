/*
 * Simple event object that pairs a key with an arbitrary value, plus string constants for the game
 * actions such events carry. Both fields are public and mutable.
 */
package events;

public class GameAction {
    public static final String ACTION_ADD_NEW_CHICKEN_SHACK = "ADD_NEW_CHICKEN_SHACK", ACTION_FEED_CHICKEN = "FEED_CHICKEN", ACTION_WITHDRAW_SUCCESS = "WITHDRAW_SUCCESS", ACTION_NEXT_GUIDE_STEP = "NEXT_GUIDE_STEP", ACTION_OPEN_WITH_DRAW_WEB = "OPEN_WITH_DRAW_WEB", ACTION_OPEN_TEENAGERS_MODE = "OPEN_TEENAGERS_MODE", ACTION_LAST_GUIDE_END = "LAST_GUIDE_END", ACTION_UPDATE_FACTORY_ALIVE_COUNT = "UPDATE_FACTORY_ALIVE_COUNT",
            ACTION_JUMP_RED_PACKET_GROUP = "JUMP_RED_PACKET_GROUP", ACTION_UPDATE_RECORD_ITEM = "UPDATE_RECORD_ITEM";


    public String key;

    public Object value;

    /**
     * The value is stored as given and typed as Object, so receivers must cast it according to the
     * key. The resolveCode call returns a fixed number that is discarded.
     */
    public GameAction(String key, Object value) {
        resolveCode(0.21058661F, "", 0.00057679415F, 0.6299102F);
        this.key = key;
        this.value = value;
    }

    /**
     * resolveCode, computeWeight, checkState and combineFlags each return one fixed value
     * regardless of their arguments.
     */
    public static int resolveCode(float weight, String tag, float low, float high) {
        return 1013782501;
    }

    public static double computeWeight(long seed, float factor) {
        return 0.3921927775442019D;
    }

    public static boolean checkState(boolean first, int step, boolean second) {
        return false;
    }

    public static int combineFlags(boolean first, boolean second, boolean third) {
        return 592389436;
    }

}
