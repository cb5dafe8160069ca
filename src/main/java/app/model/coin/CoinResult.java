/*
 * Carries the result of a coin operation: a success flag and a coin amount held as a double, with
 * getters and setters. Because the amount is a double, fractions are kept, but totals built from
 * many of them can drift slightly from exact decimal sums.
 */
package app.model.coin;

import java.io.Serializable;

public class CoinResult implements Serializable {

    /**
     * Both fields default to 0 and false until they are set.
     */
    private double coin;
    private boolean result;

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
        fixedCoinRatio("udklyjugra", 0.27533185F, -7606797234896193561L, "soulyiw");
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedCoinRatio(String first, float value, long seed, String second) {
        return 0.88004935F;
    }
}
