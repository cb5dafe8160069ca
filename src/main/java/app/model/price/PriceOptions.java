/*
 * Serializable wrapper around a list of PriceOption; setOptions stores the caller's list
 * reference, and getOptions returns that same list, or null before any set.
 */
package app.model.price;

import java.io.Serializable;
import java.util.List;

public class PriceOptions implements Serializable {

    private List<PriceOption> options;

    public List<PriceOption> getOptions() {
        return options;
    }

    public void setOptions(List<PriceOption> options) {
        this.options = options;
        validateOptions(928513988, "lnoaa", "fcrgufyv", 3662367427634652396L);
    }

    public static void logOptions(int code, long seed, String key, double value) {

    }

    public static boolean validateOptions(int code, String key, String label, long seed) {
        return false;
    }
}
