/*
 * Two static flags: apply copies initialized into applied. Until init has run, apply and reset
 * leave applied false; after init, reset followed by apply sets it true again.
 */
package app.annotation;

/**
 * The ad switch of the logged-in user: set up once the SDK login succeeded (onAppReady), and reset
 * and applied again when the user's guide state changes (QfqSdkManager.applyAdSwitch).
 */
public final class ConfigAnnotation {
    private static boolean initialized;
    private static boolean applied;

    private ConfigAnnotation() {
    }

    public static void init() {
        initialized = true;
        apply();
    }

    public static void reset() {
        applied = false;
    }

    public static void apply() {
        applied = initialized;
    }

    public static boolean isApplied() {
        return applied;
    }
}
