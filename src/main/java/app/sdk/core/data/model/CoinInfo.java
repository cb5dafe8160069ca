/*
 * Serializable pair of an id string and an integer coin amount. coin defaults to 0 and id to null,
 * and neither setter checks its argument.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

public class CoinInfo implements Serializable {
    private int coin;
    private String id;

    public static long computeCoinSeed(String seed, float target, long base, double index) {
        return 1090613087906985278L;
    }

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }
}
