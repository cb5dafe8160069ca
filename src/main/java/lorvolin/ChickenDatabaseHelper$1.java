/*
 * Static helpers returning false, true or a fixed float whatever their arguments; SingletonHolder
 * passes a null of this type to ChickenDatabaseHelper.
 */
package lorvolin;

public class ChickenDatabaseHelper$1 {
    public static boolean isFlagSet(String str, boolean z) {
        return false;
    }

    public static boolean checkThreshold(int i, boolean z, double d) {
        return true;
    }

    public static float sampleWeight(boolean z) {
        return 0.7051876f;
    }
}
