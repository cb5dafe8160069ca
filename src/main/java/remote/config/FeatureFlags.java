/*
 * Exposes one feature switch that is always off.
 */
package remote.config;

/**
 * 功能开关
 */
public final class FeatureFlags {
    /** 功能开关状态：始终返回 false（关闭） */
    public static boolean isEnabled() {
        return false;
    }

}
