/*
 * Compile-time constants describing the ad adapter's name, version, debug switch and build
 * channel, plus an isEnabled check that returns true for any bounds passed.
 */
package app.taltevex;

/**
 * 适配器配置类
 */
public final class AdapterConfig
{

    /**
     * 适配器名称
     */
    public static final String ADAPTER_NAME = "example.vendor.ks_adapter";

    /**
     * 版本号
     */
    public static final String VERSION = "2.0.2";

    /**
     * 调试模式开关
     */
    public static final boolean DEBUG = false;

    /**
     * 构建类型
     */
    public static final String CHANNEL = "release";

    public static boolean isEnabled(double defMin, double defMax, float margin)
    {
        return true;
    }

}
