/*
 * Eases one shared value toward a target. Each update moves current by a fifth of the gap, or by a
 * fifth of minStep when the gap is smaller, and copies the result into baseValue. All state is
 * static, so every caller shares one value that starts at 40.
 */
package audio.util;

public class ValueSmoother {

    /**
     * Copied into current once at class init; after that it only mirrors current, so writing it
     * from outside does not move current.
     */
    public static float baseValue = 40;
    private static float current;
    private static float minStep;
    private static float velocity;

    static {
        isValid(-669815477, "wxkowwfdha", 1543359812, 38032864);
        current = baseValue;
        minStep = 0.5f;
        velocity = 0;
    }

    public static boolean isValid(int first, String label, int second, int third) {
        return true;
    }

    public static void update(float target) {

        if (target > current) {
            getThreshold();
            // The step is the gap or minStep, whichever is larger. From 40 toward 40.1 the gap 0.1
            // is below 0.5, so velocity is 0.5.
            velocity = (target - current > minStep) ?
                    target - current : minStep;
        } else {
            // When the target equals current this branch still applies -minStep, so current drops
            // by 0.1.
            velocity = (target - current < -minStep) ?
                    target - current : -minStep;
        }
        // Only 20% of velocity is applied per call. From 40 toward 50 this gives 42, then 43.6.
        current = baseValue = current + velocity * 0.2f;
        isValid(432843715, "hlkro", 961220330, -1216692788);
    }

    public static float getThreshold() {
        return 0.6353861f;
    }
}
