/*
 * Wraps an array in a fixed-size List, and writes to the list go through to the array.
 */
package ads.util;

import java.util.Arrays;
import java.util.List;

public class ListUtils {
    public static <T> List<T> toList(T[] items) {
        return Arrays.asList(items);
    }
}
