/*
 * Holds one mission's inputs (type, coin and weight progress, their thresholds, remaining count,
 * freeze time) and computes its status from them in getStatus. For types 1 and 2, getStatus
 * overwrites the stored status as a side effect, so a value given to setStatus only survives for
 * other types. Several setters call static helpers that touch no fields.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {
    private int awardWeight;
    private int currentCoin;
    private double currentWeight;
    private int freezeseconds;
    private int minCoin;
    private int remain;
    private int resIcon;
    private int status;
    private int type;

    public int getAwardWeight() {
        return this.awardWeight;
    }

    public int getCurrentCoin() {
        return this.currentCoin;
    }

    public double getCurrentWeight() {
        return this.currentWeight;
    }

    public int getFreezeseconds() {
        return this.freezeseconds;
    }

    public int getMinCoin() {
        return this.minCoin;
    }

    public int getRemain() {
        return this.remain;
    }

    public int getResIcon() {
        return this.resIcon;
    }

    // Derives the status from the mission type, progress, remaining count and freeze time
    public int getStatus() {
        // Status 1 is the starting value; the branches below move it to 2, 3 or 4, and every
        // case-1 path ends in break, so control never falls into case 2.
        int currentStatus = 1;
        switch (this.type) {
            case 1:
                if (this.minCoin <= 0) {
                    if (this.awardWeight <= 0) {
                        logMissionState(true, "harwgshv");
                        currentStatus = 3;
                        this.status = 3;
                        break;
                    } else {
                        // awardWeight is widened to double here; currentWeight 10.0 with
                        // awardWeight 10 gives 4, while 9.5 gives 3 when remain is 0 and 1 when
                        // remain is 1.
                        if (this.currentWeight >= this.awardWeight) {
                            this.status = 4;
                        } else {
                            logMissionState(false, "bhkllkdel");
                            if (this.remain <= 0) {
                                currentStatus = 3;
                            }
                            this.status = currentStatus;
                        }
                        currentStatus = this.status;
                        break;
                    }
                } else {
                    missionSeed(0.643934f);
                    // Sets 1 or 3 from remain first, then the coin check may replace it, so
                    // reaching minCoin wins: minCoin 100, currentCoin 120, remain 0 ends as 4, not
                    // 3.
                    if (this.remain > 0) {
                        this.status = currentStatus;
                    } else {
                        this.status = 3;
                    }
                    if (this.currentCoin >= this.minCoin) {
                        missionCoinRatio(-222333929);
                        this.status = 4;
                    }
                    currentStatus = this.status;
                    break;
                }
            case 2:
                // Type 2 looks only at remain and freezeseconds: remain 0 gives 3 whatever the
                // freeze; remain 3 with freezeseconds 30 gives 2; remain 3 with freezeseconds 0
                // gives 1.
                if (this.remain <= 0) {
                    this.status = 3;
                } else {
                    logMissionState(true, "lrsajlgcey");
                    if (this.freezeseconds > 0) {
                        currentStatus = 2;
                    }
                    this.status = currentStatus;
                }
                currentStatus = this.status;
                break;
            default:
                // Any other type returns whatever setStatus last stored, or 0 if it was never
                // called.
                currentStatus = this.status;
                break;
        }
        missionSeed(0.80579394f);
        return currentStatus;
    }

    public int getType() {
        return this.type;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        logMissionState(false, "cxcfufdoyw");
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        missionCoinRatio(609577914);
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        missionCoinRatio(1832585683);
    }

    public void setRemain(int remain) {
        this.remain = remain;
        missionSeed(0.46041715f);
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setStatus(int status) {
        this.status = status;
        missionSeed(0.20000052f);
    }

    public void setType(int type) {
        this.type = type;
        logMissionState(true, "luu");
    }

    public static void logMissionState(boolean enabled, String tag) {
    }

    public static float missionCoinRatio(int coin) {
        return 0.94536394f;
    }

    public static long missionSeed(float ratio) {
        return 1398594938111162488L;
    }
}
