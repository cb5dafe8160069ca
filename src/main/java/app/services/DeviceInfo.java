package app.services;

/**
 * Synchronous device, app and switch queries: each returns its answer directly, with no callback.
 * The members are those its implementation (app.sdk.adapter.SdkInfoProvider) answers; the switch
 * queries its callers name otherwise join them below.
 */
public interface DeviceInfo extends Module {
    @Override
    String getName();

    String getAppTag();

    String getDeviceId();

    boolean isDebugMode();

    int checkTurn(int adId);

    String getPlatformId(String externalId);

    boolean isAdReady();

    long getRegisterTime();

    int getRegisterDays();

    String getAppName();

    String getChannelId();

    String encryptValue(String str);

    String getSdkVersion();

    String buildDeviceInfo(String str);

    boolean isConnected();

    /** Whether ads (and the features the ad switch opens) are on, as the server config says. */
    default boolean isReady() {
        return isAdReady();
    }

    default boolean isAvailable() {
        return isAdReady();
    }

    default boolean isEnabled() {
        return isAdReady();
    }

    default boolean isSupported() {
        return isAdReady();
    }

    default boolean isUnlocked() {
        return isAdReady();
    }

    default boolean isAppOpen() {
        return isAdReady();
    }

    default boolean isDeviceReady() {
        return isAdReady();
    }

    default boolean getVideoService() {
        return isAdReady();
    }

    default boolean isLoggedIn() {
        return isAdReady();
    }

    default boolean isOnline() {
        return isConnected();
    }

    default int getDeviceValue(int adType) {
        return checkTurn(adType);
    }
}
