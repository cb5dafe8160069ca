package ads2;

import androidx.annotation.NonNull;

import app.adsdk.LoadCallback;

public interface ListenerRegistry {
    void add(@NonNull LoadCallback listener);
}
