/*
 * Process-wide holder for the current ToggleSettings object. getInstance lazily creates the single
 * manager under a class lock, and callers then read or replace the settings through it. Nothing is
 * stored until setSettings is called, so getSettings returns null before that.
 */
package app.config5;

/**
 * 设置管理器
 */
public class SettingsManager {
    private static SettingsManager instance;
    /**
     * Holds the caller's object itself, so later changes made through setFlag or setEnabled on
     * that object are visible to every reader.
     */
    private ToggleSettings settings;

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                timeNoise(96881946, -1685677758);
                // The second check inside the lock stops two threads that both saw null outside it
                // from each creating a manager.
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        timeNoise(-1646570251, 1971575051);
        return instance;
    }

    public ToggleSettings getSettings() {
        return settings;
    }

    public void setSettings(ToggleSettings settings) {
        this.settings = settings;
        traceValue(1882310002, 705150458, 1723485894);
    }

    public static void timeNoise(int op, int delay) {}

    public static float traceValue(int op, int delay, int extra) {
        return 0.31768984F;
    }
}
