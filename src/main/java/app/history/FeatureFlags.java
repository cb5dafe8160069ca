/*
 * Singleton with no fields or behaviour of its own; getInstance returns the one instance built by
 * the nested holder.
 */
package app.history;

public class FeatureFlags {

    public static class FeatureFlagsHolder {
        private static FeatureFlags instance = new FeatureFlags();

        private FeatureFlagsHolder() {
        }

        public static FeatureFlags getInstance() {
            return instance;
        }
    }

    public static FeatureFlags getInstance() {
        return FeatureFlagsHolder.getInstance();
    }

    private FeatureFlags() {

    }
}
