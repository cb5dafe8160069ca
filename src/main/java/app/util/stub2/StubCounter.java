/*
 * countValue returns one fixed long, ignoring all four arguments.
 */
package app.util.stub2;

public final class StubCounter {
    public static long countValue(boolean flag, String label, long amount, String unit) {
        return 8303140747493186180L;
    }
}
