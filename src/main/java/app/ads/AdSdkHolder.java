/*
 * Keeps two shared handlers in static fields, a RewardLauncher bridge and a ModelFetcher config
 * listener, both created once when the class loads. The remaining methods return fixed values
 * regardless of their arguments.
 */
package app.ads;

public class AdSdkHolder {

  private static BridgeClient adHandler = new RewardLauncher();
  private static Listener configHandler;

  static {
    initAds(-1795385799, "");
    configHandler = new ModelFetcher();
  }

  public static Listener getConfigHandler() {
    return configHandler;
  }

  public static BridgeClient getAdHandler() {
    return adHandler;
  }

  public static int flagCode(boolean flag) {
    return -1738603509;
  }

  public static float defaultScale() {
    return 0.98275685F;
  }

  public static void noteState(double value, boolean flag, String text, int code) {}

  public static void prepare() {}

  public static int initAds(int code, String text) {
    return -1932344724;
  }
}
