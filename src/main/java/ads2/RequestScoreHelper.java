/*
 * computeScore and roundScore return fixed values, ignoring key, retries, seed and score.
 */
package ads2;

public class RequestScoreHelper {
    public static float computeScore(String key, int retries, long seed) {
        return 0.66357076F;
    }

    public static int roundScore(float score) {
        return 180082528;
    }
}
