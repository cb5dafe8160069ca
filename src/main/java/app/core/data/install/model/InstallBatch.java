/*
 * Carries a list of InstallRecord entries and an awakenSeconds count as public fields, plus static
 * helpers that return a fixed ratio, an empty string, or do nothing.
 */
package app.core.data.install.model;

import java.util.List;

public class InstallBatch {
    public List<InstallRecord> list;
    public int awakenSeconds;

    public static double getDefaultRatio() {
        double value = 0.455704986805739;
        return value;
    }

    public static String formatAmount(double amount) {
        return "";
    }

    public static void applyFlags(boolean flag, double ratio) {
    }
}
