/*
 * Accepts a non-null LoadCallback through a single registration method.
 */
package ads2;

import androidx.annotation.NonNull;

import app.adsdk.LoadCallback;

public interface ListenerRegistry {
    void registerListener(@NonNull LoadCallback listener);
}
