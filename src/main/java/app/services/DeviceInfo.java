package app.services;

/**
 * Synchronous device and build queries: each returns its answer directly, with no callback.
 */
public interface DeviceInfo extends Module {
    @Override
    String getName();

    String getChannel();

    long getBootTime();

    boolean isEmulator();

    String getDeviceId();

    String getOsVersion();

    boolean isDebug();

    String getSdkVersion();

    String getStringParam(String str);

    String getOsVersion2();

    int mapCode(int code);

    boolean isRooted();

    String getDeviceProp(String str);

    int getVersionCode();

    String getSignature(String str);
}
