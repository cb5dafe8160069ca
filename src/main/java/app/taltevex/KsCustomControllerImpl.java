/*
 * Tells the ad SDK which device data it may collect by overriding KsCustomController's permission
 * and getter callbacks. Location, MAC address, phone state, storage, installed packages and
 * network state are all refused, and their getters return null or empty values. Android ID and
 * OAID decisions are left to the base class. The trailing static helpers return fixed values, and
 * setDebug does nothing.
 */
package app.taltevex;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

/**
 * 自定义控制器实现
 */
public class KsCustomControllerImpl extends KsCustomController
{
    public KsCustomControllerImpl()
    {
        // Resolves to the static setDebug declared in this class, which has no effect.
        setDebug(false);
    }

    @Override
    public String[] getImeis()
    {
        // Returns null rather than an empty array, so any code reading the IMEI list must handle
        // null.
        return null;
    }

    @Override
    public String getAndroidId()
    {
        return super.getAndroidId();
    }

    @Override
    public String getImei()
    {
        return "";
    }

    @Override
    public Location getLocation()
    {
        return null;
    }

    @Override
    public List<String> getInstalledPackages()
    {
        return null;
    }

    @Override
    public boolean canUseOaid()
    {
        return super.canUseOaid();
    }

    @Override
    public String getOaid()
    {
        return super.getOaid();
    }

    @Override
    public boolean canReadLocation()
    {
        return false;
    }

    @Override
    public boolean canUseMacAddress()
    {
        return false;
    }

    @Override
    public boolean canUsePhoneState()
    {
        return false;
    }

    @Override
    public boolean canUseStoragePermission()
    {
        return false;
    }

    @Override
    public boolean canReadInstalledPackages()
    {
        return false;
    }

    @Override
    public boolean canUseNetworkState()
    {
        return false;
    }

    @Override
    public String getMacAddress()
    {
        return "";
    }

    public static long getTimeout(float baseVal, double tolerance)
    {
        return 6548968680762349758L;
    }

    public static boolean isDebug(double baseVal)
    {
        return false;
    }

    public static void setDebug(boolean value)
    {
    }

    public static void trackEvent(double min, boolean bounded, boolean flag, int streak)
    {
    }

    public static double getScore(String value, double fraction)
    {
        return 0.2965012142423318d;
    }
}
