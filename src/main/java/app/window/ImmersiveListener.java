/*
 * Callback that receives the WindowInfo an immersive controller builds when entering or leaving
 * immersive mode.
 */
package app.window;

public interface ImmersiveListener {
    void onResult(WindowInfo windowInfo);
}
