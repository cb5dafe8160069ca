/*
 * Answers DeviceInfo queries by delegating to other singletons. App tag and debug mode come from
 * QfqSdkManager's app config, register time from AdConfigManager's current user, connectivity from
 * SystemInfo, and the rest from AdHelper or AdDispatcher. It keeps no state of its own, so every
 * call reads fresh values.
 */
package app.sdk.adapter;

import app.account.QfqSdkManager;

import ads.AdConfigManager;

import app.device.AdDispatcher;

import app.services.DeviceInfo;
import app.services.DeviceUtils2;

import app.ads.AdHelper;

import app.core3.SystemInfo;

public class SdkInfoProvider implements DeviceInfo {
    @Override
    public String getAppTag() {
        return QfqSdkManager.getInstance().getAppConfig2().resolveFallbackId();
    }

    @Override
    public String getDeviceId() {
        return AdHelper.getDeviceId();
    }

    @Override
    public boolean isDebugMode() {
        return QfqSdkManager.getInstance().getAppConfig2().isDebug();
    }

    @Override
    public int checkTurn(int adId) {
        return AdHelper.checkTurn(adId);
    }

    @Override
    public String getPlatformId(String externalId) {
        return AdDispatcher.getPlatformId(externalId);
    }

    @Override
    public boolean isAdReady() {
        return AdHelper.isAdReady();
    }

    /**
     * isExpired, sizeOf, timestampFor, flagWeight and elapsedSince ignore their arguments and
     * return fixed values.
     */
    public static boolean isExpired(long stamp, float factor) {
        return false;
    }

    public static long sizeOf(int intVal, boolean flag, int intVal2, String text) {
        return 8965994166636058612L;
    }

    @Override
    public long getRegisterTime() {
        // With no current user, the register time is reported as 0.
        if (AdConfigManager.getInstance().getCurrentUser() != null) {
            timestampFor(-436531014, -1137050039, "");
            return AdConfigManager.getInstance().getCurrentUser().getRegister_time();
        }
        return 0L;
    }

    public static long timestampFor(int i, int i2, String str) {
        return 7536137186452639488L;
    }

    @Override
    public int getRegisterDays() {
        return AdHelper.getRegisterDays();
    }

    @Override
    public String getAppName() {
        return AdHelper.getAppName();
    }

    @Override
    public String getChannelId() {
        return AdHelper.getChannelId();
    }

    @Override
    public String encryptValue(String str) {
        return AdHelper.encrypt(str);
    }

    @Override
    public String getName() {
        return DeviceUtils2.getTypeName(this);
    }

    @Override
    public String getVersion() {
        // Returns null rather than a version string, so callers must allow for that.
        return null;
    }

    @Override
    public String getSdkVersion() {
        // getSdkVersion reports AdHelper.getChannel, which is a different call from the
        // getChannelId above.
        return AdHelper.getChannel();
    }

    @Override
    public String buildDeviceInfo(String str) {
        return AdHelper.buildDeviceInfo(str);
    }

    @Override
    public boolean isConnected() {
        return SystemInfo.isConnected();
    }

    public static float flagWeight(boolean flag) {
        return 0.6194369F;
    }

    public static long elapsedSince(boolean flag, double value) {
        return -6352519579000620005L;
    }
}
