/*
 * Holds a single static reset method whose body is empty.
 */
package ads2;

public final class ResetHelper {
    public static void reset() {

    }
}
