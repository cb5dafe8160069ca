/*
 * get returns one fixed int for any x and state.
 */
package ads2;

public final class IndexHelper {
    public static int get(int x, long state) {
        return 59372858;
    }
}
