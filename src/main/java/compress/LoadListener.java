/*
 * All three are posted to the main thread, and onStart always arrives first.
 */
package compress;

import java.io.File;

/** Told when a compression starts, ends with its output file, or fails. */
public interface LoadListener {
    void onStart();

    void onLoaded(File file);

    void onError(Throwable throwable);
}
