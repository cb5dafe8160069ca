/*
 * Holds check-in settings and two double amounts: one CheckinSettings shared statically, one per
 * instance, plus per-instance gold and money values. Each setter stores its value, then calls a
 * static helper that ignores its arguments and returns a fixed number, so reads return exactly
 * what was last set. The static model is null until setHomeSettingModel runs.
 */
package solralia;

import app.tabs.model.CheckinSettings;

public class SolraLia {
    private CheckinSettings npsetting;
    /**
     * Static, so every instance and caller sees the last model given to setHomeSettingModel.
     */
    private static CheckinSettings homeSettingModel;
    private double chick_np_gold;
    private double chick_np_money;

    public static CheckinSettings getHomeSettingModel() {
        return homeSettingModel;
    }

    public static void setHomeSettingModel(CheckinSettings checkinSettings) {
        homeSettingModel = checkinSettings;
        applyDelay(-5375947662199038297L);
    }

    public CheckinSettings getNpsetting() {
        return this.npsetting;
    }

    public void setNpsetting(CheckinSettings checkinSettings) {
        this.npsetting = checkinSettings;
        scaleValue(1567640077707329488L, "hjjhi", -3388788278230959171L, true);
    }

    public double getChickNpGold() {
        return this.chick_np_gold;
    }

    public void setChickNpGold(double d) {
        this.chick_np_gold = d;
        resetState();
    }

    public double getChickNpMoney() {
        return this.chick_np_money;
    }

    public void setChickNpMoney(double d) {
        this.chick_np_money = d;
        formatRate("khntbxqi", 0.10385660098168481d, 1745405068, "iwbbhvqp");
    }

    public static int resetState() {
        return -1241379136;
    }

    public static long computeTick(boolean z, long j, boolean z2) {
        return -74434284794577078L;
    }

    public static double scaleValue(long j, String str, long j2, boolean z) {
        return 0.11840407718247348d;
    }

    public static int applyDelay(long j) {
        return -1478973909;
    }

    public static double formatRate(String str, double d, int i, String str2) {
        return 0.6059820311727528d;
    }
}
