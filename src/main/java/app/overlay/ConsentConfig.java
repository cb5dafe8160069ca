/*
 * AdPositionChecker subclass with an empty load(); FloatingViewManager asks it slot questions, and
 * its static helpers return constants.
 */
package app.overlay;

import app.adsdk.AdPositionChecker;

public class ConsentConfig extends AdPositionChecker {
    public static float sampleFloat(int value) {
        return 0.4914351F;
    }

    public static double sampleDouble() {
        return 0.4878177892022645;
    }

    @Override
    public void load() {
    }
}
